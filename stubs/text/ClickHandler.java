// R8's outlined string concatenation, which the first commit's decompiled files call under this
// name (text.ClickHandler; also imported as ui.ClickHandler and q.ClickHandler, pointed here):
// each member builds prefix + value + suffix with a StringBuilder, as the outlined code did.
package text;

public final class ClickHandler {
    private ClickHandler() {}

    public static String wrap(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String wrap(String prefix, String value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String join(String prefix, String value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    /** A data class's toString start: first + a + second + b + third, left open for the rest. */
    public static StringBuilder startBuilder(int a, int b, String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a).append(second).append(b).append(third);
        return sb;
    }

    /** Appends a + label + b + next to a data class's toString. */
    public static void appendFields(StringBuilder sb, int a, String label, int b, String next) {
        sb.append(a).append(label).append(b).append(next);
    }
}
