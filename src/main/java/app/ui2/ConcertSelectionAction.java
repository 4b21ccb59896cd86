/*
 * Click action that passes the stored concert's id to the callback for kind 0, or the whole
 * concert object for any other kind; callback and concert must be set before it is invoked.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConcertSelectionAction implements Function0 {
    public final int kind;
    public Function1 callback;
    public ConcertEvent concert;

    public ConcertSelectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(concert.getId());
                return Unit.INSTANCE;
            default:
                callback.invoke(concert);
                return Unit.INSTANCE;
        }
    }
}
