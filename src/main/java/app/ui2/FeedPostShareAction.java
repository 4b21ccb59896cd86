/*
 * Starts a BottomNavJob coroutine in the captured scope each time it is invoked. The job receives
 * the share text, post, view model, context, the loading, error and result states, the haptic
 * feedback, the completion callback and the expanded and visible states.
 */
package app.ui2;

import android.content.Context;

import com.lanroria.promusica.models.FeedPost;

import androidx.compose.runtime.MutableState;
import coroutines.CoroutineLaunch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.FeedViewModel;

public final class FeedPostShareAction implements Function0 {
    public CoroutineScope scope;
    public String text;
    public FeedPost post;
    public FeedViewModel viewModel;
    public Context context;
    public MutableState loadingState;
    public MutableState errorState;
    public MutableState resultState;
    public androidx.compose.ui.hapticfeedback.HapticFeedback bridge;
    public Function0 onDone;
    public MutableState expandedState;
    public MutableState visibleState;

    @Override
    public final Object invoke() {
        // Every field is read when invoke runs, so all of them must be assigned first; the job
        // gets the values held at that moment.
        CoroutineLaunch.launch(this.scope, null, new BottomNavJob(this.text, this.post, this.viewModel, this.context, this.loadingState, this.errorState, this.resultState, this.bridge, this.onDone, this.expandedState, this.visibleState, null), 3);
        return Unit.INSTANCE;
    }
}
