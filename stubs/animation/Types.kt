// Library names: androidx.compose.animation.core classes under invented names of the package
// animation (Kotlin callers naming them raw): AnimationSpec is the FiniteAnimationSpec<Float> a
// Crossfade takes, Transition a Transition of any state.
package animation

typealias AnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
typealias Transition = androidx.compose.animation.core.Transition<Any?>
