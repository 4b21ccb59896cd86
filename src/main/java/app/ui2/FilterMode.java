/*
 * Two list filters, each carrying the display label shown for it.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterMode {
    ACTIVE("S aktivitou"),
    ALL("V\u0161e");

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order, ACTIVE
     * then ALL.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    public static EnumEntries<FilterMode> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    FilterMode(String label) {
        this.label = label;
    }
}
