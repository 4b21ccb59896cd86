// Library names: Coil's coil.compose.AsyncImagePainter under the name painting.ImagePainter.
package painting

typealias ImagePainter = coil.compose.AsyncImagePainter
