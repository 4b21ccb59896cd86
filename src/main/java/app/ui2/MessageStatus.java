/*
 * Two message directions, each holding a display label that getDisplayName returns. getEntries
 * exposes the constants in declaration order.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    RECEIVED("P\u0159ijat\u00e9"),
    SENT("Odeslan\u00e9");
    /**
     * Built once, when the enum loads, from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    private MessageStatus(String str) {
        this.displayName = str;
    }

    public static EnumEntries<MessageStatus> getEntries() {
        return ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
