/*
 * Names two quality levels, high and low, each with the lowercase string that getValue returns.
 * The Companion field holds a QualityLevelCompanion, and getEntries returns the cached entries
 * list.
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QualityLevel {
    HIGH("high"),
    LOW("low");

    public static final QualityLevelCompanion Companion = new QualityLevelCompanion();
    private static final EnumEntries<QualityLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    QualityLevel(String str) {
        this.value = str;
    }

    public static EnumEntries<QualityLevel> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
