/*
 * Lookup table from UserRole ordinals to fixed case numbers 1 to 4, filled once when the class
 * loads. Each store catches NoSuchFieldError, so a constant missing at run time is skipped and its
 * slot stays 0.
 */
package app.ui2;

import com.lanroria.promusica.models.UserRole;

public abstract class UserRoleSwitchMap2 {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$UserRole;

    static {
        int[] is = new int[UserRole.values().length];
        try {
            is[UserRole.MUSICIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserRole.ORCHESTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserRole.ORGANIZER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserRole.LISTENER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$UserRole = is;
    }
}
