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
}
