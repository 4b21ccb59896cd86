/*
 * Built at class load over ColorFilter constants, the table gives NONE through VINTAGE the numbers
 * 1 to 7, and every other constant keeps 0.
 */
package app.ui2;

/*
 * Switch case indices for FilterStyle constants.
 */
public abstract class FilterStyleMapping {
    public static final int[] $SwitchMap$app$ui2$FilterStyle;

    static {
        // Sizing the array from values() keeps every ordinal within bounds, including constants
        // that get no entry.
        int[] mapping = new int[ColorFilter.values().length];
        try {
            mapping[ColorFilter.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.MONO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.SEPIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.EDITORIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.WARM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.COOL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorFilter.VINTAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$FilterStyle = mapping;
    }
}
