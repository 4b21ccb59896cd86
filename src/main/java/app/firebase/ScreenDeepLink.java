/*
 * A deep link that carries a navigation route string, which DeepLinkService passes straight to
 * navigate. Equality and the hash use the route alone, and toString wraps it as
 * DeepLink.Screen(route=...).
 */
package app.firebase;

public final class ScreenDeepLink extends DeepLink {

    public String route;

    public ScreenDeepLink(String route) {
        this.route = route;
    }

    public int hashCode() {
        return this.route.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenDeepLink)) return false;
        ScreenDeepLink that = (ScreenDeepLink) other;
        return this.route.equals(that.route);
    }

    public String toString() {
        return text.ClickHandler.wrap("DeepLink.Screen(route=", this.route, ")");
    }
}
