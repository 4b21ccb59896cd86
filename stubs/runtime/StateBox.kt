// Library names: androidx.compose.runtime.MutableState under the invented name runtime.StateBox
// that app/ui2/PhotoListContent.kt gives its captured state (used raw).
package runtime

typealias StateBox = androidx.compose.runtime.MutableState<Any?>
