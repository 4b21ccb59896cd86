/*
 * Continuation object for StoryManager.updateStory, keeping story, text, result and label across a
 * suspension so that resuming re-enters updateStory with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import com.lanroria.promusica.models.Story
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: StoryManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var story: Story? = null
    var text: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label.
        this.label = this.label or Int.MIN_VALUE
        return owner.updateStory(null, null, this)
    }
}
