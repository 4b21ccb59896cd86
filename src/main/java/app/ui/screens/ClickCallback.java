package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on one item of a list: hands the item to onClick. kind names the list's call site; every
 * kind does the same.
 */
public final class ClickCallback implements Function0 {
    public final int kind;
    /**
     * Both onClick and item must be set before invoke. A null onClick throws there, and a null
     * item is passed on as it is.
     */
    public Function1 onClick;
    public Object item;

    public ClickCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
