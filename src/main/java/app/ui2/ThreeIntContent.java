/*
 * Redraws AdminDataLoader.PlatformBreakdown with the three captured counts.
 */
package app.ui2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeIntContent implements Function2 {
    public int first;
    public int second;
    public int third;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object htmlText) {
        int i = this.first;
        int i2 = this.second;
        int i3 = this.third;
        Composer composer2 = (Composer) composer;
        AdminDataLoader.PlatformBreakdown(i, i2, i3, composer2, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
