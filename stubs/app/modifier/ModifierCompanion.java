// Library names: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the invented
// holder name app.modifier.ModifierCompanion.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier a = Modifier.Companion;

    private ModifierCompanion() {}
}
