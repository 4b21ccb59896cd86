package app.editorial

import androidx.compose.ui.text.font.FontFamily

/** Padding of a status chip (a coloured dot and its label). */
object ChipDimens {
    /**
     * These are plain floats, not Dp.
     */
    const val horizontalPadding: Float = 10f
    const val verticalPadding: Float = 5f
}

/** Colours of a notification row of the notification centre. */
object NotificationColors {
    /**
     * These are raw colour values, not Color. The avatar background and the unread mark share the
     * accent.
     */
    const val avatarBackground: Long = AppColorValues.accent
    const val name: Long = AppColorValues.textPrimary
    const val body: Long = AppColorValues.textSecondary
    const val secondary: Long = AppColorValues.textMuted
    const val unread: Long = AppColorValues.accent
}

/** Fonts of a notification row: the sender's name and initial in the display face. */
object NotificationFonts {
    /**
     * Names and initials use the heading face, Playfair.
     */
    val title: FontFamily get() = AppFonts.Heading
}
