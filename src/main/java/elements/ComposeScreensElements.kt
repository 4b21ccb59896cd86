package elements

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.eventdetail.ComposeUtils
import app.ui2.ErrorState

/*
 * Lambdas of app/ui2/ComposeScreens.kt. The Int constructor argument is the lambda kind the
 * callers pass.
 */

/** Holds the arguments of one ErrorState call so it can be run again on recomposition. */
class RetryRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var message: String
    lateinit var onRetry: () -> Unit

    override fun invoke(composer: Composer, changed: Int) =
        ErrorState(message, onRetry, composer, ComposeUtils.updateChangedFlags(1))
}

/** A text field's onValueChange: writes the typed value into [state] (kinds 23 to 25: e-mail, password, confirmation). */
class ValueSetter(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    lateinit var state: MutableState<Any?>

    override fun invoke(value: Any?) {
        state.value = value
    }
}
