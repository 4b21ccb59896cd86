package ui;

/**
 * A switch that a callback turns on or off (PlaceLookupCallback's default kind sets it).
 */
public final class ToggleState {
    /**
     * The callback writes this field directly; nothing is notified when it changes.
     */
    public boolean enabled;
}
