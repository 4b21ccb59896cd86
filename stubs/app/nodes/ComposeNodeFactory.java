// Library names: the layout-node factory, setters and modifier materialization of an inlined Layout
// (ComposeUiNode.Companion, ComposedModifierKt.materializeModifier) under the invented name
// app.nodes.ComposeNodeFactory that the first commit's files use; members from b2.NodeCalls.
package app.nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeNodeFactory extends b2.NodeCalls {
    private ComposeNodeFactory() {}

    public static Modifier materializeModifier(Modifier modifier, Composer composer) { return materializeModifier(composer, modifier); }
}
