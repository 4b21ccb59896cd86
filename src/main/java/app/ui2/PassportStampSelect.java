/*
 * Handles a selection in two ways that share the same pair of fields: variant 0 maps a tab index
 * to an EventListTab, and any other variant stores the chosen PassportStamp. Both first call
 * r1.b_2.a with the haptic feedback object, then write selectionState.
 */
package app.ui2;

import com.lanroria.promusica.models.PassportStamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PassportStampSelect implements Function1 {
    public androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback;
    public androidx.compose.runtime.MutableState selectionState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public PassportStampSelect(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = this.hapticFeedback;
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    // The argument must be an Integer; index 0 picks UPCOMING and every other
                    // index, such as 1 or -1, picks PAST.
                    int tabIndex = (Integer) obj;
                    r1.b_2.a(hapticFeedback, 9);
                    selectionState.setValue(tabIndex == 0 ? EventListTab.UPCOMING : EventListTab.PAST);
                    break;
                }
            default:
                {
                    androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = this.hapticFeedback;
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    PassportStamp stamp = (PassportStamp) obj;
                    // getClass throws NullPointerException on a null stamp, so a null never
                    // reaches selectionState and r1.b_2.a is not called.
                    stamp.getClass();
                    r1.b_2.a(hapticFeedback, 0);
                    selectionState.setValue(stamp);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
