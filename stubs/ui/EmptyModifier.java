// Library names: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the invented
// holder name ui.EmptyModifier.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;

    private EmptyModifier() {}
}
