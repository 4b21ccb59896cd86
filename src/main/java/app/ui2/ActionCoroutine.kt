package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.StoryGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel
import viewmodel.StoryManager

/**
 * Two jobs under one name (R8 merged them). The story viewer's (app/feed2/CoroutineActionLambda kind
 * 4) deletes the story shown, written from that caller: the confirmation dialog closes, the deleting
 * flag holds true meanwhile; then the viewer stays on the next story with its progress from zero,
 * or, with none left, onFinished. PhotoPickerHandler kind 1's uploads the cropped avatar (see the
 * second constructor).
 */
class ActionCoroutine private constructor(private val job: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        storyManager: StoryManager,
        context: Context,
        group: StoryGroup,
        onFinished: () -> Unit,
        dialogState: MutableState<Any?>,
        deletingState: MutableState<Any?>,
        indexState: MutableIntState,
        progressState: MutableFloatState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(job@{
        val index = indexState.intValue
        val story = group.stories.getOrNull(index) ?: return@job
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
    })

    /**
     * The avatar upload (PhotoPickerHandler kind 1, written from that one caller): the cropped
     * image's file ([imagePath]) goes up as the profile image; its address lands in [avatarUrl] and
     * [updateTrigger] counts up, a failure sets [errorState]. The event and its view model that the
     * caller hands over are not read.
     */
    constructor(
        firebaseManager: FirebaseManager,
        @Suppress("UNUSED_PARAMETER") event: ConcertEvent,
        imagePath: String,
        @Suppress("UNUSED_PARAMETER") eventViewModel: EventViewModel,
        avatarUrl: MutableState<Any?>,
        updateTrigger: MutableIntState,
        errorState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        try {
            avatarUrl.value = firebaseManager.uploadProfileImage(java.io.File(imagePath).readBytes())
            updateTrigger.intValue += 1
        } catch (e: Exception) {
            errorState.value = true
        }
    })

    override suspend fun invoke(scope: CoroutineScope) = job()
}
