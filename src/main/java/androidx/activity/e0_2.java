/*
 * Lifecycle owner that also hands out its c0_2 back-press handler.
 */
package androidx.activity;

public interface e0_2 extends androidx.lifecycle.u_2 {
    c0_2 getOnBackPressedDispatcher();
}
