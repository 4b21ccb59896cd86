/*
 * Player listener that, on the first rendered video frame, fades the overlay FrameLayout in over
 * 600 ms if one is held, and sets the visible state either way.
 */
package app.feed2;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import java.lang.invoke.VarHandle;

public final class OverlayFadeIn implements androidx.media3.common.Player.Listener {
    public androidx.compose.runtime.MutableState $overlayState;
    public androidx.compose.runtime.MutableState $visibleState;

    @Override
    public final void onRenderedFirstFrame() {
        FrameLayout frameLayout = (FrameLayout) this.$overlayState.getValue();
        if (frameLayout != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(600L);
            AnimationUpdateListener listener = new AnimationUpdateListener(0);
            listener.target = frameLayout;
            // Orders the write of target before the stores that hand the listener to the animator.
            VarHandle.storeStoreFence();
            animator.addUpdateListener(listener);
            animator.start();
        }
        this.$visibleState.setValue(Boolean.TRUE);
    }
}
