package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.eventdetail.ComposeUtils
import ca.WidgetKit

/*
 * Lambdas that WidgetKit's buttons create. The Int constructor argument is the lambda kind the
 * callers pass; each class here has one kind.
 */

/** Holds the arguments of one outlinedButton call so it can be run again on recomposition (flags 1: all compared again). */
class OutlinedButtonRestart(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * text and onClick must be set before the first invoke; reading an unset lateinit property
     * throws.
     */
    lateinit var text: String
    lateinit var onClick: () -> Unit
    var modifier: Modifier? = null

    /**
     * The incoming changed flags are not used; every restart recomputes them from 1.
     */
    override fun invoke(composer: Composer, changed: Int) =
        WidgetKit.outlinedButton(text, onClick, modifier, composer, ComposeUtils.updateChangedFlags(1))
}

/** A button click: a light haptic tick, then [onClick]. */
class HapticClick(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    lateinit var haptics: HapticFeedback
    lateinit var onClick: () -> Unit

    override fun invoke() {
        // The tick comes before onClick, so it is felt even when onClick navigates away or throws.
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onClick()
    }
}
