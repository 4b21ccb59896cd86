/*
 * Keeps a scroll offset in snapshot state and shifts it so a cursor rectangle stays visible along
 * the given orientation. updateBounds records the scroll range, scrolls only when the rectangle's
 * left or top changed since the last call, then clamps the offset into the range.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.eventdetail.ComposeUtils;
import app.eventdetail.EmptyMarker;
import app.geometry.LayoutBounds;
import app.state.InputHolder;
import app.text.FontStyleFlags;

public final class ScrollOffsetState {
    public static final InputHolder saver = android.support.v4.media.session.g.v(ScrollSaveFunction.INSTANCE, ArtistEntry.scrollRestorer);
    public final ParcelableSnapshotMutableFloatState offset;
    public LayoutBounds bounds = LayoutBounds.EMPTY;
    public final ParcelableSnapshotMutableState orientation;
    public final ParcelableSnapshotMutableFloatState size;
    public long selection;

    public ScrollOffsetState(final u.q0_2 orientation, final float offset) {
        this.offset = ComposeUtils.floatStateOf(offset);
        this.size = ComposeUtils.floatStateOf(0.0f);
        long initialSelection = FontStyleFlags.ZERO;
        this.selection = initialSelection;
        this.orientation = ComposeUtils.stateOf(orientation, EmptyMarker.INSTANCE);
    }

    public final void updateBounds(final u.q0_2 orientation, final LayoutBounds newBounds, final int visibleSize, final int totalSize) {
        // maxOffset is negative when the total is smaller than the visible size; the final clamp
        // then pins the offset to 0.
        final float maxOffset = (float) (totalSize - visibleSize);
        this.size.setFloatValue(maxOffset);
        final float left = newBounds.left;
        final float top = newBounds.top;
        final LayoutBounds bounds = this.bounds;
        final float previousLeft = bounds.left;
        final r0.i2_2 offset = this.offset;
        // Only left and top are compared, so a rectangle that changes just its right or bottom
        // edge causes no scrolling.
        if (left != previousLeft || top != bounds.top) {
            final boolean vertical = orientation == u.q0_2.Vertical;
            final float cursorStart = vertical ? top : left;
            float cursorEnd;
            if (vertical) {
                cursorEnd = newBounds.bottom;
            }
            else {
                cursorEnd = newBounds.right;
            }
            final float floatValue = offset.getFloatValue();
            final float visible = (float) visibleSize;
            final float visibleEnd = floatValue + visible;
            // scroll so that the cursor rectangle becomes visible
            float delta;
            // With offset 0 and visible 100, a cursor spanning 120 to 140 ends past 100, so delta
            // is 40; with offset 50, one spanning 10 to 30 fits, so delta is -40 and its start
            // meets the viewport start. A rectangle taller than the viewport that starts above it
            // is aligned by its end.
            if (cursorEnd > visibleEnd || (cursorStart < floatValue && cursorEnd - cursorStart > visible)) {
                delta = cursorEnd - visibleEnd;
            }
            else if (cursorStart < floatValue && cursorEnd - cursorStart <= visible) {
                delta = cursorStart - floatValue;
            }
            else {
                delta = 0.0f;
            }
            offset.setFloatValue(offset.getFloatValue() + delta);
            this.bounds = newBounds;
        }
        offset.setFloatValue(kotlin.ranges.RangesKt.coerceIn(offset.getFloatValue(), 0.0f, Math.max(0.0f, maxOffset)));
    }
}
