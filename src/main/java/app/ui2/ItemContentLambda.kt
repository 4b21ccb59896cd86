package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import app.editorial.AppDimens
import r0.compose

/*
 * The item contents of ListCallbackAction's lists, written from that caller, the only one: it hands
 * them a list and a callback and nothing names the elements' type or look. A row shows its element's
 * text; a tap hands the element to the callback.
 */

/** The rows of ListCallbackAction's three keyed lists ([kind] 0, 1, 2): the element at the row's index. */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(private val items: List<*>, private val callback: Function1<*, *>, @Suppress("unused") private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * [index] must lie within [items]; the list's item count has to match items.size, or the
     * lookup throws.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        // Each tap hands the element itself to the callback; the callback's result is ignored.
        ListElementRow(items[index], callback as (Any?) -> Any?)
    }
}

/** ListCallbackAction's single item (kind 3): its whole list [buffer] as a row of elements, a tap handing one to [list]. */
@Suppress("UNCHECKED_CAST")
class FeedCarouselItem(@Suppress("unused") private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var buffer: List<*>? = null
    @JvmField var list: Function1<*, *>? = null

    /**
     * [buffer] and [list] must both be set before the first composition; the !! throws otherwise.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // [buffer] is read again for every item, so replacing it after the row is built
            // changes what later items show.
            items(buffer!!.size) { index -> ListElementRow(buffer!![index], list as (Any?) -> Any?) }
        }
    }
}

@Composable
private fun ListElementRow(element: Any?, onClick: (Any?) -> Any?) {
    // A null element shows as "null". Since clickable comes before padding, the padded area counts
    // as part of the tap target too.
    Text(
        element.toString(),
        Modifier.fillMaxWidth().clickable { onClick(element) }.padding(AppDimens.spacingSmall),
        color = AppColors.textPrimary,
    )
}
