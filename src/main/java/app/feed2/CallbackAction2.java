/*
 * Wraps a one-argument callback as a no-argument action. Invoking it passes the stored message to
 * the callback. The kind set at construction decides whether a null message is still passed on.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction2 implements Function0 {
    public Function1 callback;
    public String message;
    public final int kind;

    public CallbackAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.message);
                break;
            case 1:
                this.callback.invoke(this.message);
                break;
            case 2:
                // Kinds 0 and 1 forward the message even when it is null, while kind 2 and every
                // other kind skip the callback call on null.
                if (this.message != null) {
                    this.callback.invoke(this.message);
                }
                break;
            default:
                if (this.message != null) {
                    this.callback.invoke(this.message);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
