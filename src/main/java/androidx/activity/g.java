/*
 * When the context is ready, passes the stored activity a, not the argument, to o_2.a.
 */
package androidx.activity;

import contextaware.ContextListener;

public final class g implements ContextListener {
    public o_2 a;

    @Override
    public void onContextReady(o_2 activity) {
        o_2.a(a);
    }
}
