/*
 * Maps enum ordinals to small case numbers once, when the class loads. The class is abstract and
 * holds only static state.
 */
package app.ui2;

import com.lanroria.promusica.models.EventType;

public abstract class OrientationMapping {
    /**
     * Indexed by ImageOrientation ordinal. PORTRAIT maps to 1, and every other constant keeps the
     * array default of 0.
     */
    public static final int[] $SwitchMap$app$ui2$EventOrientation;

    static {
        int[] orientations = new int[ImageOrientation.values().length];
        // Each assignment is wrapped, so if a constant is missing from the enum at run time, the
        // NoSuchFieldError is swallowed. That slot stays 0 and the rest of the table still gets
        // built.
        try {
            orientations[ImageOrientation.PORTRAIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui2$EventOrientation = orientations;
        // Numbers event types 1 to 7 in the order ORCHESTRAL, CHAMBER, RECITAL, OPERA, FILM_MUSIC,
        // CONTEMPORARY, CHOIR; any other type stays 0.
        int[] eventTypes = new int[EventType.values().length];
        try {
            eventTypes[EventType.ORCHESTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.CHAMBER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.RECITAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.OPERA.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.FILM_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.CONTEMPORARY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eventTypes[EventType.CHOIR.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
