package app.ui2

import app.editorial.AppColorValues

/** Colours of the concert form's sheets as packed Color longs (the decompiled callers pass longs). */
object ConcertPalette {
    /** The "ODKAZ" tag of the link sheet and its border. */
    const val ColorPink: Long = 0xFFE91E63L shl 32
    /** The sheets' headlines: the palette's dark ink. */
    const val ColorDark: Long = AppColorValues.textPrimary
}
