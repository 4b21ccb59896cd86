/*
 * Checks the Playfair font family and two typography styles. The family must be a list of 12
 * resource fonts. Index 1 is a fixed black italic file, and index 9 is the italic variable file,
 * whose declared weight must match its wght axis value. The displayLarge and labelSmall styles
 * carry fixed sizes, spacing and line height.
 */
package app.editorial

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The opt-in covers the experimental text API used when reading font variation settings.
 */
@OptIn(ExperimentalTextApi::class)
class TypographyDefaultsTest {
    @Test
    fun playfairFamilyKeepsFixedBlackFilesAndVariableWeightsInStepWithTheirAxis() {
        // If the family is built some other way, these casts fail the test with a
        // ClassCastException.
        val fonts = (TypographyDefaults.playfairFamily as FontListFontFamily).fonts.map { it as ResourceFont }
        assertEquals(12, fonts.size)
        assertEquals(R.font.playfair_display_black_italic, fonts[1].resId)
        assertEquals(FontWeight.Black, fonts[1].weight)
        assertEquals(FontStyle.Italic, fonts[1].style)
        // Index 9 is where the family list places the semibold italic entry.
        val semiBoldItalic = fonts[9]
        assertEquals(R.font.playfair_display_italic_variable, semiBoldItalic.resId)
        assertEquals(FontWeight(600), semiBoldItalic.weight)
        // wght is not a text-unit axis, so its value is read without a density, and 600 must equal
        // the declared weight.
        assertEquals(600f, semiBoldItalic.variationSettings.settings.single { it.axisName == "wght" }.toVariationValue(null))

        val display = TypographyDefaults.typography.displayLarge
        assertEquals(TypographyDefaults.playfairFamily, display.fontFamily)
        assertEquals(48.sp, display.fontSize)
        assertEquals((-0.25).em, display.letterSpacing)
        assertEquals(56.sp, display.lineHeight)
        assertEquals(11.sp, TypographyDefaults.typography.labelSmall.fontSize)
    }
}
