// Library names: Composer.Companion under the invented name app.eventdetail.ComposerCompanion that the
// first commit's files use for Composer.Empty (the marker of a slot not remembered yet).
package app.eventdetail

object ComposerCompanion {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
