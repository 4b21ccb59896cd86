/*
 * Lookup table that turns ChallengeKind ordinals into switch case numbers: COMPOSER 1, EPOCH 2,
 * CUSTOM 3, ATTENDANCE 4, KEYWORD 5. Any other constant reads 0.
 */
package venue;

import com.lanroria.promusica.models.ChallengeKind;

public abstract class ChallengeKindSwitchMap {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$ChallengeKind;

    static {
        int[] kinds = new int[ChallengeKind.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a missing constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            kinds[ChallengeKind.COMPOSER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ChallengeKind.EPOCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ChallengeKind.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ChallengeKind.ATTENDANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ChallengeKind.KEYWORD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$ChallengeKind = kinds;
    }
}
