/*
 * Makes selectedMonth the chosen month, then drops the other selection if its value no longer
 * appears in months.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.ListUtils;

public final class SelectedMonthReset implements Function0 {
    public int selectedMonth;
    public List months;
    public MutableState selectedMonthState;
    public MutableState selectedState;

    @Override
    public final Object invoke() {
        Integer month = Integer.valueOf(this.selectedMonth);
        List monthNames = MemoriesScreenKtKt.getMonthNames();
        // The new month is written first. The check below reads selectedState and does not depend
        // on this new value.
        this.selectedMonthState.setValue(month);
        // Clear the other selection if it is no longer among the available months
        if (((Integer) this.selectedState.getValue()) != null && !ListUtils.containsItem((Iterable) this.months, (Integer) this.selectedState.getValue())) {
            this.selectedState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
