/*
 * Orders elements in one of three ways chosen by the constructor id. Id 0 and any id other than 0
 * or 1 compare pairs by the size of the list in their second slot. Id 1 compares RangedText values
 * by the first position of their range.
 */
package app.feed2;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import icons.IconFactory;

public final class SortComparator implements Comparator {
    public final int id;

    public SortComparator(final int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Larger lists first
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                return IconFactory.compareInts(((List) pair2.getSecond()).size(), ((List) pair.getSecond()).size());
            case 1:
                // Operands are passed in natural order here, unlike the pair branches, which swap
                // them.
                RangedText rangedText = (RangedText) obj;
                RangedText rangedText2 = (RangedText) obj2;
                return IconFactory.compareInts(rangedText.range.getFirst(), rangedText2.range.getFirst());
            default:
                Pair pair3 = (Pair) obj;
                Pair pair4 = (Pair) obj2;
                return IconFactory.compareInts(((List) pair4.getSecond()).size(), ((List) pair3.getSecond()).size());
        }
    }
}
