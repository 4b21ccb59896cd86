package app.ui.theme

import androidx.compose.ui.text.font.FontFamily
import app.editorial.TypographyDefaults

// The app's two typefaces under the names that the screens importing app.ui.theme use: Playfair
// Display for headings, Inter for text. The families are TypographyDefaults'.

val DisplayFont: FontFamily get() = TypographyDefaults.playfairFamily
/**
 * These are getters, so each read returns the family TypographyDefaults holds at that moment.
 */
val BodyFont: FontFamily get() = TypographyDefaults.interFamily
