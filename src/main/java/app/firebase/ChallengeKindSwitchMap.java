/*
 * Maps each ChallengeKind ordinal to a switch case number, from COMPOSER 1 through CUSTOM 5 in the
 * order assigned here. Any ordinal not assigned below keeps the array default 0.
 */
package app.firebase;

import com.lanroria.promusica.models.ChallengeKind;

public abstract class ChallengeKindSwitchMap {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$ChallengeKind;

    static {
        // The array is sized from values(), so every ordinal is a valid index. A NoSuchFieldError
        // from a missing constant is swallowed, and that slot stays 0.
        int[] map = new int[ChallengeKind.values().length];
        try {
            map[ChallengeKind.COMPOSER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChallengeKind.EPOCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChallengeKind.KEYWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChallengeKind.ATTENDANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChallengeKind.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$ChallengeKind = map;
    }
}
