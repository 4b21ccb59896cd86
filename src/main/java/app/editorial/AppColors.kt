package app.editorial

import androidx.compose.ui.graphics.Color

/*
 * The app's colours: a light editorial palette (cream paper, dark ink, the brand orange and
 * passport gold), the values that the shared story and badge images and the reaction sheet also
 * draw with.
 *
 * Two views of the same values:
 * - [AppColors]: Compose [Color]s, for the source-form screens.
 * - [AppColorValues]: the same colours as packed Color longs (a Color's value, as the compiled
 *   app's getters returned it), for the decompiled files, which pass colours as longs. Java files
 *   read them as `AppColors.accent`, inherited from this interface (a Color property can't be a
 *   Java field); decompiled Kotlin files import `app.editorial.AppColorValues as AppColors`.
 */

/** The palette as packed Color longs; see the top of this file. */
interface AppColorValues {
    /**
     * Each value is a 32-bit ARGB colour shifted into the high half of a Long, which is how
     * Compose packs an sRGB Color; the low 32 bits stay zero. For example, surface 0xFFFFFFFF
     * becomes 0xFFFFFFFF00000000. The top byte is alpha: 0xFF is opaque, and dragHandle's 0x33 is
     * 51/255, about 20%. Being const vals, these are inlined where used, so every caller must be
     * rebuilt after a change.
     */
    companion object {
        // Base palette
        /** Cream paper behind every screen. */
        const val background: Long = 0xFFFAF7F2L shl 32
        /** Cards, sheets, fields and outlined buttons on the paper. */
        const val surface: Long = 0xFFFFFFFFL shl 32
        /** A slightly darker paper for headers and input fills. */
        const val SurfaceMuted: Long = 0xFFF2EDE4L shl 32
        /** Ink: titles and body text. */
        const val textPrimary: Long = 0xFF1A1410L shl 32
        /** Secondary text, as on the shared story and badge images. */
        const val textSecondary: Long = 0xFF666666L shl 32
        /** Hints, placeholders and inactive icons; still readable on the paper. */
        const val textMuted: Long = 0xFF8A8178L shl 32
        /** The brand orange (ArticleSection, story images). */
        const val accent: Long = 0xFFFF7326L shl 32
        /** Passport gold. */
        const val gold: Long = 0xFFC99A4AL shl 32
        /** Hairlines and outlines. */
        const val divider: Long = 0xFFE6DFD3L shl 32
        /** Destructive actions and errors. */
        const val danger: Long = 0xFFE53E3EL shl 32
        /** Confirmed, active and restored states. */
        const val success: Long = 0xFF3A9E6EL shl 32
        /** Warnings and the cancel-concert action. */
        const val warning: Long = 0xFFD9480FL shl 32
        /** Behind photos while they load. */
        const val photoBackground: Long = 0xFFEDE6DAL shl 32
        /** The bottom-sheet drag handle: ink at 20%. */
        const val dragHandle: Long = 0x331A1410L shl 32
        /** Disabled icons. */
        const val disabled: Long = 0xFFC4BCB0L shl 32
        /** A switch track when off. */
        const val trackOff: Long = 0xFFD9D1C4L shl 32

        // Names the screens use for the same colours
        const val screenBackground: Long = background
        /**
         * Each alias is bound to a base value, so editing a base colour recolours all of its
         * aliases. An alias departs from its base only if it is given its own literal.
         */
        const val card: Long = surface
        const val cardBackground: Long = surface
        const val Surface: Long = surface
        const val headerBackground: Long = SurfaceMuted
        const val inputBackground: Long = SurfaceMuted
        /**
         * buttonText and buttonLabel are ink rather than the accent, so button labels are dark.
         */
        const val primary: Long = textPrimary
        const val Primary: Long = textPrimary
        const val TextPrimary: Long = textPrimary
        const val primaryText: Long = textPrimary
        const val text: Long = textPrimary
        const val textColor: Long = textPrimary
        const val body: Long = textPrimary
        const val textBody: Long = textPrimary
        const val foreground: Long = textPrimary
        const val title: Long = textPrimary
        const val valueColor: Long = textPrimary
        const val programTitle: Long = textPrimary
        const val buttonText: Long = textPrimary
        const val buttonLabel: Long = textPrimary
        /**
         * secondary here is the grey text colour, not the accent. iconTint is the same grey.
         */
        const val secondary: Long = textSecondary
        const val Secondary: Long = textSecondary
        const val TextSecondary: Long = textSecondary
        const val secondaryText: Long = textSecondary
        const val SECONDARY_TEXT: Long = textSecondary
        const val labelColor: Long = textSecondary
        const val headerLabel: Long = textSecondary
        const val programComposer: Long = textSecondary
        const val iconTint: Long = textSecondary
        /**
         * gray maps to textMuted, the lighter hint grey, not to textSecondary.
         */
        const val muted: Long = textMuted
        const val mutedText: Long = textMuted
        const val TextMuted: Long = textMuted
        const val textTertiary: Long = textMuted
        const val tertiary: Long = textMuted
        const val placeholder: Long = textMuted
        const val labelText: Long = textMuted
        const val iconSecondary: Long = textMuted
        const val inactive: Long = textMuted
        const val gray: Long = textMuted
        /**
         * primary1, buttonColor and ButtonBackground are the accent, whereas primary is ink. A
         * buttonColor fill with a buttonText label gives ink on orange.
         */
        const val Accent: Long = accent
        const val ACCENT: Long = accent
        const val primary1: Long = accent
        const val buttonColor: Long = accent
        const val ButtonBackground: Long = accent
        const val tintColor: Long = accent
        const val confirm: Long = accent
        const val highlight: Long = accent
        const val notice: Long = accent
        const val Link: Long = accent
        const val badgeBackground: Long = accent
        const val sectionLabel: Long = accent
        const val programIndex: Long = accent
        /**
         * The only alias of gold.
         */
        const val accentSecondary: Long = gold
        const val Divider: Long = divider
        const val DIVIDER: Long = divider
        const val border: Long = divider
        const val lineColor: Long = divider
        /**
         * cancelled shares the danger red, while soldOut uses the warning orange.
         */
        const val error: Long = danger
        const val cancelled: Long = danger
        const val positive: Long = success
        const val active: Long = success
        const val soldOut: Long = warning
    }
}

