/*
 * Runs one of two suspending StoryManager calls on a story, chosen by which public constructor
 * built the object; the parameter order alone sets local to 0 or 1.
 */
package app.ui2

import com.lanroria.promusica.models.Story
import viewmodel.StoryManager

class StoryActionLambda private constructor(local: Int, repository: StoryManager, storyId: String?, story: Story) {
    private var local = local
    private var repository = repository
    private var id = storyId
    private var story = story

    /**
     * Order repository, story, id gives local 0, which toggles the like and passes the id even
     * when it is null.
     */
    constructor(repository: StoryManager, story: Story, storyId: String?) : this(0, repository, storyId, story)

    constructor(storyId: String?, repository: StoryManager, story: Story) : this(1, repository, storyId, story)

    suspend operator fun invoke() {
        when(local) {
            0-> {
                repository.toggleLike(story, id)
            }
            1 ->{
                // Only marked as viewed when an id is known
                val storyId = id
                if (storyId != null) {
                    repository.markStoryViewed(story, storyId)
                }
            }

        }
    }
}
