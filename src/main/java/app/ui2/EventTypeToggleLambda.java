/*
 * Zero-argument action that updates a MutableState from one EventType. Case 0 works on the Set
 * held in the state; every other index replaces the state with the result of c9.f_2.D(eventType).
 */
package app.ui2;

import com.lanroria.promusica.models.EventType;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rb.j_2;

public final class EventTypeToggleLambda implements Function0<Object> {
    public final int caseIndex;
    public EventType eventType;
    public androidx.compose.runtime.MutableState state;

    public EventTypeToggleLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                // toggle event type in set
                if (((Set) state.getValue()).contains(eventType))
                    state.setValue(j_2.M((Set) state.getValue(), eventType));
                else
                    state.setValue(j_2.P((Set) state.getValue(), eventType));
                return Unit.INSTANCE;
            case 1:
                state.setValue(c9.f_2.D(eventType));
                return Unit.INSTANCE;
            default:
                state.setValue(c9.f_2.D(eventType));
                return Unit.INSTANCE;
        }
    }
}
