// Library names: the TextStyle constructor in its decompiled form (k2.i0_2) under the invented name
// textstyle.TextStyle.
package textstyle

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

fun TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    unused1: Long, unused2: Any?, unused3: Int, unused4: Long, default: Int,
): androidx.compose.ui.text.TextStyle = k2.i0_2(color, fontSize, fontWeight, fontStyle, fontFamily, unused1, unused2, unused3, unused4, default)
