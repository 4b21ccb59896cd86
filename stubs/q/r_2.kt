// Library names: the scope of an AnimatedVisibility's content (AnimatedVisibilityScope) under the R8
// name q.r_2: ScreenContent kind 6 (a feed post shown as it appears) is such content. Read from
// that single caller, which only casts its scope to it.
package q

typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
