// Library names: androidx.compose.runtime.DisposableEffectScope under the invented name
// runtime.DisposableScope, and State under runtime.StateValue.
package runtime

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
typealias StateValue = androidx.compose.runtime.State<Any?>
