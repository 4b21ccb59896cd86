package theme

import androidx.compose.ui.text.font.FontFamily
import app.editorial.TypographyDefaults

// The app's two typefaces under the names that the screens importing theme use: Playfair Display
// for headings, Inter for text and labels. The families are TypographyDefaults'.

val HeadingFontFamily: FontFamily get() = TypographyDefaults.playfairFamily
/**
 * Each getter reads TypographyDefaults on every access. All these names follow any change made
 * there.
 */
val HeadingFont: FontFamily get() = TypographyDefaults.playfairFamily
val BodyFont: FontFamily get() = TypographyDefaults.interFamily

/**
 * heading, headline and displayFamily are the same family, and bodyFamily and label are too. They
 * differ only in name.
 */
object AppFonts {
    val heading: FontFamily get() = TypographyDefaults.playfairFamily
    val headline: FontFamily get() = TypographyDefaults.playfairFamily
    val displayFamily: FontFamily get() = TypographyDefaults.playfairFamily
    val bodyFamily: FontFamily get() = TypographyDefaults.interFamily
    val label: FontFamily get() = TypographyDefaults.interFamily
}

/**
 * display is the heading family under another name.
 */
object Fonts {
    val display: FontFamily get() = TypographyDefaults.playfairFamily
}
