/*
 * Holds the arguments for one of two composables and calls it when the composer invokes this
 * object. Mode 0 draws EventComposables.ConcertEventCard, and every other mode draws
 * CommentSectionKt.RankingList. The items, title and callback fields are declared loosely so they
 * can hold either argument set. Each branch casts them to the types its callee needs.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import java.util.List;

import app.concert.ui.CommentSectionKt;
import app.firebase.RankedUser;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventListLambda implements Function2 {
    public final int mode;

    public EventListLambda(int mode) {
        this.mode = mode;
    }

    public int flags;
    public boolean isEnabled;
    public Object title;
    public Object items;
    public Function onLongClick;
    public Function onClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                // In mode 0, items must be a single ConcertEvent, title a String and both
                // callbacks Function0; a wrong type fails here with ClassCastException.
                ConcertEvent eventList = (ConcertEvent) this.items;
                boolean isEnabled = this.isEnabled;
                String append = (String) this.title;
                Function0 onClick = (Function0) this.onClick;
                Function0 onLongClick = (Function0) this.onLongClick;
                int flags = this.flags;
                int changedLoad = r0.e_2.N(flags | 1);
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                EventComposables.ConcertEventCard(eventList, isEnabled, append, onClick, onLongClick, composer2, changedLoad);
                break;
            }
            default: {
                List items = (List) this.items;
                RankedUser text = (RankedUser) this.title;
                // In this branch, flags is forwarded to RankingList as a plain argument rather
                // than folded into the change value. The change value is built from 1 alone.
                int flags2 = this.flags;
                boolean isEnabled2 = this.isEnabled;
                Function2 onClick2 = (Function2) this.onClick;
                Function1 onLongClick2 = (Function1) this.onLongClick;
                int changedLoad2 = r0.e_2.N(1);
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                CommentSectionKt.RankingList(items, text, flags2, isEnabled2, onClick2, onLongClick2, composer3, changedLoad2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
