/*
 * Zero-argument callback that, when invoked, passes a concert event's id and title to a
 * two-argument selection handler and returns Unit.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertClickCallback implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final ConcertEvent event;

    public ConcertClickCallback(Function2 onSelect, ConcertEvent event, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The kind 0 branch and the default branch make the same call, so the kind value does not
        // change the behaviour.
        switch (kind) {
            case 0: {
                onSelect.invoke(event.getId(), event.getTitle());
                break;
            }
            default: {
                onSelect.invoke(event.getId(), event.getTitle());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
