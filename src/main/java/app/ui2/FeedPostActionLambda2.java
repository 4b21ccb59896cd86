/*
 * Runs one of two feed post actions when invoked. It reads three Object fields whose real types
 * depend on kind.
 */
package app.ui2;

import coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens.SuspendActionLambda;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.FeedPost;
import viewmodel.FeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 for a feed post; by {@code kind}:
 * - 0: launches a {@link PostModerationAction} in the captured scope
 * - other: launches a {@link SuspendActionLambda} in the view model's scope and sets the
 *   captured state to true.
 */
public final class FeedPostActionLambda2 implements Function0 {
    public final int kind;
    /**
     * Kind 0 stores a CoroutineScope here. Other kinds store a FeedViewModel, which is also passed
     * to the SuspendActionLambda.
     */
    public Object scope;
    public FeedPost post;
    /**
     * Kind 0 stores the FirebaseFirestore handed to PostModerationAction. Other kinds store the
     * author String, which may be null.
     */
    public Object userId;
    /**
     * Kind 0 stores a Function1 given to PostModerationAction. Other kinds store a MutableState
     * that is set to true.
     */
    public Object stateHolder;
    public FeedPostActionLambda2(int kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                FeedPost post = this.post;
                Object firestore = this.userId;
                Object hidden = this.stateHolder;
                // Returns right after passing the work object to BuildersKt.o.
                BuildersKt.o(scope, null, new PostModerationAction((FirebaseFirestore) firestore, post, (Function1) hidden, null, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                FeedViewModel repo = (FeedViewModel) this.scope;
                // post must be non-null in this branch, because its id is read.
                String postId = this.post.getId();
                String author = (String) this.userId;
                // A missing author is sent as an empty string.
                if (author == null) author = "";
                BuildersKt.o(androidx.lifecycle.o0_2.h(repo), null, new SuspendActionLambda(repo, postId, author, null, 7), 3);
                ((MutableState) this.stateHolder).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
