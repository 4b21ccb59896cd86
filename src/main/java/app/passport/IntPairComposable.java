/*
 * Composes a year header from the two stored ints, passed in field order.
 */
package app.passport;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairComposable implements Function2 {
    public int first;
    public int second;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StampListKt.YearHeader(this.first, this.second, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
