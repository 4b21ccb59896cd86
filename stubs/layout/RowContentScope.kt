// Library names: androidx.compose.foundation.layout.RowScope (the receiver of row and button content)
// under the invented name layout.RowContentScope, for Kotlin callers.
package layout

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
