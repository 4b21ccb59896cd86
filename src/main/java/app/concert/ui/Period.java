/*
 * Time ranges, each with a display label and a day count: WEEK spans 7 days, MONTH 30, and ALL
 * carries no count.
 */
package app.concert.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Period {
    WEEK("Týden", 7),
    MONTH("Měsíc", 30),
    ALL("Vše", null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final Integer periodDays;

    Period(String label, Integer periodDays) {
        this.label = label;
        this.periodDays = periodDays;
    }

    public static EnumEntries<Period> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns null for ALL, so callers must handle a missing day count.
     */
    public final Integer getPeriodDays() {
        return this.periodDays;
    }
}
