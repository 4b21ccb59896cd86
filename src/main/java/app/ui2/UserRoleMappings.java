/*
 * Maps each UserRole to a case number for switch statements, indexed by ordinal: MUSICIAN 1,
 * ORCHESTRA 2, ORGANIZER 3, LISTENER 4.
 */
package app.ui2;

import com.lanroria.promusica.models.UserRole;

public abstract class UserRoleMappings {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$UserRole;

    static {
        // Sized to the roles present at run time; any role not listed keeps 0, and each try lets
        // initialization continue if that constant does not exist.
        int[] mapping = new int[UserRole.values().length];
        try {
            mapping[UserRole.MUSICIAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserRole.ORCHESTRA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserRole.ORGANIZER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserRole.LISTENER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lanroria$promusica$models$UserRole = mapping;
    }
}
