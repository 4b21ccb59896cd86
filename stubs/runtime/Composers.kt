// Library names: androidx.compose.runtime.Composer under the invented names in package runtime that
// the first commit's Kotlin files use. Java callers' imports point at the real class.
package runtime

typealias SlotComposer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias AppComposer = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias ComposerState = androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a slot not remembered yet. */
object EmptySlot {
    @JvmField val value: Any = androidx.compose.runtime.Composer.Empty
}
