/*
 * Maps each AdSlot ordinal to a switch case number: LISTING_SIDEBAR 1, LISTING_BANNER 2,
 * DETAIL_BANNER 3, DETAIL_SIDEBAR 4. KOMUNITA and PREROLL keep the array default 0.
 */
package app.firebase;

public abstract class AdSlotSwitchMap {
    public static final int[] $SwitchMap$app$firebase$AdSlot;

    static {
        int[] map = new int[AdSlot.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that entry
        // stays 0.
        try {
            map[AdSlot.LISTING_SIDEBAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdSlot.LISTING_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdSlot.DETAIL_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdSlot.DETAIL_SIDEBAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$firebase$AdSlot = map;
    }
}
