/*
 * Buffer helpers: a hex-digit byte table, a line reader that also skips the line terminator, and
 * an option matcher. The matcher walks an int-encoded trie across the buffer's segments without
 * skipping any bytes. It reads each segment through its data, pos and limit fields and follows f
 * to the next segment until the walk returns to head.
 */
package xc;

import kotlin.text.Charsets;

import wc.e0_2;
import wc.x_2;

public abstract class a_2 {
    // Lowercase hexadecimal digits as ASCII bytes
    public static final byte[] a;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.a);
        bytes.getClass();
        a = bytes;
    }

    // Reads the line ending at newline, dropping a preceding carriage return
    public static final String a(wc.h_2 buffer, long newline) {
        String line;
        // When newline is positive and buffer.i(newline - 1) is 13 (carriage return), the line is
        // one byte shorter and two terminator bytes are skipped. With newline = 3 and byte 2 equal
        // to 13, two bytes are read and two skipped. A newline of 0 never checks a preceding byte.
        if (newline <= 0 || buffer.i(newline - 1) != 13) {
            line = buffer.D(newline, Charsets.a);
            buffer.skip(1L);
        } else {
            line = buffer.D(newline - 1, Charsets.a);
            buffer.skip(2L);
        }
        return line;
    }

    // Walks the option trie over the buffered segments and returns the matched index
    public static final int b(wc.h_2 buffer, x_2 options, boolean selectTruncated) {
        options.getClass();
        e0_2 head = buffer.a_3;
        // With no head segment: -2 when a truncated match is to be reported, otherwise -1.
        if (head == null) {
            if (selectTruncated) {
                return -2;
            }
            return -1;
        }
        byte[] data = head.a_3;
        int pos = head.b;
        int limit = head.c;
        int[] trie = options.b;
        e0_2 segment = head;
        int value = -1;
        int triePos = 0;
        search:
        while (true) {
            // Each node opens with two ints. The first is a negative count for a scan, whose bytes
            // must all match in order, or a positive count for a select among alternative bytes.
            // The second is the option index matched by the bytes so far, or -1.
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            if (possiblePrefixIndex != -1) {
                value = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan node example: with triePos at 2 and scanOrSelect -3, the input is compared
                // against trie[2..4] and the next step is trie[5].
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (current != trie[triePos]) {
                        return value;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        segment.getClass();
                        segment = segment.f;
                        segment.getClass();
                        nextPos = segment.b;
                        data = segment.a_3;
                        limit = segment.c;
                        if (segment == head) {
                            if (!scanComplete) {
                                break search;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                nextPos = pos + 1;
                int current = data[pos] & 0xff;
                // Select node: scanOrSelect candidate bytes are followed by their next steps in
                // the same order, so a match at trie[triePos] takes trie[triePos + scanOrSelect].
                // If no candidate matches, the best prefix index seen so far is returned.
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return value;
                    }
                    if (current == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            segment.getClass();
                            nextPos = segment.b;
                            data = segment.a_3;
                            limit = segment.c;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is the final option index; a negative step is the negated
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // The input ran out before the trie decided: return -2 if requested, else the last prefix
        // index seen, or -1.
        if (selectTruncated) {
            return -2;
        }
        return value;
    }
}
