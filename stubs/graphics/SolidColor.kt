// Library names: androidx.compose.ui.graphics.SolidColor's constructor under the package graphics,
// with the colour as its packed Long value; ColorSource and SolidFill are its other names.
package graphics

import libnames.toColor

fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color.toColor())
fun ColorSource(color: Long): androidx.compose.ui.graphics.SolidColor = SolidColor(color)
fun SolidFill(color: Long): androidx.compose.ui.graphics.SolidColor = SolidColor(color)
