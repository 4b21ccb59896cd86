/*
 * Lists the four orientation categories PORTRAIT, LANDSCAPE, SQUARE and UNKNOWN.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageOrientation {
    PORTRAIT,
    LANDSCAPE,
    SQUARE,
    UNKNOWN;

    /**
     * Built once from values() and returned by getEntries, so every caller gets the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageOrientation> getEntries() {
        return $ENTRIES;
    }
}
