/*
 * Three ad formats. getEntries returns one entries list, built from values() when the enum loads.
 */
package app.feed2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdFormat {
    BANNER,
    BADGE,
    FULLSCREEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdFormat> getEntries() {
        return $ENTRIES;
    }
}
