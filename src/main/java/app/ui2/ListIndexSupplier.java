package app.ui2;

import app.eventdetail.ListUtils;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a derived list value; variant 0 yields a Boolean, the others the current index as an
 * Integer.
 */
public final class ListIndexSupplier implements Function0 {

    public final int variant;
    public y.s_2 state;

    @Override
    public final Object invoke() {
        y.s_2 state = this.state;
        switch (variant) {
            case 0:
                // True once the last visible item is within three items of the end.
                y.n_2 layoutInfo = state.j();
                boolean nearEnd = false;
                List list = (List) layoutInfo.j;
                y.g index = (y.g) ListUtils.lastOrNull(list);
                // An empty visible list counts as index 0.
                int lastIndex = index != null ? ((y.o_2) index).a : 0;
                int count = layoutInfo.m;
                // With zero items the result stays false even though lastIndex is 0.
                if (count > 0) {
                    count -= 3;
                    // Example: 20 items, threshold 17, so visible index 17 or higher is near the
                    // end.
                    if (lastIndex >= count) {
                        nearEnd = true;
                    }
                }
                return nearEnd;
            case 1:
                return Integer.valueOf(state.h());
            default:
                return Integer.valueOf(state.h());
        }
    }

    public ListIndexSupplier(int variant) {
        this.variant = variant;
    }
}
