/*
 * Enumerates filter categories, each with a fixed user-facing label returned by getDisplayName.
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterCategory {
    EPOCH("Epocha"),
    STREAK("Série"),
    TRAVELER("Cestovatel"),
    ORCHESTRA("Orchestr"),
    CONCERT_TYPE("Typ koncertu"),
    FESTIVAL("Festival"),
    GENRE("Žánr"),
    COMPOSER("Skladatel");
    
    /**
     * Holds the constants in declaration order, EPOCH first and COMPOSER last. Reordering them
     * shifts ordinals, which EnumOrdinalMaps reads again by name.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    public static EnumEntries<FilterCategory> getEntries() {
        return ENTRIES;
    }

    private FilterCategory(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
