package ab

import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.FeedPost

/**
 * A lazy-list key selector under the R8-merged name, by kind: 26 (DiscussionListBuilder) a
 * discussion comment's id, 20 (FeedContentLambda's posts) a post's id, 21 (its concert
 * discussions) a discussion's document id; 16, 27, 29 (ListCallbackAction's lists, whose elements
 * nothing names) the element's text. These are the kinds the tree constructs.
 */
class y_2(private val kind: Int) : (Any?) -> Any {
    /**
     * Each kind expects one element type; a list paired with the wrong kind fails on the cast with
     * ClassCastException instead of producing a key.
     */
    override fun invoke(item: Any?): Any = when (kind) {
        20 -> (item as FeedPost).id
        21 -> (item as ConcertDiscussion).docId
        16, 27, 29 -> item.toString()
        else -> {
            // Any kind outside the listed ones throws IllegalStateException here, before the
            // comment cast is attempted.
            check(kind == 26) { "y_2 kind $kind" }
            (item as DiscussionComment).id
        }
    }
}
