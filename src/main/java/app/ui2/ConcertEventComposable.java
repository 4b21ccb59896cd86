/*
 * Composable body that draws one concert event through one of four composables picked by variant.
 * 0 draws ConcertItem, 1 EventVideoCard, 2 ConcertEventCard and any other value ConcertEventImage.
 * Each receives the same event and click action, and the stored changedFlags with bit 0 set.
 */
package app.ui2;

import app.concert.ui.CommentSectionKt;
import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertEventComposable implements Function2 {

    public final int variant;
    public Function0 onClick;
    /**
     * Flags taken from the enclosing call; OR-ing in 1 keeps the lowest bit set whatever value was
     * stored.
     */
    public int changedFlags;
    public ConcertEvent event;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        switch(variant) {
            case 0:
                ConcertEvent concertEvent = this.event;
                Function0 function0 = this.onClick;
                ((Integer) obj2).getClass();
                // The Integer argument is only null- and type-checked; its value never reaches the
                // composable.
                ConcertsScreen.ConcertItem(concertEvent, function0, (androidx.compose.runtime.Composer) obj3, r0.e_2.N(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ConcertEvent concertEvent2 = this.event;
                Function0 function02 = this.onClick;
                ((Integer) obj2).getClass();
                CommentSectionKt.EventVideoCard(concertEvent2, function02, (androidx.compose.runtime.Composer) obj3, r0.e_2.N(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ConcertEvent concertEvent3 = this.event;
                Function0 function03 = this.onClick;
                ((Integer) obj2).getClass();
                CommentSectionKt.ConcertEventCard(concertEvent3, function03, (androidx.compose.runtime.Composer) obj3, r0.e_2.N(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Values outside 0 to 2, such as 3 or -1, all land here.
            default:
                ConcertEvent concertEvent4 = this.event;
                Function0 function04 = this.onClick;
                ((Integer) obj2).getClass();
                CommentSectionKt.ConcertEventImage(concertEvent4, function04, (androidx.compose.runtime.Composer) obj3, r0.e_2.N(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ConcertEventComposable(int variant) {
        this.variant = variant;
    }
}
