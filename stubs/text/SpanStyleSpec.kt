// Library names: SpanStyle's constructor in its $default form under the invented name
// text.SpanStyleSpec: colour, sizes and background packed; [mask] bit i leaves argument i to its
// default (the callers set the colour and at most the font style).
package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import libnames.color
import libnames.textUnit

/**
 * Drops fontSynthesis, baselineShift, textGeometricTransform, localeList and shadow, which
 * SpanStyle's own constructor applies.
 */
fun SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = mask.color(0, color),
    fontSize = mask.textUnit(1, fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = mask.textUnit(7, letterSpacing),
    background = mask.color(11, background),
    textDecoration = textDecoration,
)
