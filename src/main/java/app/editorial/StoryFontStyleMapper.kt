package app.editorial

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lanroria.promusica.R
import com.lanroria.promusica.models.StoryFontStyle

/** The typeface of a story caption, as StoryImageRenderer draws it on the published image. */
object StoryFontStyleMapper {
    /**
     * The when has no else, so a new StoryFontStyle fails to compile until it is mapped here.
     */
    fun fontFamily(style: StoryFontStyle): FontFamily = when (style) {
        StoryFontStyle.DANCING -> FontFamily(Font(R.font.dancing_script))
        StoryFontStyle.PACIFICO -> FontFamily(Font(R.font.pacifico))
        StoryFontStyle.CAVEAT -> FontFamily(Font(R.font.caveat))
        StoryFontStyle.LOBSTER -> FontFamily(Font(R.font.lobster))
        StoryFontStyle.BEBAS -> FontFamily(Font(R.font.bebas_neue))
        StoryFontStyle.RIGHTEOUS -> FontFamily(Font(R.font.righteous))
        StoryFontStyle.SERIF -> FontFamily.Serif
        StoryFontStyle.MONO -> FontFamily.Monospace
        // ROUNDED and CLASSIC share the platform default face and differ in nothing here.
        StoryFontStyle.ROUNDED, StoryFontStyle.CLASSIC -> FontFamily.Default
    }

    /** System fonts are drawn bold, the bundled ones in their own weight. */
    fun fontWeight(style: StoryFontStyle): FontWeight = when (style) {
        // Keep this list in step with the system families above. MONO is a system face too, but it
        // stays Normal.
        StoryFontStyle.SERIF, StoryFontStyle.ROUNDED, StoryFontStyle.CLASSIC -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}
