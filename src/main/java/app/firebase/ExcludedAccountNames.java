package app.firebase;

import java.util.Set;

/**
 * Names matched against the lowercase entries in this set.
 */
public abstract class ExcludedAccountNames {
    public static final Set excludedNames = common.FontFamilyDefaults.setOf(new String[]{"testing account", "john dow", "john doe"});
}
