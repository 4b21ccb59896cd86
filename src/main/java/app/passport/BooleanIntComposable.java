/*
 * Composes a month header from the stored year height, ticket count and show-year flag. The int
 * fields go first and the boolean goes last, unlike their declaration order.
 */
package app.passport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class BooleanIntComposable implements Function2 {
    public boolean showYear;
    public int yearHeight;
    public int eventTickets;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StampListKt.MonthHeader(this.yearHeight, this.eventTickets, this.showYear, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
