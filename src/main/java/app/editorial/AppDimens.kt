package app.editorial

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The app's spacing and padding sizes, in two views of the same values, as with the colours in
 * AppColors.kt:
 * - [AppDimens]: Compose [Dp]s, for the source-form screens.
 * - [AppDimenValues]: the same sizes as dp floats, for the decompiled files, which pass sizes as
 *   floats. Java files read them as `AppDimens.contentPadding`, inherited from this interface (a
 *   Dp property can't be a Java field); decompiled Kotlin files import
 *   `app.editorial.AppDimenValues as AppDimens`.
 */

/** The sizes as dp floats; see the top of this file. */
interface AppDimenValues {
    /**
     * Plain dp numbers, which the getters below wrap with .dp. Being consts, they are inlined
     * where used, so callers must be rebuilt after a change.
     */
    companion object {
        // The spacing scale, in dp
        /** Between an icon and its label. */
        const val spacingXs: Float = 4f
        /** Between closely related items. */
        const val spacingSmall: Float = 8f
        /** Between items in a list or a form. */
        const val spacingMedium: Float = 12f
        /** Inside cards and around content blocks. */
        const val contentPadding: Float = 16f
        /** Between the screen edges and the content. */
        const val screenPadding: Float = 20f
        /** Between sections of a screen. */
        const val sectionSpacing: Float = 24f
        /** Above and below a screen's header or footer. */
        const val spacingXxl: Float = 32f

        // Names the screens use for the same sizes
        const val paddingXs: Float = spacingXs
        /**
         * Each alias follows its base value. spacingLarge and SpacingLarge are 16 dp
         * (contentPadding), while spacingXLarge is 24 dp.
         */
        const val spacingXSmall: Float = spacingXs
        const val iconSpacing: Float = spacingXs
        const val SpacingSmall: Float = spacingSmall
        const val smallSpacing: Float = spacingSmall
        const val SMALL_SPACING: Float = spacingSmall
        const val paddingS: Float = spacingSmall
        const val spacingSm: Float = spacingSmall
        const val chipSpacing: Float = spacingSmall
        const val optionSpacing: Float = spacingSmall
        /**
         * topBarPaddingVertical is 8 dp, whereas verticalPadding and paddingVertical below are 12
         * dp.
         */
        const val topBarPaddingVertical: Float = spacingSmall
        const val SpacingMedium: Float = spacingMedium
        const val MEDIUM_SPACING: Float = spacingMedium
        const val spacingMd: Float = spacingMedium
        const val paddingM: Float = spacingMedium
        /**
         * Spacing between items, cards and columns is 12 dp.
         */
        const val itemSpacing: Float = spacingMedium
        const val spacing: Float = spacingMedium
        const val Spacing: Float = spacingMedium
        const val columnSpacing: Float = spacingMedium
        const val contentSpacing: Float = spacingMedium
        const val cardSpacing: Float = spacingMedium
        const val verticalPadding: Float = spacingMedium
        const val paddingVertical: Float = spacingMedium
        const val buttonPadding: Float = spacingMedium
        /**
         * padding, paddingL and the card and item paddings are all 16 dp.
         */
        const val padding: Float = contentPadding
        const val paddingL: Float = contentPadding
        const val paddingStandard: Float = contentPadding
        const val cardPadding: Float = contentPadding
        const val itemPadding: Float = contentPadding
        const val spacingLarge: Float = contentPadding
        const val SpacingLarge: Float = contentPadding
        const val spacingLg: Float = contentPadding
        /**
         * The horizontal paddings are the 20 dp screen inset, not the 16 dp content padding.
         */
        const val horizontalPadding: Float = screenPadding
        const val paddingHorizontal: Float = screenPadding
        const val screenPaddingHorizontal: Float = screenPadding
        const val ScreenHorizontalPadding: Float = screenPadding
        /**
         * paddingXl, bottomSpacing and headerTop are 24 dp. The XXL names are 32 dp.
         */
        const val paddingXl: Float = sectionSpacing
        const val spacingXLarge: Float = sectionSpacing
        const val bottomSpacing: Float = sectionSpacing
        const val headerTop: Float = sectionSpacing
        const val paddingXxl: Float = spacingXxl
        const val spacingXXLarge: Float = spacingXxl
    }
}

/** The sizes as Compose dps; see the top of this file. */
object AppDimens : AppDimenValues {
    // A capitalised twin (SpacingSmall beside spacingSmall) gets its own JVM getter name: on the
    // JVM both would be getSpacingSmall.

    // The spacing scale, in dp
    val spacingXs: Dp get() = AppDimenValues.spacingXs.dp
    /**
     * Each read turns the float into a Dp. Both views always agree because these getters hold no
     * values of their own.
     */
    val spacingSmall: Dp get() = AppDimenValues.spacingSmall.dp
    val spacingMedium: Dp get() = AppDimenValues.spacingMedium.dp
    val contentPadding: Dp get() = AppDimenValues.contentPadding.dp
    val screenPadding: Dp get() = AppDimenValues.screenPadding.dp
    val sectionSpacing: Dp get() = AppDimenValues.sectionSpacing.dp
    val spacingXxl: Dp get() = AppDimenValues.spacingXxl.dp

    // Names the screens use for the same sizes
    val paddingXs: Dp get() = AppDimenValues.paddingXs.dp
    val spacingXSmall: Dp get() = AppDimenValues.spacingXSmall.dp
    val iconSpacing: Dp get() = AppDimenValues.iconSpacing.dp
    /**
     * Java code reaches this twin only as getSpacingSmallAlias(). getSpacingSmall() returns the
     * lowercase one.
     */
    @get:JvmName("getSpacingSmallAlias")
    val SpacingSmall: Dp get() = AppDimenValues.SpacingSmall.dp
    val smallSpacing: Dp get() = AppDimenValues.smallSpacing.dp
    val SMALL_SPACING: Dp get() = AppDimenValues.SMALL_SPACING.dp
    val paddingS: Dp get() = AppDimenValues.paddingS.dp
    val spacingSm: Dp get() = AppDimenValues.spacingSm.dp
    val chipSpacing: Dp get() = AppDimenValues.chipSpacing.dp
    val optionSpacing: Dp get() = AppDimenValues.optionSpacing.dp
    val topBarPaddingVertical: Dp get() = AppDimenValues.topBarPaddingVertical.dp
    @get:JvmName("getSpacingMediumAlias")
    val SpacingMedium: Dp get() = AppDimenValues.SpacingMedium.dp
    val MEDIUM_SPACING: Dp get() = AppDimenValues.MEDIUM_SPACING.dp
    val spacingMd: Dp get() = AppDimenValues.spacingMd.dp
    val paddingM: Dp get() = AppDimenValues.paddingM.dp
    val itemSpacing: Dp get() = AppDimenValues.itemSpacing.dp
    val spacing: Dp get() = AppDimenValues.spacing.dp
    @get:JvmName("getSpacingAlias")
    val Spacing: Dp get() = AppDimenValues.Spacing.dp
    val columnSpacing: Dp get() = AppDimenValues.columnSpacing.dp
    val contentSpacing: Dp get() = AppDimenValues.contentSpacing.dp
    val cardSpacing: Dp get() = AppDimenValues.cardSpacing.dp
    val verticalPadding: Dp get() = AppDimenValues.verticalPadding.dp
    val paddingVertical: Dp get() = AppDimenValues.paddingVertical.dp
    val buttonPadding: Dp get() = AppDimenValues.buttonPadding.dp
    val padding: Dp get() = AppDimenValues.padding.dp
    val paddingL: Dp get() = AppDimenValues.paddingL.dp
    val paddingStandard: Dp get() = AppDimenValues.paddingStandard.dp
    val cardPadding: Dp get() = AppDimenValues.cardPadding.dp
    val itemPadding: Dp get() = AppDimenValues.itemPadding.dp
    val spacingLarge: Dp get() = AppDimenValues.spacingLarge.dp
    @get:JvmName("getSpacingLargeAlias")
    val SpacingLarge: Dp get() = AppDimenValues.SpacingLarge.dp
    val spacingLg: Dp get() = AppDimenValues.spacingLg.dp
    val horizontalPadding: Dp get() = AppDimenValues.horizontalPadding.dp
    val paddingHorizontal: Dp get() = AppDimenValues.paddingHorizontal.dp
    val screenPaddingHorizontal: Dp get() = AppDimenValues.screenPaddingHorizontal.dp
    val ScreenHorizontalPadding: Dp get() = AppDimenValues.ScreenHorizontalPadding.dp
    val paddingXl: Dp get() = AppDimenValues.paddingXl.dp
    val spacingXLarge: Dp get() = AppDimenValues.spacingXLarge.dp
    val bottomSpacing: Dp get() = AppDimenValues.bottomSpacing.dp
    val headerTop: Dp get() = AppDimenValues.headerTop.dp
    val paddingXxl: Dp get() = AppDimenValues.paddingXxl.dp
    val spacingXXLarge: Dp get() = AppDimenValues.spacingXXLarge.dp
}

/** The bottom navigation's spacing (app/screens/NavigationTabs.kt). */
val SmallSpacing: Dp get() = AppDimens.spacingSmall
