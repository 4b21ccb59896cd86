// Library names: Coil's SubcomposeAsyncImage scope and painter states (coil.compose) under the
// R8 names g7.z_2 (SubcomposeAsyncImageScope), g7.i_2 (State.Loading), g7.h_2 (State.Error) and
// g7.j_2 (State.Success), which the decompiled slot lambdas test the painter's state against.
package g7

typealias z_2 = coil.compose.SubcomposeAsyncImageScope
typealias i_2 = coil.compose.AsyncImagePainter.State.Loading
typealias h_2 = coil.compose.AsyncImagePainter.State.Error
typealias j_2 = coil.compose.AsyncImagePainter.State.Success
