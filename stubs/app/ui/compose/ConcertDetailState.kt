// Library names: Coil 2's coil.compose.AsyncImagePainter under the invented name
// app.ui.compose.ConcertDetailState (the event image's painter that ConcertDetailLambda hands its
// headers; androidx/activity/e_2 kind 5 reads its state's intrinsic size for the orientation).
package app.ui.compose

typealias ConcertDetailState = coil.compose.AsyncImagePainter