/** The palette as Compose colours; see the top of this file. */
object AppColors : AppColorValues {
    // A capitalised twin (Accent beside accent) gets its own JVM getter name: on the JVM both
    // would be getAccent.

    private fun color(packed: Long) = Color(packed.toULong())

    // Base palette
    val background: Color get() = color(AppColorValues.background)
    /**
     * Each read builds a new Color from the packed bits. toULong keeps the bits as they are, so a
     * Long made negative by an alpha of 0x80 or more still reads correctly.
     */
    val surface: Color get() = color(AppColorValues.surface)
    val SurfaceMuted: Color get() = color(AppColorValues.SurfaceMuted)
    val textPrimary: Color get() = color(AppColorValues.textPrimary)
    val textSecondary: Color get() = color(AppColorValues.textSecondary)
    val textMuted: Color get() = color(AppColorValues.textMuted)
    val accent: Color get() = color(AppColorValues.accent)
    val gold: Color get() = color(AppColorValues.gold)
    val divider: Color get() = color(AppColorValues.divider)
    val danger: Color get() = color(AppColorValues.danger)
    val success: Color get() = color(AppColorValues.success)
    val warning: Color get() = color(AppColorValues.warning)
    val photoBackground: Color get() = color(AppColorValues.photoBackground)
    val dragHandle: Color get() = color(AppColorValues.dragHandle)
    val disabled: Color get() = color(AppColorValues.disabled)
    val trackOff: Color get() = color(AppColorValues.trackOff)

