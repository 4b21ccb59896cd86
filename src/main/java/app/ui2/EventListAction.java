/*
 * Recomposition entry for the event reviews section: it replays EventComposables.reviewsSection
 * with the ten captured values and the supplied composer. All fields are filled by the caller
 * before the composer invokes it, and changedBits holds the flags from the original call.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.User;

import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventListAction implements Function2 {
    public ConcertEvent event;
    public User user;
    public boolean isOwner;
    public boolean isLoading;
    public int position;
    public List entries;
    public Function1 onItemClick;
    public Function0 onClose;
    public Function1 onChange;
    /**
     * The changed flags recorded when the section was first composed; they are reused on each
     * replay.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ConcertEvent event = this.event;
        User user = this.user;
        boolean isOwner = this.isOwner;
        boolean isLoading = this.isLoading;
        int position = this.position;
        List entries = this.entries;
        Function1 function1 = this.onItemClick;
        Function0 function0 = this.onClose;
        Function1 function12 = this.onChange;
        int i = this.changedBits;
        ((Integer) arg2).intValue();
        // The flags are ORed with 1 before being passed through unsafeUpdatedSource; arg2 is
        // unboxed above but its value is not used. The argument order must match reviewsSection's
        // parameter list, with the three callbacks in the order onItemClick, onClose, onChange.
        EventComposables.reviewsSection(event, user, isOwner, isLoading, position, entries, function1, function0, function12, (Composer) arg1, RecomposeScopeImplKt.unsafeUpdatedSource(i | 1));
        return Unit.INSTANCE;
    }
}
