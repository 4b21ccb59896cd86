/*
 * Re-runs CommentSectionKt.FeedPostCard with the post, the two view models, caption and click
 * callback stored in its fields. invoke casts its first argument to the Composer, ignores the
 * second and returns Unit. The variant is fixed at construction, yet both switch branches read the
 * same fields and make the identical call, so any variant yields the same output.
 */
package app.concert.ui;

import com.lanroria.promusica.models.FeedPost;

import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class FeedPostSection implements Function2 {
    /**
     * These fields are public and not set by the constructor; they are read only when invoke runs,
     * so they must be filled in before the instance is called.
     */
    public FeedPost feedPost;
    public FeedViewModel menuState;
    public UserViewModel actions;
    public String caption;
    public Function1 onClick;
    public int changedFlags;
    public final int variant;

    public FeedPostSection(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (variant) {
            case 0:
                {
                    FeedPost feedPost = this.feedPost;
                    FeedViewModel menuState = this.menuState;
                    UserViewModel actions = this.actions;
                    String caption = this.caption;
                    Function1 onClick = this.onClick;
                    int changedFlags = this.changedFlags;
                    Composer composer = (Composer) object;
                    // The stored flags are sent back with their lowest bit set via
                    // ComposeUtils.updateChangedFlags.
                    CommentSectionKt.FeedPostCard(feedPost, menuState, actions, caption, onClick, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                    break;
                }
            default:
                {
                    FeedPost feedPost = this.feedPost;
                    FeedViewModel menuState = this.menuState;
                    UserViewModel actions = this.actions;
                    String caption = this.caption;
                    Function1 onClick = this.onClick;
                    int changedFlags = this.changedFlags;
                    Composer composer = (Composer) object;
                    CommentSectionKt.FeedPostCard(feedPost, menuState, actions, caption, onClick, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
