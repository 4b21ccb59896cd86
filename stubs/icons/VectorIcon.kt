// Library names: ImageVector under the invented name icons.VectorIcon.
package icons

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
