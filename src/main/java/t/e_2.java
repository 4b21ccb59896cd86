/*
 * Collects menu item lambdas through b and renders them in a. Each call to b wraps text, enabled
 * and onSelected in a z0.a_2 and appends it to the list. A later call to a invokes each stored
 * Function3 in insertion order with the colors, then registers a restart lambda carrying this,
 * changed and colors.
 */
package t;

import app.lambdas.s_2;

import b1.w_2;

import app.ui.a2_2;
import app.ui.t_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class e_2 {
    public w_2 a;

    public static void b(e_2 scope, t_2 text, boolean enabled, Function0 onSelected) {
        w_2 items = scope.a;
        z0.a_2 itemLambda = new z0.a_2(262103052, new a2_2(text, enabled, onSelected), true);
        items.add(itemLambda);
    }

    public final void a(ContextMenuColors colors, Composer composer, int changed) {
        composer.Z(1320309496);
        int flags = (composer.g(colors) ? 4 : 2) | changed | (composer.g(this) ? 32 : 16);
        // The items are skipped through composer.R() only when flags has bits 2 and 16 set and bit
        // 1 clear, and composer.E() returns true.
        if ((flags & 19) != 18 || !composer.E()) {
            w_2 items = this.a;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ((Function3) items.get(index)).invoke(colors, composer, Integer.valueOf(flags & 14));
            }
        } else {
            composer.R();
        }
        ScopeUpdateScope scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new s_2(this, changed, 9, colors);
        }
    }
}
