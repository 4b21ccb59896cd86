/*
 * Gives each ReactionType a fixed case number, 1 for LIKE through 7 for ANGRY. ReactionIconPainter
 * looks these up by ordinal, so its switches do not depend on the order in which the enum is
 * declared.
 */
package app.feed2;

import com.lanroria.promusica.models.ReactionType;

public abstract class ReactionTypeMappings {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$ReactionType;

    static {
        int[] is = new int[ReactionType.values().length];
        // Each assignment has its own try. A constant missing at run time throws NoSuchFieldError,
        // and only that entry keeps the default 0, which sends it to the painter's default branch.
        try {
            is[ReactionType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.LOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.CARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.HAHA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.WOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.SAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.ANGRY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$ReactionType = is;
    }
}
