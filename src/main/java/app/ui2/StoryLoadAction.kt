package app.ui2

import viewmodel.StoryManager

/**
 * Wraps loading the stories for one fixed user id into a single callable action.
 */
class StoryLoadAction(
    private val repository: StoryManager,
    private val userId: String
) {

    suspend operator fun invoke() {

        repository.loadStories(userId)

    }

}
