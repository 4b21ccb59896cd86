package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.StoryGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.StoryManager

/**
 * Deletes the story shown in the viewer (app/feed2/CoroutineActionLambda kind 4), written from that
 * caller: the confirmation [dialogState] closes, [deletingState] holds true meanwhile; then the
 * viewer stays on the next story with its progress from zero, or, with none left, [onFinished].
 */
class ActionCoroutine(
    private val storyManager: StoryManager,
    private val context: Context,
    private val group: StoryGroup,
    private val onFinished: () -> Unit,
    private val dialogState: MutableState<Any?>,
    private val deletingState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val progressState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = indexState.intValue
        val story = group.stories.getOrNull(index) ?: return
        dialogState.value = false
        deletingState.value = true
        storyManager.deleteStory(context, story)
        deletingState.value = false
        if (group.stories.size <= 1) {
            onFinished()
        } else {
            indexState.intValue = index.coerceAtMost(group.stories.size - 2)
            progressState.floatValue = 0f
        }
    }
}
