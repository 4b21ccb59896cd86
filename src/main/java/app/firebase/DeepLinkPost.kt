package app.firebase

/**
 * Deep link to a post.
 */
data class DeepLinkPost(val postId: String) : DeepLink() {
    /**
     * The string names only the post ID.
     */
    override fun toString(): String = "DeepLink.Post(postId=$postId)"
}
