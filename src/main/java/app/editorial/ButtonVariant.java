/*
 * Lists the four visual styles an action button can take, along with a cached entries list.
 */
package app.editorial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    FILLED,

    OUTLINED,

    GHOST,

    DESTRUCTIVE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }
}
