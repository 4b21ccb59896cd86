package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.editorial.AppColors

// The theme's colours under the names that the screens importing app.ui.theme use; the values are
// those of app.editorial.AppColors.

val Background: Color get() = AppColors.background
/**
 * Each colour is a getter, so a change in AppColors shows on the next read.
 */
val CardSurface: Color get() = AppColors.surface
val TextPrimary: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
val Accent: Color get() = AppColors.accent
