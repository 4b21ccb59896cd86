/*
 * Lifecycle observer tied to activity b whose reaction is picked by a: cleanup on destroy,
 * cancelling pending input on stop, a one-shot view model store setup, or handing the platform
 * back dispatcher to the back-press handler on create.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public final class i_2 implements androidx.lifecycle.s_2 {
    public final int a;
    public o_2 b;

    public i_2(int i) {
        this.a = i;
    }

    @Override
    public void d(androidx.lifecycle.u_2 owner, androidx.lifecycle.n_2 event) {
        switch (a) {
            case 0:
                if (event == androidx.lifecycle.n_2.ON_DESTROY) {
                    this.b.mContextAwareHelper.context = null;
                    // The view model store is cleared only when the activity is not being
                    // recreated for a configuration change.
                    if (!this.b.isChangingConfigurations()) {
                        this.b.getViewModelStore().a();
                    }
                    // Assumes the executor is an n_2 and detaches it both as a posted callback and
                    // as a draw listener.
                    n_2 executor = (n_2) this.b.mReportFullyDrawnExecutor;
                    executor.d.getWindow().getDecorView().removeCallbacks(executor);
                    executor.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                break;
            case 1:
                if (event == androidx.lifecycle.n_2.ON_STOP) {
                    Window window = this.b.getWindow();
                    // peekDecorView does not create a decor view, so a missing window or decor
                    // view is simply skipped.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                break;
            case 2:
                o_2 activity = this.b;
                activity.ensureViewModelStore();
                // Removes itself after the first event it receives, so this kind acts only once.
                activity.getLifecycle().c(this);
                break;
            default:
                if (event == androidx.lifecycle.n_2.ON_CREATE) {
                    c0_2 backPressHandler = this.b.mOnBackPressedDispatcher;
                    OnBackInvokedDispatcher onBackInvokedDispatcher = k_2.a((o_2) owner);
                    backPressHandler.getClass();
                    onBackInvokedDispatcher.getClass();
                    backPressHandler.e = onBackInvokedDispatcher;
                    // Re-applies the current enabled state, so callbacks enabled before the
                    // dispatcher existed get registered now.
                    backPressHandler.c(backPressHandler.g);
                }
                break;
        }
    }
}
