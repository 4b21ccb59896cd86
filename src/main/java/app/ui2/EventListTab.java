/*
 * Two list tabs, each carrying a fixed display label returned by getLabel. An EnumEntries view is
 * built once from values() in the static block and is returned by getEntries.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventListTab {
    UPCOMING("Nadcházející"),
    PAST("Vzpomínky");

    private static final EnumEntries<EventListTab> $ENTRIES;
    static {
        EventListTab[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
    }
    
    public static EnumEntries<EventListTab> getEntries() {
        return $ENTRIES;
    }
    
    private final String label;
    
    private EventListTab(String label) {
        this.label = label;
    }
    
    public final String getLabel() {
        return label;
    }
}
