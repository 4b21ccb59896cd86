// Library names: ComposedModifierKt.materializeModifier and the layout-node factory and setters under
// the invented name ui.ComposeNodeFactory (as app.nodes.ComposeNodeFactory); members from b2.NodeCalls.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeNodeFactory extends b2.NodeCalls {
    private ComposeNodeFactory() {}

    public static Modifier materializeModifier(Modifier modifier, Composer composer) { return materializeModifier(composer, modifier); }
}
