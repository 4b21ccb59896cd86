// Library names: androidx.compose.ui.graphics.Shadow(color, offset, blurRadius) under the invented
// name graphics.ShadowStyle, the colour packed as a Long.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import libnames.toColor

fun ShadowStyle(color: Long, offset: Offset, blurRadius: Float): Shadow = Shadow(color.toColor(), offset, blurRadius)
