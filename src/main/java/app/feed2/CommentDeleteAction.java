/*
 * A no-argument callback for removing a comment. When invoked, it first passes the stored haptics
 * and 0 to r1.b_2.a. It then hands a new CommentRemover, built from the stored view model,
 * comment, post and state, to kc.o0_2.o along with the stored scope.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedComment;
import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.FeedViewModel;

public final class CommentDeleteAction implements Function0 {
    public androidx.compose.ui.hapticfeedback.HapticFeedback haptics;
    public kotlinx.coroutines.CoroutineScope scope;
    public FeedViewModel viewModel;
    public FeedComment comment;
    public FeedPost post;
    public androidx.compose.runtime.MutableState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        r1.b_2.a(this.haptics, 0);
        kc.o0_2.o(this.scope, null, new CommentRemover(this.viewModel, this.comment, this.post, this.state, null, 0), 3);
        return Unit.INSTANCE;
    }
}
