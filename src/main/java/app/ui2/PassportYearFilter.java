/*
 * Serves two roles, chosen by mode. Mode 0 builds a lazy list with one row per stamp, keyed by
 * ItemKeyFunction. Any other mode handles a year selection: it stores the chosen year, gathers the
 * months of the stamps that match it, and clears the selected month if that month is not among
 * them.
 */
package app.ui2;

import keys.ItemKeyFunction;
import com.lanroria.promusica.models.PassportStamp;
import androidx.compose.runtime.MutableState;
import app.feed2.LazyItemContent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PassportYearFilter implements Function1 {
    public List stamps;
    public MutableState selectedYear;
    public MutableState selectedMonth;
    public final int mode;

    public PassportYearFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                listScope.items(stamps.size(), null, new ItemKeyFunction(stamps, 7), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(stamps, selectedYear, selectedMonth, 1)));
                return Unit.INSTANCE;
            }
            default: {
                // A null year means no year filter, so the months are gathered from all stamps.
                List filtered = stamps;
                Integer year = (Integer) arg;
                selectedYear.setValue(year);
                if (year != null) {
                    ArrayList byYear = new ArrayList();
                    for (Object element : (Iterable) filtered) {
                        PassportStamp stamp = (PassportStamp) element;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(stamp.getDate());
                        // Calendar field 1 is YEAR, and a stamp is kept only when its year equals
                        // the chosen year exactly.
                        if (calendar.get(1) == year.intValue()) {
                            byYear.add(element);
                        }
                    }
                    filtered = byYear;
                }
                ArrayList months = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) filtered, 10));
                for (PassportStamp stamp : (Iterable<PassportStamp>) filtered) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(stamp.getDate());
                    // Calendar field 2 is MONTH, which is zero-based, so adding 1 gives 1 to 12.
                    // For example, a March date yields 2 + 1 = 3.
                    Integer monthValue = Integer.valueOf(calendar.get(2) + 1);
                    months.add(monthValue);
                }
                Set availableMonths = rb.e_2.E0(months);
                // When a month is selected, rb.e_2.a0 tests it against availableMonths, and the
                // selection is set to null when that test fails.
                if ((Integer) selectedMonth.getValue() != null) {
                    if (!rb.e_2.a0((Iterable) availableMonths, (Integer) selectedMonth.getValue())) {
                        selectedMonth.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
