package app.theme

import androidx.compose.ui.text.font.FontFamily
import app.editorial.TypographyDefaults

// The app's two typefaces under the names that the screens importing app.theme use: Playfair
// Display for headings and titles, Inter for text. The families are TypographyDefaults'.

val PlayfairDisplay: FontFamily get() = TypographyDefaults.playfairFamily
/**
 * These are getters, not stored values. Each read goes to TypographyDefaults, so changing a family
 * there changes every alias.
 */
val DisplayFontFamily: FontFamily get() = TypographyDefaults.playfairFamily
val TitleFontFamily: FontFamily get() = TypographyDefaults.playfairFamily
val Inter: FontFamily get() = TypographyDefaults.interFamily
val BodyFontFamily: FontFamily get() = TypographyDefaults.interFamily
val AppFontFamily: FontFamily get() = TypographyDefaults.interFamily

/**
 * The display family is the same one as PlayfairDisplay and DisplayFontFamily.
 */
object AppFonts {
    val display: FontFamily get() = TypographyDefaults.playfairFamily
}
