/*
 * Composable body that draws a count summary from a stored index and modifier. Variant 0 uses
 * ConcertsScreen.FilterSummary and any other value uses ArticleEntry.CountSummary.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {

    public final int variant;
    public androidx.compose.ui.Modifier content;
    public int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 is matched by value even though default is written first.
        switch(variant) {
            default:
                int i = this.index;
                androidx.compose.ui.Modifier content = this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments go in this order: the index, the r0.e_2.N(49) result, the
                // modifier, then the composer.
                ArticleEntry.CountSummary(i, r0.e_2.N(49), content, composer);
                return Unit.INSTANCE;
            case 0:
                int i2 = this.index;
                androidx.compose.ui.Modifier content2 = this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ConcertsScreen.FilterSummary(i2, r0.e_2.N(49), content2, composer2);
                return Unit.INSTANCE;
        }
    }

    public ModifierLambda(int variant) {
        this.variant = variant;
    }
}
