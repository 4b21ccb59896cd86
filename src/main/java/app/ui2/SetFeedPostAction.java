/*
 * Click action that writes the stored post into the stored state holder; all four kinds do the
 * same write.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFeedPostAction implements Function0 {
    public final int kind;
    public FeedPost post;
    public MutableState state;

    public SetFeedPostAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both fields must be set before the call; the post object is stored as it is.
                state.setValue(post);
                return Unit.INSTANCE;
            case 1:
                state.setValue(post);
                return Unit.INSTANCE;
            case 2:
                state.setValue(post);
                return Unit.INSTANCE;
            default:
                state.setValue(post);
                return Unit.INSTANCE;
        }
    }
}
