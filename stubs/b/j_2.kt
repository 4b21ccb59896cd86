// Library names: activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult's
// result, an ActivityResultLauncher) under its R8 name b.j_2 (ConcertDetailLambda's photo and video
// launchers; app/ui2/CommentSectionLambda casts the profile form's image picker to it).
package b

typealias j_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
