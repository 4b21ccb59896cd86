// Library names: R8's outlined string concatenation under the name util.Diagnostics (the end of a data
// class's toString): concatToString(sb, a, b) appends the two strings and returns the text.
package util;

public final class Diagnostics {
    private Diagnostics() {}

    public static String concatToString(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
