/*
 * Runs a stored Function1 against a stored MutableState each time it is invoked. kind is fixed at
 * construction and chooses among four behaviours. callback and valueState are public fields that
 * the creator assigns before invoke.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import com.lanroria.promusica.models.PassportStamp;
import text.StringUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 that runs the captured callback; the argument passed and the update of
 * the captured state depend on {@code kind}.
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public Function1 callback;
    public MutableState valueState;
    public CallbackLambda(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 needs a String in the state, or the cast fails. The callback gets the
                // trimmed text.
                callback.invoke(StringUtils2.trim((String) valueState.getValue()).toString());
                break;
            case 1:
                callback.invoke(null);
                valueState.setValue(Boolean.FALSE);
                break;
            case 2:
                callback.invoke(null);
                valueState.setValue(Boolean.FALSE);
                break;
            case 3:
                callback.invoke(null);
                valueState.setValue(Boolean.FALSE);
                break;
            default:
                MutableState ms = valueState;
                PassportStamp p = (PassportStamp) ms.getValue();
                // The state is cleared before the callback runs. A null stamp clears the state
                // without calling back.
                ms.setValue(null);
                if (p != null) callback.invoke(p);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
