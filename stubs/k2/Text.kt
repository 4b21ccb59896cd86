// Library names: androidx.compose.ui.text classes under R8 names, called in their decompiled
// constructor form. k2.c_2 is AnnotatedString.Builder (b append, d pop(index), e pushStyle, f
// toAnnotatedString); k2.b0_2(...) is SpanStyle's $default constructor (color, fontSize, fontWeight,
// fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
// textGeometricTransform, localeList, background, textDecoration, shadow, mask); k2.i0_2(...) is
// TextStyle's $default constructor as R8 cut its argument list (color, fontSize, fontWeight,
// fontStyle, fontFamily and four always-defaulted slots, mask in TextStyle's own bit order:
// fontFamily is bit 5).
package k2

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import libnames.color
import libnames.defaulted
import libnames.textUnit

class c_2 {
    private val builder = AnnotatedString.Builder()

    fun b(text: String?) = builder.append(text.toString())
    fun d(index: Int) = builder.pop(index)
    fun e(style: SpanStyle): Int = builder.pushStyle(style)
    fun f(): AnnotatedString = builder.toAnnotatedString()
}

fun b0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, default: Int,
): SpanStyle = SpanStyle(
    default.color(0, color), default.textUnit(1, fontSize), fontWeight, fontStyle as FontStyle?,
    fontSynthesis as FontSynthesis?, fontFamily, fontFeatureSettings, default.textUnit(7, letterSpacing),
    baselineShift as BaselineShift?, textGeometricTransform, localeList, default.color(11, background), textDecoration, shadow,
)

fun i0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    @Suppress("UNUSED_PARAMETER") unused1: Long, @Suppress("UNUSED_PARAMETER") unused2: Any?,
    @Suppress("UNUSED_PARAMETER") unused3: Int, @Suppress("UNUSED_PARAMETER") unused4: Long, default: Int,
): TextStyle = TextStyle(
    color = default.color(0, color),
    fontSize = default.textUnit(1, fontSize),
    fontWeight = if (default.defaulted(2)) null else fontWeight,
    fontStyle = if (default.defaulted(3)) null else fontStyle as FontStyle?,
    fontFamily = if (default.defaulted(5)) null else fontFamily,
)
