/*
 * Redraws ConcertsScreenKt.MonthChip with the captured label, enabled and selected flags, modifier
 * and click callback.
 */
package app.ui2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StoryActionContent implements Function2 {
    public String label;
    public boolean enabled;
    public boolean selected;
    public Modifier modifier;
    public Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object htmlText) {
        String str = this.label;
        boolean z = this.enabled;
        boolean z2 = this.selected;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        Composer composer2 = (Composer) composer;
        ConcertsScreenKt.MonthChip(str, z, z2, modifier, function0, composer2, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
