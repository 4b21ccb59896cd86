/*
 * Supplies values read from a lazy list's scroll state. Variant 0 reports whether the list is
 * scrolled near its end. Every other variant returns the first visible item index.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListIndexSupplier implements Function0 {

    public final int variant;
    public androidx.compose.foundation.lazy.LazyListState state;

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.LazyListState state = this.state;
        switch (variant) {
            case 0:
                // True once the last visible item is within three items of the end.
                androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                boolean nearEnd = false;
                List list = (List) layoutInfo.getVisibleItemsInfo();
                androidx.compose.foundation.lazy.LazyListItemInfo index = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(list);
                // With no visible items the last index counts as 0.
                int lastIndex = index != null ? index.getIndex() : 0;
                int count = layoutInfo.getTotalItemsCount();
                // An empty list never counts as near the end. Example: with 20 items, last visible
                // index 17 gives 17 >= 17, true, and index 16 gives false.
                if (count > 0) {
                    count -= 3;
                    if (lastIndex >= count) {
                        nearEnd = true;
                    }
                }
                // Boxed to Boolean on return.
                return nearEnd;
            case 1:
                return Integer.valueOf(state.getFirstVisibleItemIndex());
            default:
                return Integer.valueOf(state.getFirstVisibleItemIndex());
        }
    }

    public ListIndexSupplier(int variant) {
        this.variant = variant;
    }
}
