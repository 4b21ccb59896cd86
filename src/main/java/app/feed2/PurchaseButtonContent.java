/*
 * Draws the content of a button as a three-argument composable lambda, with classId choosing
 * between two layouts that both show a progress indicator while loading. Variant 0 shows an
 * indicator or an icon of size 20, an 8-wide spacer and a text that includes the label when idle.
 * The other variant shows either the indicator alone or one of two fixed words, chosen by whether
 * the label is empty.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import n0.f5_2;
import n0.i7_2;
import n0.ia_2;
import androidx.compose.material3.Typography;
import n0.ob_2;

public final class PurchaseButtonContent implements Function3 {
    public boolean loading;
    public String label;
    public final int classId;

    public PurchaseButtonContent(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                boolean z = this.loading;
                String str = this.label;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = (Integer) obj3;
                // When bits 0 and 4 of the flags read as 16, a skipping composer jumps to the
                // group end and draws nothing new.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier companion = d1.n_2.a;
                    if (z) {
                        // Each loading state opens its own replace group key, so switching loading
                        // swaps groups instead of reusing the other state's slots.
                        composer.startReplaceGroup(1871561764);
                        i7_2.a(androidx.compose.foundation.layout.c_2.o(companion, 20), k1.u_2.e, 2, 0L, 0, composer, 438, 24);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.s(companion, 8), composer);
                        ia_2.b("Zpracov\u00e1n\u00ed...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1871869222);
                        f5_2.b(a.a_2.J(), null, androidx.compose.foundation.layout.c_2.o(companion, 20), 0L, composer, 432, 8);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.s(companion, 8), composer);
                        // The label is placed in parentheses after the fixed text, so a label of
                        // "120" shows as "Koupit videopozvánku (120)".
                        ia_2.b("Koupit videopozv\u00e1nku (" + str + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z = this.loading;
                String str = this.label;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if ((iIntValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (z) {
                    composer2.startReplaceGroup(-2000812180);
                    i7_2.a(androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 20), k1.u_2.e, 2, 0L, 0, composer2, 438, 24);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-2000573697);
                    // An empty label selects "Odeslat" and any non-empty label selects "Upravit";
                    // a null label would throw on length().
                    String strE0 = str.length() > 0 ? "Upravit" : "Odeslat";
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer2.consume(ob_2.a)).getBodyLarge();
                    // Uses the bodyLarge style of the Typography read through ob_2.a, together
                    // with p2.s_2.p.
                    ia_2.b(strE0, null, 0L, 0L, null, p2.s_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 196608, 0, 65502);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
