/*
 * Composable lambda that replays the post footer with the post, reaction, enabled flag and seven
 * callbacks held in its fields, using the Composer the runtime supplies.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import com.lanroria.promusica.models.FeedPost;
import com.lanroria.promusica.models.ReactionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs the post footer composable with the 13 captured fields.
 */
public final class FeedPostReactionHandler implements Function2 {
    public FeedPost feedPost;
    public ReactionType reactionType;
    public boolean isEnabled;
    public Function0 onClick;
    public Function0 onLongClick;
    public Function1 onSelect;
    public Function0 onDismiss;
    public Function1 onChange;
    public Function0 onOpen;
    public Function0 onClose;
    public Function0 onRetry;
    public int changedFlags;
    public int changedFlags2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first changed mask gets 1 ORed in before normalization; the second mask is
        // forwarded as stored, and the second invoke argument is ignored.
        FeedComposables.PostFooter(this.feedPost, this.reactionType, this.isEnabled, this.onClick, this.onLongClick, this.onSelect, this.onDismiss, this.onChange, this.onOpen, this.onClose, this.onRetry, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1), ComposeUtils.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
