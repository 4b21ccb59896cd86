// Library names: foundation's LazyGridItemScope under the name grid.GridItemScope.
package grid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
