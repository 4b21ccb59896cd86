package app.ui2;

/*
 * Switch case indices for FilterStyle constants.
 */
public abstract class FilterStyleMapping {
    public static final int[] $SwitchMap$app$ui2$FilterStyle;

    static {
        // Ordinal to switch case for each filter style; entries left at 0 go to the default
        // branch.
        int[] mapping = new int[FilterStyle.values().length];
        try {
            mapping[FilterStyle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.MONO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.SEPIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.EDITORIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.WARM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.COOL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterStyle.VINTAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$FilterStyle = mapping;
    }
}
