/*
 * Submit handler for a post's comment box. It takes the field's current text and skips empty input
 * or a send already in flight. Otherwise it hands the text, with the post, its labels, the
 * repository, the focus manager and four states, to CommentSubmitter through kc.o0_2.o on $scope.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.FeedViewModel;

public final class SendPostAction implements Function0 {
    public kotlinx.coroutines.CoroutineScope $scope;
    public androidx.compose.runtime.MutableState $textState;
    public androidx.compose.runtime.MutableState $sendingState;
    public FeedPost $post;
    public String $title;
    public String $subtitle;
    public String $source;
    public boolean $allowReplies;
    public FeedViewModel $repository;
    public androidx.compose.ui.focus.FocusManager $analytics;
    public androidx.compose.runtime.MutableState $errorState;
    public androidx.compose.runtime.MutableState $postedState;

    @Override
    public final Object invoke() {
        // The text is read once and passed through ic.m_2.y0. That string is both checked for
        // emptiness and sent, so later edits to the field do not change what is submitted.
        String text = ic.m_2.y0(((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText()).toString();
        // The sending flag blocks a second submit while one is in flight. CommentSubmitter (its
        // source form, run with the launched coroutine's continuation) receives the flags and
        // states it updates.
        if (text.length() != 0 && !((Boolean) this.$sendingState.getValue())) {
            kc.o0_2.o(this.$scope, null, (Function2) (scope, continuation) -> CommentSubmitterKt.CommentSubmitter((kotlinx.coroutines.CoroutineScope) scope, this.$post, this.$title, this.$subtitle, this.$source, this.$allowReplies, text, this.$repository, this.$analytics, this.$sendingState, this.$textState, this.$errorState, this.$postedState, (kotlin.coroutines.Continuation) continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
