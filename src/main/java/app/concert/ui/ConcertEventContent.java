/*
 * Re-runs ConcertEventScreen.ConcertEventCard with the concert, title, click handler and flags
 * fixed at construction; invoke casts its first argument to the Composer, ignores the second and
 * returns Unit.
 */
package app.concert.ui;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class ConcertEventContent implements Function2 {
    public final ConcertEvent concert;
    public final String title;
    public final int changedFlags;
    public final Function0 onClick;
    public final int changedFlags2;
    public final int defaultFlags;
    
    public ConcertEventContent(ConcertEvent concert, String title, int changedFlags, Function0 onClick, int changedFlags2, int defaultFlags) {
        this.concert = concert;
        this.title = title;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = ComposeUtils.updateChangedFlags(changedFlags2 | 1);
        // Despite the names, changedFlags travels as an ordinary argument after the title, while
        // changedFlags2, with its lowest bit set, is the mask passed as flags; defaultFlags passes
        // unchanged.
        ConcertEventScreen.ConcertEventCard(concert, title, this.changedFlags, onClick, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
