/*
 * Maps a byte position to the index of the segment holding it, by binary search over an ascending
 * directory of the byte string.
 */
package xc;

import wc.g0_2;

public abstract class d_2 {
    // Binary search over the segment directory for the segment holding pos
    public static final int a(g0_2 byteString, int pos) {
        int[] directory = byteString.f;
        int key = pos + 1;
        int length = byteString.e.length;
        directory.getClass();
        int high = length - 1;
        int low = 0;
        int result;
        while (true) {
            if (low > high) {
                result = -low - 1;
                break;
            }
            result = low + high >>> 1;
            int midValue = directory[result];
            if (midValue < key) {
                low = result + 1;
                continue;
            }
            if (midValue <= key) {
                break;
            }
            high = result - 1;
        }
        // An exact hit on pos + 1 returns its index; a miss returns the insertion point. With
        // directory 3, 7, 10 and pos 5, key 6 falls between 3 and 7 and yields 1.
        return result >= 0 ? result : ~result;
    }
}
