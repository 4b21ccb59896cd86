/*
 * Names two content kinds, text and video, each carrying the lowercase string that getValue
 * returns. getEntries hands back the entries list built once from values().
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    TEXT("text"),
    VIDEO("video");

    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();
    private static final EnumEntries<ContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ContentType(String str) {
        this.value = str;
    }

    public static EnumEntries<ContentType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
