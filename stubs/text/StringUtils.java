// Library names: kotlin.text helpers under the R8-merged name text.StringUtils: replace(text, old, new,
// ignoreCase), startsWith(text, prefix, ignoreCase) and isSameName(text, other) (equals, ignoring case).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(text, oldValue, newValue, ignoreCase); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean isSameName(String text, String other) { return StringsKt.equals(text, other, true); }
}
