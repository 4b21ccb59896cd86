/*
 * Handles a comment submit. It first hands the haptic feedback object and the value 9 to a helper,
 * then launches a coroutine task in the stored scope carrying the comment, text, view model, post
 * and state, and returns without waiting for that task.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedComment;
import com.lanroria.promusica.models.FeedPost;

import kotlinx.coroutines.CoroutineScope;
import viewmodel.FeedViewModel;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import jobs.CoroutineLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentSubmitAction implements Function0 {
    public HapticFeedback haptics;
    public CoroutineScope scope;
    public FeedComment comment;
    public String text;
    public FeedViewModel viewModel;
    public FeedPost post;
    public MutableState state;

    @Override
    public final Object invoke() {
        r1.b_2.a(haptics, 9);
        CoroutineLauncher.launch(scope, null, new CommentSubmitTask(comment, text, viewModel, post, state, null), 3);
        return Unit.INSTANCE;
    }
}
