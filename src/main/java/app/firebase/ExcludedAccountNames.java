/*
 * Holds a fixed set of three lowercase account names, exposed as excludedNames.
 */
package app.firebase;

import java.util.Set;

public abstract class ExcludedAccountNames {
    public static final Set<String> excludedNames = kotlin.collections.SetsKt.setOf(new String[]{"testing account", "john dow", "john doe"});
}
