// Library names: an invented name for material3 Text (n0.ia_2.b) used by Kotlin and Java files:
// text and Text take the decompiled argument list of n0.ia_2.b; annotatedText is Text of an
// AnnotatedString in its decompiled form (R8 dropped fontStyle and textAlign; [default] bit i leaves
// argument i of the full list to its default, colour and units packed).
package app.feed.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import libnames.color
import libnames.defaulted
import libnames.textUnit
import libnames.toTextOverflow
import r0.compose

object TextComposable {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * inlineContent and onTextLayout are accepted but never passed on. Material3's Text takes both
     * for an AnnotatedString, so here placeholders in the text are not filled with inline content
     * and no layout callback runs.
     */
    @JvmStatic fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Text(
            text, modifier ?: Modifier, default.color(2, color), default.textUnit(3, fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = default.textUnit(7, letterSpacing), textDecoration = textDecoration, lineHeight = default.textUnit(10, lineHeight),
            overflow = if (default.defaulted(11)) androidx.compose.ui.text.style.TextOverflow.Clip else overflow.toTextOverflow(),
            softWrap = default.defaulted(12) || softWrap, maxLines = if (default.defaulted(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.defaulted(14)) 1 else minLines, style = if (default.defaulted(17)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}
