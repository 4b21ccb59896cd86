/*
 * One-argument callback that forwards a picked value to onSelect and resets visibleState, with the
 * variant id fixing the argument type, the reset value and the order of the two steps. Each
 * variant first checks the argument with getClass, which throws a NullPointerException on null.
 */
package app.feed2;

import androidx.compose.runtime.MutableState;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.PassportStamp;
import com.lanroria.promusica.models.ReactionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-arg action callback that also resets the captured state.
 */
public final class SelectionCallback implements Function1 {
    public final int classId;
    public Function1 onSelect;
    public MutableState visibleState;

    public SelectionCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1;
        switch (this.classId) {
            case 0:
                function1 = this.onSelect;
                MutableState mutableState = this.visibleState;
                ReactionType reactionType = (ReactionType) obj;
                reactionType.getClass();
                // Variants 0 and 1 take a ReactionType, set the state to false, and only then call
                // onSelect.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(reactionType);
                break;
            case 1:
                function1 = this.onSelect;
                MutableState mutableState2 = this.visibleState;
                ReactionType reactionType2 = (ReactionType) obj;
                reactionType2.getClass();
                mutableState2.setValue(Boolean.FALSE);
                function1.invoke(reactionType2);
                break;
            case 2:
                function1 = this.onSelect;
                MutableState mutableState3 = this.visibleState;
                String str = (String) obj;
                str.getClass();
                // Variant 2 takes a String, skips onSelect when it is null, and clears the state
                // to null only after the callback, so onSelect runs while the old value is still
                // set.
                if (function1 != null) {
                    function1.invoke(str);
                }
                mutableState3.setValue(null);
                break;
            case 3:
                function1 = this.onSelect;
                MutableState mutableState4 = this.visibleState;
                ConcertEvent concertEvent = (ConcertEvent) obj;
                concertEvent.getClass();
                // Variants 3 and 4 take a ConcertEvent and clear the state before onSelect runs.
                mutableState4.setValue(null);
                function1.invoke(concertEvent);
                break;
            case 4:
                function1 = this.onSelect;
                MutableState mutableState6 = this.visibleState;
                ConcertEvent concertEvent2 = (ConcertEvent) obj;
                concertEvent2.getClass();
                mutableState6.setValue(null);
                function1.invoke(concertEvent2);
                break;
            default:
                function1 = this.onSelect;
                MutableState mutableState5 = this.visibleState;
                PassportStamp passportStamp = (PassportStamp) obj;
                passportStamp.getClass();
                // Any other id takes a PassportStamp and, like variant 2, calls onSelect before
                // clearing the state; here onSelect must be non-null.
                function1.invoke(passportStamp);
                mutableState5.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
