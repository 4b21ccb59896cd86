/*
 * Builds two lookup tables, indexed by enum ordinal, that turn FilterCategory and MusicEpoch
 * constants into fixed case numbers starting at 1. Callers index a table with ordinal() and branch
 * on the stored number, so the numbering depends on constant names, not on declaration order. Both
 * tables are filled once, during class initialization.
 */
package app.firebase;

import com.lanroria.promusica.models.MusicEpoch;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$app$firebase$FilterCategory;
    public static final int[] $SwitchMap$com$lanroria$promusica$models$MusicEpoch;

    static {
        // With FilterCategory's declaration order this yields [1, 3, 4, 5, 6, 7, 8, 2]: EPOCH at
        // ordinal 0 gets 1, and COMPOSER at ordinal 7 gets 2.
        int[] categories = new int[FilterCategory.values().length];
        // Each assignment is wrapped on its own, so a constant missing at run time raises
        // NoSuchFieldError for that entry only. Its slot stays 0 while the remaining entries are
        // still filled.
        try {
            categories[FilterCategory.EPOCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.COMPOSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.STREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.TRAVELER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.ORCHESTRA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.CONCERT_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.FESTIVAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FilterCategory.GENRE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$firebase$FilterCategory = categories;
        int[] epochs = new int[MusicEpoch.values().length];
        try {
            epochs[MusicEpoch.BAROQUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            epochs[MusicEpoch.CLASSICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            epochs[MusicEpoch.ROMANTIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            epochs[MusicEpoch.CONTEMPORARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            epochs[MusicEpoch.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$MusicEpoch = epochs;
    }
}
