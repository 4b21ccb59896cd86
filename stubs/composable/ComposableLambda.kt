// Library names: androidx.compose.runtime.internal.ComposableLambda under the invented name that the
// first commit's Kotlin files import. Java callers' imports point at the real class.
package composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
