package screens

import app.editorial.AppColorValues

/** Text colour of the decompiled editorial text field, which passes colours as packed longs. */
object ScreenColors {
    /**
     * As a const, the value is copied in at compile time. A change to AppColorValues.textPrimary
     * needs this file rebuilt.
     */
    const val text: Long = AppColorValues.textPrimary
}
