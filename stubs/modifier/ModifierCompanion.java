// Library names: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the invented
// holder name modifier.ModifierCompanion.
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;

    private ModifierCompanion() {}
}
