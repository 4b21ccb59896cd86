/*
 * Composable body that renders one event card by handing the stored event, painter and offset to
 * EventComposables.showEventCard.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConcertEventAction implements Function2 {

    public coil.compose.AsyncImagePainter sheetState;
    public ConcertEvent event;
    public int changedFlags;
    public float offset;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Passes changedFlags with its lowest bit set through r0.e_2.N; the caller's own flag
        // argument is discarded after its type check.
        EventComposables.showEventCard(this.event, this.sheetState, this.offset, composer, r0.e_2.N(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
