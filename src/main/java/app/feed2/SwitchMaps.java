package app.feed2;

import com.lanroria.promusica.models.EventType;

/**
 * Maps enum ordinals to 1-based case numbers; NoSuchFieldError is swallowed so a missing constant
 * leaves 0 and falls into a default case.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$EventType;

    static {
        // The EventType table is filled and published; the AdFormat table is built but not published.
        int[] eventTypeOrdinals = new int[EventType.values().length];
        try {
            eventTypeOrdinals[EventType.ORCHESTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.CHAMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.RECITAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.OPERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.FILM_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.CONTEMPORARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EventType.CHOIR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        int[] adFormatOrdinals = new int[AdFormat.values().length];
        try {
            adFormatOrdinals[AdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatOrdinals[AdFormat.BADGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatOrdinals[AdFormat.FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is named after EventType and holds the EventType table; switches using it
        // must index by EventType ordinal.
        $SwitchMap$com$lanroria$promusica$models$EventType = eventTypeOrdinals;
    }
}
