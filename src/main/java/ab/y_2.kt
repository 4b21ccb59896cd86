package ab

import com.lanroria.promusica.models.DiscussionComment

/**
 * A lazy-list key selector under the R8-merged name that DiscussionListBuilder constructs (kind
 * 26): a discussion comment's key is its id. Kind 26 is the only kind the tree constructs.
 */
class y_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        check(kind == 26) { "y_2 kind $kind" }
        return (item as DiscussionComment).id
    }
}
