package app.ui2

import androidx.compose.runtime.MutableState

/**
 * An R8-merged value setter: every kind writes the new value into [state] (kind 4 the event
 * description's text; kinds 4, 5, 9 and 10 the notification preferences' switches).
 */
open class ValueChangeLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        // This throws if state is unset. kind is not read, so every kind, and PhotoClickLambda,
        // behaves alike.
        state!!.value = value
    }
}

/** The same setter under the name NotificationSettingsContent gives kinds 28 and 29 (the reminders' switches). */
class PhotoClickLambda(kind: Int) : ValueChangeLambda(kind)

/**
 * A click that sets [state] to true: kinds 2 and 3 the settings' "Odhlásit se" and "Smazat účet"
 * rows (their confirmations show), kind 21 the post prompt (the editor opens).
 */
class ButtonLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        // It only ever sets true. Setting the state back is left to its owner.
        state!!.value = true
    }
}

/** A click that sets [state] to false: kind 15 closes the digest menu of the notification preferences. */
class NavigateAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        // It only ever sets false. This throws if state is unset.
        state!!.value = false
    }
}
