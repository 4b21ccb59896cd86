/*
 * Applies an update to a SnapshotStateList, which Compose observes for changes: variant 0 takes a
 * new list, any other variant takes an index to remove.
 */
package app.concert.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import collections.ListUtils;

public final class ListUpdater implements Function1 {
    public SnapshotStateList list;
    public final int variant;

    public ListUpdater(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        SnapshotStateList list = this.list;
        switch (variant) {
            case 0:
                {
                    // Replaces the content with the first four entries of a non-empty list.
                    List newItems = (List) object;
                    // An empty argument is a no-op, so the entries already in the list remain.
                    if (!newItems.isEmpty()) {
                        list.clear();
                        list.addAll((Collection) ListUtils.take(newItems, 4));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int position = (Integer) object;
                    // Out-of-range indexes are ignored: with three entries, position 3 or -1 does
                    // nothing, while position 2 removes the last one.
                    if (position >= 0 && position < list.size()) {
                        list.remove(position);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
