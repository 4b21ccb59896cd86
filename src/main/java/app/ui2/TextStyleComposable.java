/*
 * Calls ComposeCommon.LabeledValue with the stored text, number and emphasis flag and the given
 * Composer, passing flags from updateChangedFlags(1).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleComposable implements Function2 {
    public String text;
    public double value;
    public boolean emphasized;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        ComposeCommon.LabeledValue(this.text, this.value, this.emphasized, composer, ComposeUtils.updateChangedFlags(1));
        return unit;
    }
}
