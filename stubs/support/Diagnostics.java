// Library names: R8-outlined string helpers under the name support.Diagnostics: appendPairs(sb, a, b,
// c, d) appends the four strings in order (a data class's toString); logError(prefix, message, tag)
// logs prefix + message as an error under tag.
package support;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {}

    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) { sb.append(a).append(b).append(c).append(d); }

    public static void logError(String prefix, String message, String tag) { Log.e(tag, prefix + message); }
}
