package app.ui2

import app.editorial.AppColorValues

/** Colours of the dialogs' buttons, as packed Color longs: the ink of the faded "ZRUŠIT" label (TextButtonLambda kind 23). */
object DialogUtils {
    /**
     * Read once, when DialogUtils is first loaded. Later changes to the source value are not seen
     * here.
     */
    @JvmField val textColor: Long = AppColorValues.textPrimary
}
