/*
 * Forwards the stored label, value and size to ComposeCommon.FloatLabel whenever invoked with a
 * Composer, passing changedFlags ORed with 1 through r0.e_2.N.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLabelContent implements Function2 {
    public String label;
    public float value;
    public int size;
    public int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // With changedFlags 0 this passes N(1); with 2 it passes N(3).
        ComposeCommon.FloatLabel(this.label, this.value, this.size, composer, r0.e_2.N(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
