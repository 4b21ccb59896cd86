// Library names: ImageVector under the invented name vector.VectorImage, and the ImageVector.Builder
// forwarder vector.ImageVectorBuilder under its other name vector.VectorBuilder (same calling form).
package vector

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
typealias VectorBuilder = ImageVectorBuilder
