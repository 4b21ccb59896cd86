/*
 * Wraps a call to EventComposables.videosSection so the composer can run it later as a
 * two-argument function. The event, user, owner flag and action callback come from public fields.
 * Both branches of the mode switch read the same fields and make the same call, so the mode value
 * does not change what is drawn.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailLambda implements Function2 {
    public final int mode;

    public EventDetailLambda(int mode) {
        this.mode = mode;
    }

    public int flags;
    public boolean isOwner;
    public ConcertEvent event;
    public User user;
    public Function1 onAction;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                ConcertEvent event = this.event;
                User user = this.user;
                boolean isOwner = this.isOwner;
                Function1 onAction = this.onAction;
                int flags = this.flags;
                // The stored flags are ORed with 1 and passed through r0.e_2.N. The changed
                // argument is only checked to be a non-null Integer.
                int changedLoad = r0.e_2.N(flags | 1);
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                EventComposables.videosSection(event, user, isOwner, onAction, composer2, changedLoad);
                break;
            }
            default: {
                ConcertEvent event2 = this.event;
                User user2 = this.user;
                boolean isOwner2 = this.isOwner;
                Function1 onAction2 = this.onAction;
                int flags2 = this.flags;
                int changedLoad2 = r0.e_2.N(flags2 | 1);
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                EventComposables.videosSection(event2, user2, isOwner2, onAction2, composer3, changedLoad2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
