/*
 * A deep link to a user profile, identified by userId. equals and hashCode rely on that string
 * only, and toString passes the DeepLink.Profile(userId= prefix, the id and a closing parenthesis
 * to ClickHandler.wrap.
 */
package app.firebase;

public final class ProfileDeepLink extends DeepLink {

    public String userId;

    public ProfileDeepLink(String userId) {
        this.userId = userId;
    }

    public int hashCode() {
        return this.userId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileDeepLink)) return false;
        ProfileDeepLink that = (ProfileDeepLink) other;
        return this.userId.equals(that.userId);
    }

    public String toString() {
        return text.ClickHandler.wrap("DeepLink.Profile(userId=", this.userId, ")");
    }
}
