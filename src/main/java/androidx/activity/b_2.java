/*
 * Captures a platform back gesture's touch coordinates, progress and swipe edge once, each read
 * through the helper a_2.a, and renders them as labeled text in toString.
 */
package androidx.activity;

import android.window.BackEvent;

import strings.Diagnostics;

public final class b_2 {
    public final float c;
    public final int d;
    public final float a;
    public final float b;

    public b_2(BackEvent backEvent) {
        a_2 labelStyle = a_2.a;
        float touchX = labelStyle.d(backEvent);
        float touchY = labelStyle.e(backEvent);
        float progress = labelStyle.b(backEvent);
        int swipeEdge = labelStyle.c(backEvent);
        // Fields a and b hold the touch x and y, c the progress and d the swipe edge, the same
        // order in which toString labels them.
        this.a = touchX;
        this.b = touchY;
        this.c = progress;
        this.d = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.a);
        sb.append(", touchY=");
        sb.append(this.b);
        sb.append(", progress=");
        sb.append(this.c);
        sb.append(", swipeEdge=");
        return Diagnostics.finish(sb, this.d, '}');
    }
}
