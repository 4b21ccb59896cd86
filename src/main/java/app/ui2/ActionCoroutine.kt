package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel

/**
 * The avatar upload of PhotoPickerHandler kind 1 (see the constructor). (The story delete that
 * app/feed2/CoroutineActionLambda kind 4 launches is the first commit's ta.EventScreenActions kind 1.)
 */
class ActionCoroutine private constructor(private val job: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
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
        // Any exception, including a failed read of the file, only sets errorState; avatarUrl and
        // the counter are then left as they were.
        try {
            // The whole file is read into memory before the upload starts.
            avatarUrl.value = firebaseManager.uploadProfileImage(java.io.File(imagePath).readBytes())
            // The counter goes up only after the new address is stored, so anything keyed on it
            // sees the new URL.
            updateTrigger.intValue += 1
        } catch (e: Exception) {
            errorState.value = true
        }
    })

    /**
     * The scope passed in is not used; the job runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = job()
}
