/*
 * A deep link to a single feed post, identified only by postId. Equality and the hash code use
 * that string alone, and toString passes the DeepLink.FeedPost(postId= prefix, the id and a
 * closing parenthesis to ClickHandler.wrap.
 */
package app.firebase;

public final class FeedPostDeepLink extends DeepLink {

    public String postId;

    public FeedPostDeepLink(String postId) {
        this.postId = postId;
    }

    public int hashCode() {
        return this.postId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedPostDeepLink)) return false;
        FeedPostDeepLink that = (FeedPostDeepLink) other;
        return this.postId.equals(that.postId);
    }

    public String toString() {
        return text.ClickHandler.wrap("DeepLink.FeedPost(postId=", this.postId, ")");
    }
}
