/*
 * Re-runs CommentSectionKt.FeedPostItem with the post, caption, liked and expanded states and the
 * like, comment and share callbacks held in its fields; invoke reads its Composer from the first
 * argument and ignores the second.
 */
package app.concert.ui;

import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class FeedPostContent implements Function2 {
    public FeedPost feedPost;
    public String caption;
    public int changedFlags;
    public boolean liked;
    public boolean expanded;
    public Function0 onLike;
    public Function0 onComment;
    public Function0 onShare;
    
    @Override
    public final Object invoke(Object object, Object object2) {
        FeedPost feedPost = this.feedPost;
        String caption = this.caption;
        boolean liked = this.liked;
        boolean expanded = this.expanded;
        Function0 onLike = this.onLike;
        Function0 onComment = this.onComment;
        Function0 onShare = this.onShare;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // Arguments keep this exact order, two booleans then three callbacks, so swapping liked
        // and expanded or the callbacks would still compile but mix up behavior; the flags get
        // their lowest bit set first.
        CommentSectionKt.FeedPostItem(feedPost, caption, liked, expanded, onLike, onComment, onShare, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
