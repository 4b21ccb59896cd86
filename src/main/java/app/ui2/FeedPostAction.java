/*
 * Reports a click on a feed post by passing that post's id to the stored callback; both kind
 * values do the same thing.
 */
package app.ui2;

import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedPostAction implements Function0 {
    public final int kind;
    public FeedPost post;
    public Function1 callback;

    public FeedPostAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // post and callback must be set before invocation; if either is null, this line
                // throws a NullPointerException.
                this.callback.invoke(this.post.getId());
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.post.getId());
                return Unit.INSTANCE;
            }
        }
    }
}
