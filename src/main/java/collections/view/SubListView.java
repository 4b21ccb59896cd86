/*
 * Presents a slice of a ByteList as a read-only list. Each view index maps onto the source by
 * adding the offset, and slicing a view yields another view over the same source.
 */
package collections.view;

import java.util.List;

import kotlin.collections.AbstractList;

import units.TextUnits;

import bytes.ByteList;

public final class SubListView extends AbstractList {
    public final ByteList source;
    public final int offset;
    public final int length;

    public SubListView(ByteList source, int offset, int end) {
        this.source = source;
        this.offset = offset;
        TextUnits.checkRange(offset, end, source.size());
        this.length = end - offset;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        TextUnits.checkIndex(index, this.length);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int i, int i2) {
        TextUnits.checkRange(i, i2, this.length);
        int baseOffset = this.offset;
        // Offsets are rebased onto the source rather than nesting views: a view at offset 3 asked
        // for subList(1, 4) becomes a view of source indices 4 to 7.
        return new SubListView(this.source, i + baseOffset, baseOffset + i2);
    }
}
