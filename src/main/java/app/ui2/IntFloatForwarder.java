/*
 * Composable body that draws ArticleEntry.PageIndicator from the stored x, y and size.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntFloatForwarder implements Function2 {

    public int x;
    public float size;
    public int y;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments go in the order x, y, then size, not the order in which the fields are
        // declared.
        ArticleEntry.PageIndicator(this.x, this.y, this.size, composer, r0.e_2.N(1));
        return Unit.INSTANCE;
    }
}
