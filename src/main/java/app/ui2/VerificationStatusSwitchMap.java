/*
 * Maps each VerificationStatus ordinal to a case number, VERIFIED 1 through UNVERIFIED 4, filled
 * once in the static block. A constant absent at run time raises NoSuchFieldError, which is
 * caught; that slot, like any unlisted constant's slot, stays 0.
 */
package app.ui2;

import com.lanroria.promusica.models.VerificationStatus;

public abstract class VerificationStatusSwitchMap {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$VerificationStatus;

    static {
        int[] is = new int[VerificationStatus.values().length];
        try {
            is[VerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.TRUSTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$VerificationStatus = is;
    }
}
