package app.ui2;

import bridge.ActionBridge;
import bridge.ActionBridgeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function0: triggers action 9 on the captured bridge, then passes the captured index to the callback. */
public final class DeferredCallbackLambda implements Function0 {
    public ActionBridge navigator;
    public Function1 callback;
    public int index;

    @Override
    public Object invoke() {
        ((ActionBridgeImpl) navigator).perform(9);
        // The index is boxed to an Integer for the Function1.
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
