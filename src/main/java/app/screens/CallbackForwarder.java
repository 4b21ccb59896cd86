/*
 * Forwards a click to the action function, passing the route of the held nav item. Both action and
 * holder must be set before invoke. Every kind value takes the same path.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackForwarder implements Function0 {
    public Function1 action;
    public BottomNavItem holder;
    public final int kind;

    public CallbackForwarder(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.holder.getRoute());
                break;
            default:
                this.action.invoke(this.holder.getRoute());
                break;
        }
        return Unit.INSTANCE;
    }
}
