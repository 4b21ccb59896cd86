package components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui2.EventTypeChipsLambda

/**
 * Slots of app/editorial/ComposeContentLambda: kinds 3 and 9 are the event types' chips inside its
 * FlowRows (the watched types and the event's types), drawn by EventTypeChipsLambda with the set
 * that [state] holds; kind 11 is the text editor's decoration box, which draws the field itself.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
class ContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Kind 11 runs the inner field with "changed and 14", which keeps bits 1 to 3; for
        // example, 22 becomes 6.
        if (kind == 11) {
            (scope as Function2<Any?, Any?, Any?>).invoke(composer, (changed as Int) and 14)
        } else {
            // Every kind but 11 draws chips. state must be set first, because the chips read the
            // set it holds.
            val chips = EventTypeChipsLambda(0)
            chips.state = state
            chips.invoke(scope as FlowRowScope, composer as Composer, changed as Int)
        }
    }
}
