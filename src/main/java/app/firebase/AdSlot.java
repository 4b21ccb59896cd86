/*
 * Enumerates six ad placements, each pairing a hyphenated slug string with a numeric slot id from
 * 1 to 6. The getters expose both values, and getEntries returns the Kotlin entries list built
 * once from values().
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdSlot {
    LISTING_SIDEBAR("listing-sidebar", 1),
    DETAIL_BANNER("detail-banner", 2),
    DETAIL_SIDEBAR("detail-sidebar", 3),
    KOMUNITA("komunita", 4),
    LISTING_BANNER("listing-banner", 5),
    PREROLL("preroll", 6);

    private static final EnumEntries<AdSlot> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String slug;
    private final int slotId;

    AdSlot(String str, int i) {
        this.slug = str;
        this.slotId = i;
    }

    public static EnumEntries<AdSlot> getEntries() {
        return $ENTRIES;
    }

    public final int getSlotId() {
        return this.slotId;
    }

    public final String getSlug() {
        return this.slug;
    }
}
