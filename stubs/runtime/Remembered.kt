// Library names: Composer.Empty (the marker of a slot not remembered yet) under the invented holder
// name runtime.Remembered.
package runtime

object Remembered {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
