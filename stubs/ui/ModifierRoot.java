// Library names: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the invented
// holder name ui.ModifierRoot.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    public static final Modifier instance = Modifier.Companion;

    private ModifierRoot() {}
}
