/*
 * Fills a lazy list with one item per comment. It reads the comments state once, then registers
 * that many items with key, content-type and content functions that all index into that same list.
 */
package app.feed2;

import com.lanroria.promusica.models.ConcertDiscussion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.feed.ui.eb_2;

/** Adds one lazy-list item per comment of the discussion. */
public final class DiscussionListBuilder implements Function1 {
    public androidx.compose.runtime.MutableState comments;
    public String userId;
    public boolean isLoadingComments;
    public androidx.compose.ui.hapticfeedback.HapticFeedback actionBridge;
    public Function2 onRefresh;
    public ConcertDiscussion discussion;
    public kotlinx.coroutines.CoroutineScope coroutineScope;
    public Function2 onDeleteComment;
    public androidx.compose.runtime.MutableState replyPreviews;

    @Override
    public final Object invoke(Object o) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) o;
        // Read once at invoke time. The item count, the key factory and the renderer all receive
        // this one list value, so they refer to the same list.
        List value = (List) comments.getValue();
        ab.y_2 keySelector = new ab.y_2(26);
        int size = value.size();
        eb_2 keyFactory = new eb_2(19, keySelector, value);
        keys.ItemKeyFunction contentTypeFactory = new keys.ItemKeyFunction(value, 3);
        // The renderer gets both the list value and the comments state itself, along with the
        // caller's callbacks and scope.
        CommentItemRenderer itemContent = new CommentItemRenderer(value, userId, isLoadingComments, actionBridge, onRefresh, discussion, coroutineScope, onDeleteComment, comments, replyPreviews);
        // An empty list registers zero items.
        listScope.items(size, keyFactory, contentTypeFactory, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
