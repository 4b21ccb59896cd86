/*
 * Builds, once at class load, a table indexed by VerificationStatus ordinal: TRUSTED maps to 1,
 * VERIFIED to 2, PENDING to 3 and UNVERIFIED to 4, while any other constant stays 0. Each store
 * has its own NoSuchFieldError catch, so a constant absent at run time skips only its own entry.
 */
package app.firebase;

import com.lanroria.promusica.models.VerificationStatus;

// Ordinal lookup table used by switches over VerificationStatus
public abstract class VerificationStatusMapping {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$VerificationStatus;

    static {
        int[] table = new int[VerificationStatus.values().length];
        try {
            table[VerificationStatus.TRUSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[VerificationStatus.VERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[VerificationStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[VerificationStatus.UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$VerificationStatus = table;
    }
}
