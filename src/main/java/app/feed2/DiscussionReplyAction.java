/*
 * Runs a reply to one discussion comment when invoked: it calls r1.b_2.a with the haptic handle
 * and 9, reports the discussion's doc id and the comment's id to $onCommentAction, then passes an
 * r0.s1_2 built from $onReply, the discussion and $inputState to kc.o0_2.o on $scope.
 */
package app.feed2;

import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.DiscussionComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DiscussionReplyAction implements Function0 {
    public String $replyText;
    public androidx.compose.ui.hapticfeedback.HapticFeedback $analytics;
    public Function2 $onCommentAction;
    public ConcertDiscussion $discussion;
    public DiscussionComment $comment;
    public kotlinx.coroutines.CoroutineScope $scope;
    public Function2 $onReply;
    public androidx.compose.runtime.MutableState $inputState;

    @Override
    public final Object invoke() {
        ConcertDiscussion concertDiscussion = this.$discussion;
        // Only a null $replyText skips all three steps; an empty string still goes ahead.
        if (this.$replyText != null) {
            r1.b_2.a(this.$analytics, 9);
            this.$onCommentAction.invoke(concertDiscussion.getDocId(), this.$comment.getId());
            kc.o0_2.o(this.$scope, null, new r0.s1_2(this.$onReply, concertDiscussion, this.$inputState, null, 2), 3);
        }
        return Unit.INSTANCE;
    }
}
