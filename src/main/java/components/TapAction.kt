package components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tap handler of app/ui2/EventLoadLambda (kind 2), written from that caller: a tap picks the
 * item at [index], whose place is [index] times [lengthPx]; [state] gets the index, [secondState]
 * is cleared and [handler] moves to the place in [target].
 */
class TapAction : (Offset) -> Unit {
    @JvmField var lengthPx: Float = 0f
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var target: CoroutineScope? = null
    @JvmField var secondState: MutableState<Any?>? = null
    @JvmField var handler: Animatable<Float, AnimationVector1D>? = null
    @JvmField var index: Int = 0

    override fun invoke(position: Offset) {
        state?.value = index
        secondState?.value = null
        val animation = handler ?: return
        target?.launch { animation.animateTo(index * lengthPx) }
    }
}
