/*
 * Holds a constant set of four lowercase test account names.
 */
package app.ui2;

import collections.FontFamilyDefaults;

import java.util.Set;

public abstract class TestAccountNames {
    public static final Set testAccountNames = FontFamilyDefaults.setOf(new String[]{"john doe", "john dow", "john apple", "testing account"});
}
