package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.StoryManager

/**
 * Wraps loading the stories for one fixed user id into a single callable action.
 */
class StoryLoadAction(
    private val repository: StoryManager,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the decompiled callers launch it in (completion and lambda kind unused). */
    constructor(repository: StoryManager, userId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(repository, userId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        repository.loadStories(userId)

    }

}
