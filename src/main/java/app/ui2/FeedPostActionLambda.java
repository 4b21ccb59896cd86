/*
 * Click handler for a FeedPost that launches a Firestore-backed coroutine in scope with the
 * firestore, the post and onDone. Kind 0 runs ViewModelCoroutine and any other kind runs
 * PostModerationAction, and both then clear pendingState.
 */
package app.ui2;

import app.ui.screens.ViewModelCoroutine;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.FeedPost;

import coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class FeedPostActionLambda implements Function0 {
    public final int kind;
    public FirebaseFirestore firestore;
    public FeedPost post;
    public Function1 onDone;
    public CoroutineScope scope;
    public MutableState pendingState;

    public FeedPostActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, null, new ViewModelCoroutine(this.firestore, this.post, this.onDone, null, 17), 3);
                // launch returns without waiting, so pendingState is set to null right away,
                // before the Firestore work ends and whatever its result.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, null, new PostModerationAction(this.firestore, this.post, this.onDone, null, 1), 3);
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
