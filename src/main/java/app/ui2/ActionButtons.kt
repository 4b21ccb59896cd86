package app.ui2

import androidx.compose.runtime.Composer

/** The event form duplicate prompt's co-creator request button under the name ButtonBarLambda (0) restarts. */
object ActionButtons {
    /** Decompiled form: the full-width request button (ButtonBarLambda 1), disabled while [sending]. */
    @JvmStatic
    fun PrimaryButton(sending: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = requestButton(0, 1, sending, onClick, composer)
}

/** Draws the request button of ButtonBarLambda [buttonKind]; ButtonBarLambda [restartKind] restarts it. */
@Suppress("UNCHECKED_CAST")
internal fun requestButton(restartKind: Int, buttonKind: Int, sending: Boolean, onClick: () -> Unit, composer: Composer) {
    // The group key is a fixed base plus restartKind, so each restart kind gets a group of its
    // own.
    val restart = composer.startRestartGroup(-1906413113 + restartKind)
    // The drawing lambda and the restart lambda are separate instances, and both hold the same
    // sending and onClick.
    ButtonBarLambda(buttonKind).also { it.checked = sending; it.onDismiss = onClick }.invoke(restart, 0)
    // A restart builds a fresh ButtonBarLambda of restartKind and sets it to the values this call
    // had.
    restart.endRestartGroup()?.updateScope(ButtonBarLambda(restartKind).also { it.checked = sending; it.onDismiss = onClick } as (Composer, Int) -> Unit)
}
