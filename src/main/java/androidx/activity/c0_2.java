/*
 * Routes a back press to the newest enabled t_2 in deque b, or to the fallback runnable a when
 * none is enabled. It keeps the platform callback d registered with dispatcher e only while at
 * least one callback is enabled. d() recomputes that flag into g and calls c() only when it
 * changes. c() does nothing until e is set, and f records whether d is currently registered, so
 * registration never happens twice.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public final class c0_2 {
    public final OnBackInvokedCallback d;
    public final ArrayDeque<t_2> b;
    public t_2 c;
    public boolean g;
    /**
     * Stays null until assigned from outside, and c() returns early while it is null, so
     * registration waits until a dispatcher is supplied.
     */
    public OnBackInvokedDispatcher e;
    public final Runnable a;
    public boolean f;

    public c0_2(Runnable fallbackOnBackPressed) {
        this.a = fallbackOnBackPressed;
        this.b = new ArrayDeque<>();
        this.d = y_2.a.a(
            new u_2(this, 0),
            new u_2(this, 1),
            new v_2(this, 0),
            new v_2(this, 1));
    }

    public final void a(androidx.lifecycle.u_2 owner, t_2 onBackPressedCallback) {
        owner.getClass();
        onBackPressedCallback.getClass();
        androidx.lifecycle.p_2 lifecycle = owner.getLifecycle();
        // A destroyed owner gets nothing: no observer is added to the lifecycle and the callback
        // is not linked to this handler.
        if (lifecycle.b() == androidx.lifecycle.o_2.DESTROYED) {
            return;
        }
        z_2 cancellable = new z_2();
        cancellable.d = this;
        cancellable.a = lifecycle;
        cancellable.b = onBackPressedCallback;
        // The same z_2 becomes both a lifecycle observer and a cancellable of the callback, tying
        // the two together.
        lifecycle.a(cancellable);
        onBackPressedCallback.addCancellable(cancellable);
        d();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new b0_2(0, this, c0_2.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0));
    }

    public final void b() {
        t_2 backPressedCallback = this.c;
        if (backPressedCallback == null) {
            // Pick the most recently added enabled callback
            ArrayDeque<t_2> arrayDeque = this.b;
            // Iterates from the tail, so with [A enabled, B disabled, C enabled] C is picked; if
            // no callback is enabled the loop ends with null and the fallback runs.
            ListIterator<t_2> listIterator = arrayDeque.listIterator(arrayDeque.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    backPressedCallback = null;
                    break;
                }
                backPressedCallback = listIterator.previous();
                if (backPressedCallback.isEnabled()) {
                    break;
                }
            }
        }
        // Cleared before dispatch, so the next press searches the deque again instead of reusing
        // the same callback.
        this.c = null;
        if (backPressedCallback != null) {
            backPressedCallback.handleOnBackPressed();
        } else {
            this.a.run();
        }
    }

    public final void c(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.e;
        if (onBackInvokedDispatcher == null || this.d == null) {
            return;
        }
        w_2 registrar = w_2.a;
        // Registers at priority 0 only on a false-to-true change and unregisters only on
        // true-to-false; a repeated call with the same value does nothing.
        if (z && !this.f) {
            registrar.b(onBackInvokedDispatcher, 0, this.d);
            this.f = true;
        } else if (z || !this.f) {
        } else {
            registrar.c(onBackInvokedDispatcher, this.d);
            this.f = false;
        }
    }

    public final void d() {
        boolean z = this.g;
        ArrayDeque<t_2> arrayDeque = this.b;
        boolean z2;
        Iterator<t_2> it = arrayDeque.iterator();
        while (true) {
            z2 = true;
            if (it.hasNext()) {
                if (it.next().isEnabled()) {
                    break;
                }
            } else {
                z2 = false;
                break;
            }
        }
        this.g = z2;
        // c() runs only when the any-enabled result flips, for example when the first callback in
        // the deque becomes enabled.
        if (z2 != z) {
            c(z2);
        }
    }
}
