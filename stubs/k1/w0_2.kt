// Library names: androidx.compose.ui.graphics.SolidColor under its R8 name k1.w0_2, called in
// constructor form with the colour as its packed Long (Kotlin callers).
package k1

import androidx.compose.ui.graphics.SolidColor
import libnames.toColor

fun w0_2(color: Long): SolidColor = SolidColor(color.toColor())
