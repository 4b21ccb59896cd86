/*
 * Declares two constants, SIGN_IN and REGISTER, and exposes them as EnumEntries built once when
 * the class loads.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMode {
    SIGN_IN,
    REGISTER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthMode> getEntries() {
        return ENTRIES;
    }
}
