/*
 * Tags a text with an integer range by passing both unchanged to RangedText.
 */
package app.feed2;

import kotlin.ranges.IntRange;

public final class RangeStringCaption extends RangedText {
    public RangeStringCaption(IntRange range, String text) {
        super(range, text);
    }
}
