/*
 * Computes a popup position. The x value is the anchor's left edge plus the high 32 bits of offset
 * a, and y is anchor field b plus the low 32 bits. Each is resolved by c9.f_2.e against the popup
 * and window sizes, and s_2.a packs the pair.
 */
package t;

import app.lambdas.i0_2;

import x3.s_2;

public final class d_2 implements i0_2 {
    public long a;

    @Override
    public final long a(w2.i_2 anchorBounds, long windowSize, w2.k_2 layoutDirection, long popupContentSize) {
        int anchorLeft = anchorBounds.a;
        long offset = this.a;
        return s_2.a(c9.f_2.e(layoutDirection == w2.k_2.Ltr, anchorLeft + (int) (offset >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32)),
                c9.f_2.e(true, anchorBounds.b + (int) (offset & 0xffffffffL), (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL)));
    }
}
