package app.editorial

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp

// The palette, type and spacing under the top-level names that the editorial screens of this
// package use; the values are AppColors', TypographyDefaults' and AppDimens'. AccentAlt is the
// warning colour (the warning variant of a notice and the replaced value of a version compare).

val Accent: Color get() = AppColors.accent
val AccentAlt: Color get() = AppColors.warning
val TextPrimary: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
/**
 * There is no hint colour of its own; hints use the muted text colour.
 */
val TextHint: Color get() = AppColors.textMuted
val CardColor: Color get() = AppColors.surface
/**
 * AppFontFamily is the text face (Inter), not the heading face.
 */
val AppFontFamily: FontFamily get() = TypographyDefaults.interFamily
val SectionSpacing: Dp get() = AppDimens.sectionSpacing
