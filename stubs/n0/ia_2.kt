// Library names: androidx.compose.material3.TextKt under the R8 name n0.ia_2 (also reached as
// app.feed.ui.ia_2, TextComposable, TextViews, TextComposables). b is Text(String, ...) in the
// decompiled argument order: R8 dropped onTextLayout (never passed) but the default mask still
// counts it (bit 15), so style is bit 16. c is Text(AnnotatedString, ...). a is ProvideTextStyle.
// FontStyle and TextAlign arrive boxed (typed Any? here, as inline-class parameters would mangle
// the name Java calls).
package n0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import libnames.color
import libnames.defaulted
import libnames.slot
import libnames.textUnit
import libnames.toTextOverflow
import r0.compose

object ia_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Text(
            text,
            modifier ?: Modifier,
            default.color(2, color),
            default.textUnit(3, fontSize),
            fontStyle as FontStyle?, fontWeight, fontFamily,
            default.textUnit(7, letterSpacing),
            textDecoration, textAlign as TextAlign?,
            default.textUnit(10, lineHeight),
            if (default.defaulted(11)) 1.toTextOverflow() else overflow.toTextOverflow(),
            default.defaulted(12) || softWrap,
            if (default.defaulted(13)) Int.MAX_VALUE else maxLines,
            if (default.defaulted(14)) 1 else minLines,
            style = if (default.defaulted(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /**
     * Text(AnnotatedString, ...) in the decompiled argument order: R8 dropped fontStyle and
     * textDecoration (never passed) but the default mask still counts them (bits 4 and 8); textAlign
     * is bit 9, inlineContent 15, onTextLayout 16, style 17.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = composer.compose {
        Text(
            text,
            modifier ?: Modifier,
            default.color(2, color),
            default.textUnit(3, fontSize),
            null, fontWeight, fontFamily,
            default.textUnit(7, letterSpacing),
            null, if (default.defaulted(9)) null else textAlign as TextAlign?,
            default.textUnit(10, lineHeight),
            if (default.defaulted(11)) 1.toTextOverflow() else overflow.toTextOverflow(),
            default.defaulted(12) || softWrap,
            if (default.defaulted(13)) Int.MAX_VALUE else maxLines,
            if (default.defaulted(14)) 1 else minLines,
            inlineContent ?: emptyMap(),
            onTextLayout ?: {},
            if (default.defaulted(17) || style == null) LocalTextStyle.current else style,
        )
    }

    @JvmStatic fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        composer.compose { ProvideTextStyle(style, content.slot()) }
}
