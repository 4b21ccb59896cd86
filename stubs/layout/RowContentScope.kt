// Library names: androidx.compose.foundation.layout.RowScope (the receiver of row and button content)
// under the invented name layout.RowContentScope, and ColumnScope under layout.ColumnScope, for
// Kotlin callers.
package layout

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
