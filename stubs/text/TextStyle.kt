// Library names: TextStyle's $default constructor as R8 left it (the parameters no caller sets
// removed) under the name text.TextStyle: color, fontSize, fontWeight, fontStyle, fontFamily,
// letterSpacing, shadow, textAlign, lineHeight and the mask of the full constructor, whose bits
// 0, 1, 7, 15 and 17 leave color, fontSize, letterSpacing, textAlign and lineHeight at their
// defaults (placeholders 0L / 0). Kotlin calls it as written; Java through TextStyles.TextStyle.
@file:JvmName("TextStyles")
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import libnames.color
import libnames.defaulted
import libnames.textUnit

/**
 * Unless bit 15 is set, textAlign must be 1..6, because it indexes TextAlign.values() at textAlign
 * - 1.
 */
fun TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = mask.color(0, color), fontSize = mask.textUnit(1, fontSize), fontWeight = fontWeight,
    fontStyle = fontStyle as FontStyle?, fontFamily = fontFamily, letterSpacing = mask.textUnit(7, letterSpacing),
    shadow = shadow, textAlign = if (mask.defaulted(15)) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
    lineHeight = mask.textUnit(17, lineHeight),
)
