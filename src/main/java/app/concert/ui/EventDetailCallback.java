/*
 * Compose callback that, when invoked with a composer and a change value, renders ConcertThumbnail
 * from the captured event and threshold.
 */
package app.concert.ui;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class EventDetailCallback implements Function2 {
    public ConcertEvent $thumbnailEvent;
    public float $threshold;
    public int $$dirty1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is set on the captured $$dirty1 before it goes through e_2.N. changed is not
        // forwarded; it is only unboxed, so null there throws.
        CommentSectionKt.ConcertThumbnail(this.$thumbnailEvent, this.$threshold, composerImpl, e_2.N(this.$$dirty1 | 1));
        return Unit.INSTANCE;
    }
}
