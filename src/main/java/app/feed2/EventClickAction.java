/*
 * One click handler class with three uses picked by kind. Each use does nothing unless $enabled is
 * true, and otherwise calls r1.b_2.a with $analytics and 0 before its own step. The meaning of
 * $target and $item depends on kind, so callers must fill them with matching types.
 */
package app.feed2;

import com.lanroria.promusica.models.DiscussionComment;
import com.lanroria.promusica.models.EventPhoto;
import com.lanroria.promusica.models.EventVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventClickAction implements Function0 {
    public boolean $enabled;
    public androidx.compose.ui.hapticfeedback.HapticFeedback $analytics;
    public Object $target;
    public Object $item;
    public final int kind;

    public EventClickAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object target = this.$target;
        Object item = this.$item;
        // Kind 0 reads target as a DiscussionComment and item as a MutableState that receives its
        // id. Kind 1 reads target as a Function1 given an EventPhoto's id. Any other kind does the
        // same with an EventVideo.
        switch (this.kind) {
            case 0:
                if (this.$enabled) {
                    r1.b_2.a(this.$analytics, 0);
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) item;
                    String commentId = ((DiscussionComment) target).getId();
                    // reading the field initializes the class
                    int initMarker = CommentComposables.initMarker;
                    state.setValue(commentId);
                }
                break;
            case 1:
                if (this.$enabled) {
                    r1.b_2.a(this.$analytics, 0);
                    ((Function1) target).invoke(((EventPhoto) item).getId());
                }
                break;
            default:
                if (this.$enabled) {
                    r1.b_2.a(this.$analytics, 0);
                    ((Function1) target).invoke(((EventVideo) item).getId());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
