/*
 * Function1 wrapper that forwards a String argument to callback; both kinds run the same steps.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda implements Function1 {
    public final int kind;

    public Function1 callback;

    public StringCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0: {
                String eventId = (String) event;
                // getClass() throws NullPointerException on a null id, so null never reaches
                // callback; an argument that is not a String fails at the cast above.
                eventId.getClass();
                callback.invoke(eventId);
                return Unit.INSTANCE;
            }

            default: {
                String id = (String) event;
                id.getClass();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
