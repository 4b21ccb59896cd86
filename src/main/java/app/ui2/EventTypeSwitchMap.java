/*
 * Builds a table that maps each EventType ordinal to a fixed case number from 1 to 7, so code can
 * switch over event types by ordinal.
 */
package app.ui2;

import com.lanroria.promusica.models.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$EventType;

    static {
        // The table is sized from the runtime enum, so every ordinal fits, and any constant not
        // listed keeps the default value 0.
        int[] mapping = new int[EventType.values().length];
        // Each assignment has its own guard. If a constant is absent at runtime, its
        // NoSuchFieldError is swallowed and only that entry is skipped.
        try {
            mapping[EventType.ORCHESTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.CHAMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.RECITAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.OPERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.FILM_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.CONTEMPORARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.CHOIR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$EventType = mapping;
    }
}
