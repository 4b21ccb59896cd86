package app.ui2

import com.lanroria.promusica.models.StoryGroup

/**
 * The story viewer's step once a story has expired: the next story of the group, else the first
 * story of the next group, else [onFinished] (the last story of the last group was shown).
 */
fun advanceStory(groups: List<*>, groupIndex: Int, storyIndex: Int, onStory: (Int) -> Unit, onGroup: (Int) -> Unit, onFinished: () -> Unit) {
    // A missing index or a non-StoryGroup entry counts as having no stories, so the step moves on
    // to the next group.
    val stories = (groups.getOrNull(groupIndex) as? StoryGroup)?.stories.orEmpty()
    when {
        storyIndex + 1 < stories.size -> onStory(storyIndex + 1)
        // For example, at story 2 of 3 in group 0 of 2, this calls onGroup(1).
        groupIndex + 1 < groups.size -> onGroup(groupIndex + 1)
        else -> onFinished()
    }
}
