/*
 * Renders a concert event through EventComposables.ConcertCard when flags is 0, or through
 * CommentSectionKt.ConcertItem for any other value. Both pass the same concertEvent, index and
 * onAction fields with the Composer from the first argument.
 */
package app.ui2;

import app.concert.ui.CommentSectionKt;
import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertEventScreenLambda implements Function2 {

    public ConcertEventScreenLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (flags) {
            case 0: {
                Composer $this$FloatingButton = (Composer) p0;
                // filterField, with bit 0 forced on by | 1, is the value given to ComposeUtils.N;
                // for example, 4 becomes 5. index travels as a plain argument instead.
                int $dirty = ComposeUtils.N(this.filterField | 1);
                EventComposables.ConcertCard(this.concertEvent, this.index, this.onAction, $this$FloatingButton, $dirty);
                break;
            }
            default: {
                Composer $this$FloatingButton = (Composer) p0;
                int $dirty = ComposeUtils.N(this.filterField | 1);
                CommentSectionKt.ConcertItem(this.concertEvent, this.index, this.onAction, $this$FloatingButton, $dirty);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ConcertEvent concertEvent;
    public int index;
    public Function0 onAction;
    public int filterField;
    public final int flags;
}
