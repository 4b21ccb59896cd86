package app.feed2;

import kotlin.ranges.IntRange;

/**
 * A text value paired with an index range.
 */
public abstract class RangedText {
    /**
     * Stored as given; no check ties the range to the text's length.
     */
    public final IntRange range;
    public final String text;

    public RangedText(IntRange intRange, String str) {
        this.range = intRange;
        this.text = str;
    }
}
