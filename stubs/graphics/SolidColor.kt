// Library names: androidx.compose.ui.graphics.SolidColor's constructor under the package graphics,
// with the colour as its packed Long value.
package graphics

import libnames.toColor

fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color.toColor())
