/*
 * Applies each ValueAnimator frame to the view in target, chosen by kind: kind 0 sets a
 * FrameLayout's alpha, and any other kind stores the value in an s6.d_2 and invalidates it.
 */
package app.feed2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public View target;
    public final int kind;

    public AnimationUpdateListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                View view = (FrameLayout) this.target;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animator must yield Float values, as ValueAnimator.ofFloat does, or this
                // cast fails.
                view.setAlpha((Float) animatedValue);
                break;
            default:
                s6.d_2 overlay = (s6.d_2) this.target;
                overlay.O = (Float) valueAnimator.getAnimatedValue();
                overlay.invalidate(overlay.a);
                break;
        }
    }
}
