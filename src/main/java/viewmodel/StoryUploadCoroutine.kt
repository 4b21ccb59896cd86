package viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Carries every input for one story upload and is itself a suspend block taking a CoroutineScope,
 * so it can be handed directly to launch; the continuation parameter is accepted but not stored.
 */
class StoryUploadCoroutine(
    private val manager: StoryManager,
    private val context: Context,
    private val uri: Uri?,
    private val bitmap: Bitmap,
    private val caption: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val fontStyle: StoryFontStyle?,
    private val textColor: StoryTextColor?,
    private val altitude: Double?,
    private val accuracy: Double?,
    private val text: String?,
    private val user: User,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The launch block (StoryPublishAction launches it on the manager's scope). */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Runs creation, optional server-status polling and cleanup in sequence; success, failure and
     * thrown exceptions all end in the finally block that resets the manager's states.
     */
    suspend fun run(scope: CoroutineScope) {
        val m = manager
        // State holders are read once into locals, and every update writes their value property.
        val refreshingState = m.refreshingState
        val statusMessageState = m.statusMessageState
        val uploadProgressState = m.uploadProgressState
        val processingFailedState = m.processingFailedState
        val errorMessageState = m.errorMessageState
        try {
            // Side job that runs while the story is being created; cancelled once that call returns
            val progressJob = scope.launch { m.trackUploadProgress() }
            // Suspends until creation returns, while progressJob runs alongside it in the same
            // scope.
            val result = m.createVideoStory(context, uri, bitmap, caption, latitude, longitude, fontStyle, textColor, altitude, accuracy, text, user)
            progressJob.cancel()
            if (result) {
                // The id is read back from the manager after creation; when it is null, polling is
                // skipped but success is still reported.
                val newVideoStoryId = m._videoStoryId
                if (newVideoStoryId != null) {
                    statusMessageState.value = "Server zpracovava video..."
                    m.pollVideoStatus(newVideoStoryId, user.id)
                }
                statusMessageState.value = "Hotovo!"
                uploadProgressState.value = 1.0
                // Keeps the finished state visible for 1.5 seconds before finally clears it; the
                // failure paths wait 3 seconds instead.
                delay(1500)
            } else {
                processingFailedState.value = true
                errorMessageState.value = "Nepodařilo se vytvořit příběh"
                delay(3000)
            }
        } catch (e: Exception) {
            Log.e("StoryManager", "Background video upload failed", e)
            m.processingFailedState.value = true
            // The message of an exception can be null, so the error state may be set to null.
            errorMessageState.value = e.message
            delay(3000)
        } finally {
            // Runs after the delays above, setting progress back to 0.0 and clearing the id so a
            // later upload starts without the previous story's id.
            refreshingState.value = false
            uploadProgressState.value = 0.0
            statusMessageState.value = ""
            m._videoStoryId = null
        }

    }
}
