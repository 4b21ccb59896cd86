/*
 * Lists six deep link targets, each holding a lowercase, hyphenated string in value, such as
 * event-photo for EVENT_PHOTO. getEntries returns the entries list cached from values().
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkKind {
    PROFILE("profile"),
    EVENT("event"),
    EVENT_PHOTO("event-photo"),
    EVENT_VIDEO("event-video"),
    FEED("feed"),
    STORY("story");

    private static final EnumEntries<DeepLinkKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DeepLinkKind(String str) {
        this.value = str;
    }

    public static EnumEntries<DeepLinkKind> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
