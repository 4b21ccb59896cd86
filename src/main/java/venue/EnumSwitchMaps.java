/*
 * Builds three lookup tables, each indexed by an enum's ordinal and filled in one static block,
 * that turn constants into switch case numbers starting at 1. A constant with no entry reads 0.
 * Every assignment sits in its own NoSuchFieldError catch, so a constant absent at run time leaves
 * its slot at 0 without stopping the remaining entries. Each field is assigned only after its
 * array is completely filled.
 */
package venue;

import com.lanroria.promusica.models.EventType;
import com.lanroria.promusica.models.MusicEpoch;

import app.firebase.FilterCategory;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$MusicEpoch;
    public static final int[] $SwitchMap$com$lanroria$promusica$models$EventType;
    public static final int[] $SwitchMap$social$BadgeCategory;

    static {
        // MusicEpoch table: BAROQUE 1, CLASSICAL 2, ROMANTIC 3, CONTEMPORARY 4.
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
        $SwitchMap$com$lanroria$promusica$models$MusicEpoch = epochs;
        // EventType has its own CONTEMPORARY, unrelated to the MusicEpoch one. For example, a
        // switch on EventType.OPERA reads eventTypes[OPERA.ordinal()] and gets case 4.
        int[] eventTypes = new int[EventType.values().length];
        try {
            eventTypes[EventType.ORCHESTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.CHAMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.RECITAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.OPERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.CHOIR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.CONTEMPORARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[EventType.FILM_MUSIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$EventType = eventTypes;
        // This table is sized and indexed by FilterCategory, while its field name mentions a badge
        // category. It runs from EPOCH at 1 through COMPOSER at 8, in the order listed.
        int[] badgeCategories = new int[FilterCategory.values().length];
        try {
            badgeCategories[FilterCategory.EPOCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.STREAK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.TRAVELER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.ORCHESTRA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.CONCERT_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.FESTIVAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.GENRE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            badgeCategories[FilterCategory.COMPOSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$social$BadgeCategory = badgeCategories;
    }
}
