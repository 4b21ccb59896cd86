/*
 * Concrete RangedText that hands its range and text unchanged to the base constructor.
 */
package app.feed2;

import kotlin.ranges.IntRange;

public final class RangedTextValue extends RangedText {
    public RangedTextValue(IntRange intRange, String str) {
        super(intRange, str);
    }
}
