// Library names: CompositionLocalConsumerModifierNode.currentValueOf under the invented holder
// uinode.NodeLocals; uinode.LayoutNodeImpl stands for ui's internal LayoutNode as its modifier
// update (app/ui2/DispatchLambda's last kind) uses it: a plain holder of the modifier set.
package uinode

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    @JvmStatic fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}

class LayoutNodeImpl {
    @JvmField var modifier: Modifier = Modifier

    fun applyModifier(modifier: Modifier) {
        this.modifier = modifier
    }
}
