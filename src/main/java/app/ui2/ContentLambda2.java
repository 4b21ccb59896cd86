/*
 * Composable callback, invoked with a Composer and an Integer, that passes its stored text,
 * enabled flag, click handler and flags to one of two chip composables chosen by kind. The
 * constructor leaves these public fields unset, so whoever creates the object must fill them
 * before the first invoke.
 */
package app.ui2;

import app.passport.StampListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public String text;
    public boolean enabled;
    public Function0<Unit> onClick;
    public int flags;

    public ContentLambda2(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.kind;
        int pow = this.flags;
        Object composer = this.onClick;
        boolean enabled = this.enabled;
        Object display = this.text;
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit before r0.e_2.N receives it, so flags 6 is passed
                // as 7. The Integer argument is unboxed but never used.
                MonthNames.monthChip(r0.e_2.N(pow | 1), (String) display, (Function0) composer, composer2, enabled);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                StampListKt.filterChip(r0.e_2.N(pow | 1), (String) display, (Function0) composer, composer3, enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
