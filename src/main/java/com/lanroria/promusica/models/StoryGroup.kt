/*
 * Bundles one author's stories with their display details and derives summary values from the
 * list. It reports whether the viewer given in currentUserIDForCheck has any unseen story, and
 * whether any story is a video.
 */
package com.lanroria.promusica.models

data class StoryGroup(
    val authorID: String,
    val authorName: String,
    val authorProfileImageURL: String?,
    val authorIsVerified: Boolean,
    val stories: List<Story>,
    val currentUserIDForCheck: String = ""
) {
    val id: String get() = authorID

    val hasUnviewed: Boolean
        get() = stories.any { !it.isViewedBy(currentUserIDForCheck) }

    /**
     * Takes the first element, so the list's order decides which story counts as latest; an empty
     * list gives null here and in previewImageURL.
     */
    val latestStory: Story?
        get() = stories.firstOrNull()

    val previewImageURL: String?
        get() = stories.firstOrNull()?.imageURL

    val hasVideoStory: Boolean
        get() = stories.any { it.isVideo }
}