    // Names the screens use for the same colours
    val screenBackground: Color get() = color(AppColorValues.screenBackground)
    val card: Color get() = color(AppColorValues.card)
    val cardBackground: Color get() = color(AppColorValues.cardBackground)
    /**
     * Java code reaches this twin only as getSurfaceAlias(). getSurface() returns the lowercase
     * surface.
     */
    @get:JvmName("getSurfaceAlias")
    val Surface: Color get() = color(AppColorValues.Surface)
    val headerBackground: Color get() = color(AppColorValues.headerBackground)
    val inputBackground: Color get() = color(AppColorValues.inputBackground)
    val primary: Color get() = color(AppColorValues.primary)
    @get:JvmName("getPrimaryAlias")
    val Primary: Color get() = color(AppColorValues.Primary)
    @get:JvmName("getTextPrimaryAlias")
    val TextPrimary: Color get() = color(AppColorValues.TextPrimary)
    val primaryText: Color get() = color(AppColorValues.primaryText)
    val text: Color get() = color(AppColorValues.text)
    val textColor: Color get() = color(AppColorValues.textColor)
    val body: Color get() = color(AppColorValues.body)
    val textBody: Color get() = color(AppColorValues.textBody)
    val foreground: Color get() = color(AppColorValues.foreground)
    val title: Color get() = color(AppColorValues.title)
    val valueColor: Color get() = color(AppColorValues.valueColor)
    val programTitle: Color get() = color(AppColorValues.programTitle)
    val buttonText: Color get() = color(AppColorValues.buttonText)
    val buttonLabel: Color get() = color(AppColorValues.buttonLabel)
    val secondary: Color get() = color(AppColorValues.secondary)
    @get:JvmName("getSecondaryAlias")
    val Secondary: Color get() = color(AppColorValues.Secondary)
    @get:JvmName("getTextSecondaryAlias")
    val TextSecondary: Color get() = color(AppColorValues.TextSecondary)
    val secondaryText: Color get() = color(AppColorValues.secondaryText)
    val SECONDARY_TEXT: Color get() = color(AppColorValues.SECONDARY_TEXT)
    val labelColor: Color get() = color(AppColorValues.labelColor)
    val headerLabel: Color get() = color(AppColorValues.headerLabel)
    val programComposer: Color get() = color(AppColorValues.programComposer)
    val iconTint: Color get() = color(AppColorValues.iconTint)
    val muted: Color get() = color(AppColorValues.muted)
    val mutedText: Color get() = color(AppColorValues.mutedText)
    @get:JvmName("getTextMutedAlias")
    val TextMuted: Color get() = color(AppColorValues.TextMuted)
    val textTertiary: Color get() = color(AppColorValues.textTertiary)
    val tertiary: Color get() = color(AppColorValues.tertiary)
    val placeholder: Color get() = color(AppColorValues.placeholder)
    val labelText: Color get() = color(AppColorValues.labelText)
    val iconSecondary: Color get() = color(AppColorValues.iconSecondary)
    val inactive: Color get() = color(AppColorValues.inactive)
    val gray: Color get() = color(AppColorValues.gray)
    @get:JvmName("getAccentAlias")
    val Accent: Color get() = color(AppColorValues.Accent)
    val ACCENT: Color get() = color(AppColorValues.ACCENT)
    val primary1: Color get() = color(AppColorValues.primary1)
    val buttonColor: Color get() = color(AppColorValues.buttonColor)
    val ButtonBackground: Color get() = color(AppColorValues.ButtonBackground)
    val tintColor: Color get() = color(AppColorValues.tintColor)
    val confirm: Color get() = color(AppColorValues.confirm)
    val highlight: Color get() = color(AppColorValues.highlight)
    val notice: Color get() = color(AppColorValues.notice)
    val Link: Color get() = color(AppColorValues.Link)
    val badgeBackground: Color get() = color(AppColorValues.badgeBackground)
    val sectionLabel: Color get() = color(AppColorValues.sectionLabel)
    val programIndex: Color get() = color(AppColorValues.programIndex)
    val accentSecondary: Color get() = color(AppColorValues.accentSecondary)
    @get:JvmName("getDividerAlias")
    val Divider: Color get() = color(AppColorValues.Divider)
    val DIVIDER: Color get() = color(AppColorValues.DIVIDER)
    val border: Color get() = color(AppColorValues.border)
    val lineColor: Color get() = color(AppColorValues.lineColor)
    val error: Color get() = color(AppColorValues.error)
    val cancelled: Color get() = color(AppColorValues.cancelled)
    val positive: Color get() = color(AppColorValues.positive)
    val active: Color get() = color(AppColorValues.active)
    val soldOut: Color get() = color(AppColorValues.soldOut)
}

// The bottom navigation's colours (app/screens/NavigationTabs.kt).
val SurfaceColor: Color get() = AppColors.surface
/**
 * These top-level getters read AppColors on every access, so they follow any change to the base
 * palette.
 */
val PrimaryTextColor: Color get() = AppColors.textPrimary
val GoldColor: Color get() = AppColors.gold
val BaseTextColor: Color get() = AppColors.textMuted

// The user rows' main colour (app/ui2/UserProfileContent.kt; TextPrimary and TextSecondary are in EditorialTheme.kt).
val Primary: Color get() = AppColors.textPrimary
