package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A concert row's click: hands its event to onSelect. Both fields must be set before invoke. */
public final class EventSelectAction implements Function0 {
    public final int kind;
    public Function1 onSelect;
    public Object event;

    public EventSelectAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A null onSelect throws here; a null event is handed on as it is.
        this.onSelect.invoke(this.event);
        return Unit.INSTANCE;
    }
}
