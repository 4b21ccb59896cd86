// Library names: androidx.compose.animation.AnimatedVisibilityScope (the receiver of AnimatedVisibility
// and AnimatedContent content) under the invented name animation.AnimatedScope, for Kotlin callers.
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
