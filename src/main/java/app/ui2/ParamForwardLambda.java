/*
 * Composable body that draws one AdminDataLoader.StatisticRow from the icon, label, count, size
 * and timestamp held in its fields.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamForwardLambda implements Function2 {

    public androidx.compose.ui.graphics.vector.ImageVector source;
    public String label;
    public int count;
    public float size;
    public long timestamp;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets bit 0 forced on before r0.e_2.N; the incoming Integer is only type-checked.
        AdminDataLoader.StatisticRow(this.source, this.label, this.count, this.size, this.timestamp, composer, r0.e_2.N(this.flags | 1));
        return Unit.INSTANCE;
    }
}
