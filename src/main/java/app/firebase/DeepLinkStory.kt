package app.firebase

/** Deep link to a story, identified by [storyId]. */
data class Story(val storyId: String) : DeepLink() {
    /**
     * Overrides the data-class default so the text carries the DeepLink prefix.
     */
    override fun toString(): String = "DeepLink.Story(storyId=$storyId)"
}
