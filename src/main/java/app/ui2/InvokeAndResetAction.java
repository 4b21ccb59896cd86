/*
 * Sends the captured index to the callback, then sets the visible state to false; both kind values
 * run exactly these two steps in this order.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeAndResetAction implements Function0 {
    public Function1 callback;
    public int index;
    public MutableState visibleState;
    public final int kind;

    public InvokeAndResetAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(Integer.valueOf(this.index));
                // The state is reset only after the callback returns, so if the callback throws,
                // the state keeps its old value.
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(Integer.valueOf(this.index));
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
