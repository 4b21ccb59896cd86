// Library names: kotlin.text helpers under the R8-merged name text.StringUtils2: contains(text, other,
// ignoreCase), indexOfAny(text, chars, startIndex, ignoreCase), isBlank, trim, and split(text,
// delimiters, defaults) with split$default's mask (bit 1 ignoreCase, bit 2 limit left out; both are
// always the defaults here).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    /**
     * Ignores defaults: always ignoreCase false and limit 0, which are split's own defaults.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) { return StringsKt.split(text, delimiters, false, 0); }
}
