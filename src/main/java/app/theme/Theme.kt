package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.editorial.AppColors
import app.editorial.AppDimens

// The theme's colours and sizes under the names that the screens importing app.theme use; the
// values are those of app.editorial.AppColors and AppDimens.

val Background: Color get() = AppColors.background
/**
 * Several names share one value: Background and ScreenBackground, TextPrimary and TextColor,
 * Accent and AccentColor, DividerColor and Border. To change just one name, give it its own value
 * here.
 */
val ScreenBackground: Color get() = AppColors.background
val CardBackground: Color get() = AppColors.surface
val TextPrimary: Color get() = AppColors.textPrimary
val TextColor: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
val TextMuted: Color get() = AppColors.textMuted
val Accent: Color get() = AppColors.accent
val AccentColor: Color get() = AppColors.accent
val DividerColor: Color get() = AppColors.divider
val Border: Color get() = AppColors.divider

/**
 * ScreenPadding, ScreenHorizontalPadding and Dimens.large all read screenPadding.
 */
val ScreenPadding: Dp get() = AppDimens.screenPadding
val ScreenHorizontalPadding: Dp get() = AppDimens.screenPadding
val SectionSpacing: Dp get() = AppDimens.sectionSpacing
val ActionBarVerticalPadding: Dp get() = AppDimens.spacingSmall

/** Paddings and gaps of the post editor, ratings and concert screens. */
object Dimens {
    /**
     * medium and spacing are the same value, and small equals ActionBarVerticalPadding.
     */
    val small: Dp get() = AppDimens.spacingSmall
    val medium: Dp get() = AppDimens.spacingMedium
    val spacing: Dp get() = AppDimens.spacingMedium
    val padding: Dp get() = AppDimens.contentPadding
    val large: Dp get() = AppDimens.screenPadding
}
