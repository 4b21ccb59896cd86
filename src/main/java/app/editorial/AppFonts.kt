package app.editorial

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's two typefaces under the names the editorial screens use: Playfair Display for
 * headings, Inter for text. The families are TypographyDefaults'.
 */
object AppFonts {
    /**
     * Heading and primary are the same Playfair family; secondary is the Inter text face.
     */
    val Heading: FontFamily get() = TypographyDefaults.playfairFamily
    /**
     * primary is the heading face, not Inter, so text styled "primary" is drawn in Playfair.
     */
    val primary: FontFamily get() = TypographyDefaults.playfairFamily
    val secondary: FontFamily get() = TypographyDefaults.interFamily
}
