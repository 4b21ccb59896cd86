// Library names: LazyGridScope.items in the static $default form that app/ui2/ActionHandler calls
// under the R8 holder z.h_2: o(scope, count, itemContent) with the key, span and content type at
// their defaults. The slot is cast unchecked, as in lazy/ListContentScope.kt.
package z

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
private fun <T> Any.slot(): T = this as T

object h_2 {
    @JvmStatic fun o(scope: LazyGridScope, count: Int, itemContent: Any) =
        scope.items(count, itemContent = itemContent.slot<@Composable LazyGridItemScope.(Int) -> Unit>())
}
