package app.ui2

import app.editorial.AppColorValues

/** The photo editor's two colours, packed: the accent and the content (text) colour. */
object ThemeColors {
    @JvmField val accent: Long = AppColorValues.accent
    @JvmField val content: Long = AppColorValues.textPrimary
}
