/*
 * Zero-argument callback that binds a stored index to a one-argument action. Each of its five
 * branches boxes index and passes it to action, so the variant does not change the result.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZeroArgInvoker implements Function0 {

    public final int variant;
    public Function1 action;
    public int index;

    @Override
    public final Object invoke() {
        switch(variant) {
            case 0:
                // The index is boxed at call time, so a change to the field after construction is
                // seen by the next call.
                this.action.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                this.action.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }

    public ZeroArgInvoker(int variant) {
        this.variant = variant;
    }
}
