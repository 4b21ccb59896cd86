// Library names: androidx.compose.ui.Modifier's companion (the empty Modifier) under the invented
// holder name ui.ModifierCompanion; every field is Modifier.Companion.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;
    public static final Modifier a = Modifier.Companion;

    private ModifierCompanion() {}
}
