/*
 * Fills a lazy list with one header item followed by one row per story group whose authorID
 * differs from authorId. The header receives all five fields, including the unfiltered stories,
 * while rows see only the filtered list and onSelect.
 */
package app.feed2

import com.lanroria.promusica.models.StoryGroup
import composition.KeyedComposableBlock
import lazy.ListContentScope
import lazy.items
import material.IndexedListLambda
import java.util.ArrayList

class StoryListLambda : Function1<Any?, Unit> {
    @JvmField
    var stories: List<StoryGroup>? = null

    @JvmField
    var showAll: Boolean = false

    @JvmField
    var onDismiss: Function0<Unit>? = null

    @JvmField
    var onSelect: Function1<Any?, Unit>? = null

    @JvmField
    var authorId: String? = null

    override fun invoke(scope: Any?) {
        val stories = stories
        val showAll = showAll
        val onDismiss = onDismiss
        val onSelect = onSelect
        val authorId = authorId
        // scope must be a LazyListScope, and anything else makes this cast throw.
        val listScope = scope as androidx.compose.foundation.lazy.LazyListScope
        val header = StoryHeaderContent(0)
        header.stories = stories
        header.showAll = showAll
        header.onDismiss = onDismiss
        header.onSelect = onSelect
        header.authorId = authorId
        ListContentScope.item(
            listScope,
            null,
            KeyedComposableBlock(151415940, header, true),
            3,
        )
        // stories of other authors only
        val list = ArrayList<Any?>()
        // stories must be non-null here. As an example, for authorId "a" and groups by a, b, a, c,
        // the list holds b and c and its size is 2.
        for (item in stories as Iterable<Any?>) {
            if ((item as StoryGroup).authorID != authorId) {
                list.add(item)
            }
        }
        val itemKey = StoryItemKeys(0)
        val itemType = StoryItemKeys(1)
        val size = list.size
        // Keys, content types and row content all index the same filtered list, so their positions
        // line up.
        val keyLambda = IndexedListLambda(20, itemKey, list)
        val typeLambda = IndexedListLambda(21, itemType, list)
        val rowContent = StoryRowContent(0, list, onSelect)
        listScope.items(
            size,
            keyLambda,
            typeLambda,
            KeyedComposableBlock(-632812321, rowContent, true),
        )
    }
}
