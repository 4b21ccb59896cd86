/*
 * Builds a lookup table from StoryFontStyle ordinals to the case numbers 1 to 10, so a font style
 * can be switched on as an int.
 */
package app.ui2;

import com.lanroria.promusica.models.StoryFontStyle;

public abstract class StoryFontStyleSwitchMap {
    /**
     * Indexed by ordinal(); for example, the slot at CAVEAT's ordinal holds 3. Constants not
     * listed below keep 0.
     */
    public static final int[] $SwitchMap$com$lanroria$promusica$models$StoryFontStyle;

    static {
        // Sized by the enum's current constant count, so every ordinal is a valid index.
        int[] mapping = new int[StoryFontStyle.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves only its own slot
        // at 0 while the others still fill.
        try {
            mapping[StoryFontStyle.DANCING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.PACIFICO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.CAVEAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.LOBSTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.BEBAS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.RIGHTEOUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.SERIF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.MONO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.ROUNDED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryFontStyle.CLASSIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$StoryFontStyle = mapping;
    }
}
