/*
 * Resumes by delegating to the owner's loadStories with a null argument.
 */
package viewmodel

class ResumeContinuation(private val owner: StoryManager) {
    suspend fun invokeSuspend(obj: Any?): Any? {
        return owner.loadStories(null)
    }
}
