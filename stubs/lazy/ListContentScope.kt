// Library names: LazyListScope.item in the static $default form that the decompiled Kotlin calls,
// under the invented holder lazy.ListContentScope: item(scope, key, content, mask), mask bit 0
// leaving the key and bit 1 the content type at their defaults (the form passes no content type);
// and LazyListScope.items with the item content as the decompiled ComposableLambda. The slots are
// cast unchecked: a ComposableLambda is every FunctionN, while Kotlin's `as` on a function type
// checks the first arity it finds (2).
package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
private fun <T> Any.slot(): T = this as T

object ListContentScope {
    @JvmStatic fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(if (mask and 1 != 0) null else key, null, content.slot<@Composable LazyItemScope.() -> Unit>())
}

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent.slot<@Composable LazyItemScope.(Int) -> Unit>())
