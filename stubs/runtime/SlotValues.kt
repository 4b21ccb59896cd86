// Library names: under invented names of package runtime (Kotlin callers), Composer.Empty, the marker
// of a slot not remembered yet (SlotValues.empty), and MutableState<Any?> (MutableStateValue, named raw).
package runtime

typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

object SlotValues {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
