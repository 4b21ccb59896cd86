/*
 * Renders a badge label in a row scope: the count field is formatted, capped at "99+", and passed
 * as the first argument to ia_2.b, unless Compose reports that the call can be skipped.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import n0.ia_2;

import androidx.compose.runtime.Composer;

import x.o1_2;

import y0.c_2;

public final class BadgeContent implements Function3 {
    public int count;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ((androidx.compose.foundation.layout.RowScope) obj).getClass();
        // Skips only when the change flags show nothing new and the composer is skipping;
        // otherwise the label is emitted again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Counts above 99 collapse to "99+", so 150 shows "99+" while 99 shows "99".
            String display = this.count > 99 ? "99+" : String.valueOf(this.count);
            ia_2.b(display, null, 0L, c_2.e(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
