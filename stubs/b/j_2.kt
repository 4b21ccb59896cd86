// Library names: activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult's
// result) under its R8 name b.j_2 (ConcertDetailLambda's photo and video launchers).
package b

typealias j_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
