package actions

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A settings switch's change (kind 13, SubtitledCardContent): a light haptic tick, then [second] with the new value. */
class ToggleAction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Boolean) -> Unit {
    @JvmField var first: HapticFeedback? = null
    @JvmField var second: Function1<*, *>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        // The tick comes before the callback and is skipped when no HapticFeedback was set; a null
        // second drops the change.
        first?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        (second as ((Boolean) -> Unit)?)?.invoke(checked)
    }
}
