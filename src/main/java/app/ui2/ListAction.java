/*
 * Recomposition entry for list-based sections: it replays one of three composables with the stored
 * items, callback and onDone. The kind chooses the target: kind 0 goes to
 * AdminDataLoader.showFeedPosts, kinds 1 and 2 go to CommentSectionKt.PastConcertsSection, and any
 * other kind goes to StampListKt.stampTimeline.
 */
package app.ui2;

import java.util.List;

import app.concert.ui.CommentSectionKt;
import app.passport.StampListKt;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListAction implements Function2 {
    /**
     * Fixed at construction; kinds 1 and 2 behave identically.
     */
    public final int kind;
    public List items;
    public Function1 callback;
    public Function0 onDone;

    public ListAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch arg2 is unboxed only to force the Integer cast, and the flags actually
        // passed come from constants.
        switch (this.kind) {
            case 0: {
                List items = this.items;
                Function1 callback = this.callback;
                Function0 onDone = this.onDone;
                ((Integer) arg2).intValue();
                // showFeedPosts receives the constant flags 49. Its argument order is flags,
                // items, onDone, callback, composer, so onDone comes before callback.
                AdminDataLoader.showFeedPosts(RecomposeScopeImplKt.unsafeUpdatedSource(49), items, onDone, callback, (Composer) arg1);
                break;
            }
            case 1: {
                List items = this.items;
                Function1 callback = this.callback;
                Function0 onDone = this.onDone;
                ((Integer) arg2).intValue();
                // PastConcertsSection receives the constant flags 1 with the same argument order
                // as the other branches.
                CommentSectionKt.PastConcertsSection(RecomposeScopeImplKt.unsafeUpdatedSource(1), items, onDone, callback, (Composer) arg1);
                break;
            }
            case 2: {
                List items = this.items;
                Function1 callback = this.callback;
                Function0 onDone = this.onDone;
                ((Integer) arg2).intValue();
                CommentSectionKt.PastConcertsSection(RecomposeScopeImplKt.unsafeUpdatedSource(1), items, onDone, callback, (Composer) arg1);
                break;
            }
            default: {
                List items = this.items;
                Function0 onDone = this.onDone;
                Function1 callback = this.callback;
                ((Integer) arg2).intValue();
                // stampTimeline is used for every kind above 2 and also for negative kinds.
                StampListKt.stampTimeline(RecomposeScopeImplKt.unsafeUpdatedSource(1), items, onDone, callback, (Composer) arg1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
