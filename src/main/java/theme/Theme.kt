package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.editorial.AppColorValues
import app.editorial.AppColors
import app.editorial.AppDimenValues
import app.editorial.AppDimens
import com.lanroria.promusica.models.VerificationStatus

// The theme's colours and sizes under the names that the screens importing theme use; the values
// are those of app.editorial.AppColors and AppDimens.

val SurfaceColor: Color get() = AppColors.surface
/**
 * A getter rather than a stored value: each read asks AppColors again, so these names follow
 * whatever AppColors returns at that moment.
 */
val TextPrimary: Color get() = AppColors.textPrimary
/**
 * The same colour as TextPrimary under a second name. Screens use both names, so the two change
 * together.
 */
val PrimaryText: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
val SecondaryText: Color get() = AppColors.textSecondary
val AccentColor: Color get() = AppColors.accent
val DividerColor: Color get() = AppColors.divider

/** The verified-profile icon, in the colour of the verified status. */
val VerifiedTint: Color get() = Color(VerificationStatus.VERIFIED.color)

val DefaultSpacing: Dp get() = AppDimens.spacingMedium
/**
 * This is the same spacingMedium as DefaultSpacing.
 */
val FieldSpacing: Dp get() = AppDimens.spacingMedium

/** Sizes for the decompiled playlist and photo screens, which pass sizes as dp floats. */
object Dimens {
    /**
     * A const val needs AppDimenValues' members to be constants as well; the value is copied into
     * every use.
     */
    const val spacingSmall: Float = AppDimenValues.spacingSmall
    const val spacingMedium: Float = AppDimenValues.spacingMedium
    const val contentPadding: Float = AppDimenValues.contentPadding
    const val buttonPadding: Float = AppDimenValues.buttonPadding
}

/** Sizes for the decompiled change-of-category screen, as dp floats. */
object Spacing {
    const val screenPadding: Float = AppDimenValues.screenPadding
    const val sectionSpacing: Float = AppDimenValues.sectionSpacing
    const val itemSpacing: Float = AppDimenValues.itemSpacing
    /**
     * Shares spacingMedium; there is no separate label spacing.
     */
    const val labelSpacing: Float = AppDimenValues.spacingMedium
}

/** Colours for the decompiled change-of-category screen, as packed Color longs. */
object Palette {
    const val accent: Long = AppColorValues.accent
    const val errorText: Long = AppColorValues.error
    /** The dark ink of the save button. */
    const val buttonBackground: Long = AppColorValues.textPrimary
}
