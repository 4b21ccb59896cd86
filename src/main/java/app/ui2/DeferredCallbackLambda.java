package app.ui2;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function0: triggers action 9 on the captured bridge, then passes the captured index to the callback. */
public final class DeferredCallbackLambda implements Function0 {
    public HapticFeedback navigator;
    public Function1 callback;
    public int index;

    @Override
    public Object invoke() {
        r1.b_2.a(navigator, 9);
        // The index is boxed to an Integer for the Function1.
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
