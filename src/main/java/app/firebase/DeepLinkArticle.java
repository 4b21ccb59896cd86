/*
 * Deep link value for an article, identified only by its slug. Equality, hash and the
 * "DeepLink.Article(slug=…)" text all come from that one field.
 */
package app.firebase;

public final class DeepLinkArticle extends DeepLink {
    /**
     * Must be non-null, since equals and hashCode call methods on it. Changing it while the object
     * sits in a hash set breaks lookup.
     */
    public String slug;

    public DeepLinkArticle(String slug) {
        this.slug = slug;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.firebase.DeepLinkArticle) {
                app.firebase.DeepLinkArticle article = (app.firebase.DeepLinkArticle)other;
                if (this.slug.equals(article.slug)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.slug.hashCode();
    }

    public String toString() {
        return text.ClickHandler.wrap("DeepLink.Article(slug=", this.slug, ")");
    }
}
