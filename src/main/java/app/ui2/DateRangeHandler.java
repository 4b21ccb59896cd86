/*
 * Applies a chosen date range from a three-argument callback. It writes a marker to countState,
 * the start and end millisecond values and a label into Compose state, and forwards the range to
 * EventViewModel.setDateRange as two Date objects. It then clears the loading flag. All six fields
 * must be set before invoke is called. Both branches run the same steps in the same order and
 * differ only in the marker: 1 for kind 0 and 2 for any other kind.
 */
package app.ui2;

import viewmodel.EventViewModel;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DateRangeHandler implements Function3 {

    public androidx.compose.runtime.MutableState countState;
    public androidx.compose.runtime.MutableState startState;
    public androidx.compose.runtime.MutableState endState;
    public androidx.compose.runtime.MutableState labelState;
    public EventViewModel db;
    public androidx.compose.runtime.MutableState loadingState;
    /**
     * Selects only the marker value. No other behaviour depends on it.
     */
    public final int kind;

    public DateRangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0:
                EventViewModel snapshotUser1 = (EventViewModel) this.db;
                androidx.compose.runtime.MutableState snapshotUser2 = this.countState;
                androidx.compose.runtime.MutableState snapshotUser3 = this.startState;
                androidx.compose.runtime.MutableState snapshotUser4 = this.endState;
                androidx.compose.runtime.MutableState snapshotUser5 = this.labelState;
                androidx.compose.runtime.MutableState user32 = this.loadingState;
                long user42 = (Long) param1;
                long user6 = (Long) param2;
                String user7 = (String) param3;
                // A null label throws NullPointerException here before any state is written. A
                // null Long argument fails even earlier, on unboxing.
                user7.getClass();
                snapshotUser2.setValue(1);
                snapshotUser3.setValue(user42);
                snapshotUser4.setValue(user6);
                snapshotUser5.setValue(user7);
                // Example: kind 0 invoked with 1000, 5000 and "x" sets countState to 1, start to
                // 1000, end to 5000 and the label to x. It then calls setDateRange with those two
                // instants. Nothing checks that the start comes before the end.
                snapshotUser1.setDateRange(new Date(user42), new Date(user6));
                user32.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                EventViewModel snapshotUser8 = (EventViewModel) this.db;
                androidx.compose.runtime.MutableState snapshotUser9 = this.countState;
                androidx.compose.runtime.MutableState snapshotUser10 = this.startState;
                androidx.compose.runtime.MutableState snapshotUser11 = this.endState;
                androidx.compose.runtime.MutableState snapshotUser12 = this.labelState;
                androidx.compose.runtime.MutableState user322 = this.loadingState;
                long user422 = (Long) param1;
                long user62 = (Long) param2;
                String user72 = (String) param3;
                user72.getClass();
                snapshotUser9.setValue(2);
                snapshotUser10.setValue(user422);
                snapshotUser11.setValue(user62);
                snapshotUser12.setValue(user72);
                snapshotUser8.setDateRange(new Date(user422), new Date(user62));
                user322.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
