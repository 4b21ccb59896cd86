/*
 * Uploads one picked video for a concert event and records it on that event. run() reads the
 * clip's length and rejects clips over 90 seconds. It then uploads the file, and if no URL comes
 * back it polls the processing status. It saves a copied event with the new video entry through
 * the repository. If processing is still unfinished, it leaves a background job that saves the
 * ready entry later. Progress and errors go to the caller's MutableState holders.
 */
package app.ui2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import app.firebase.MediaSettings
import app.firebase.UploadResult
import app.firebase.VideoUploadService
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.EventViewModel

class VideoUploader(
    private val userState: MutableState<User?>,
    private val context: Context,
    private val videoUri: Uri,
    private val initialEvent: ConcertEvent,
    private val initialUploadService: FirebaseManager,
    private val initialEventRepository: EventViewModel,
    private val initialScope: CoroutineScope,
    private val initialUploadingState: MutableState<Boolean>,
    private val initialErrorState: MutableState<String?>,
    private val initialJobState: MutableState<Job?>
) : suspend (CoroutineScope) -> Unit {
    /** The detail's video picker result (ImageUriLambda), launched with the decompiled trailing continuation. */
    constructor(
        userState: MutableState<User?>, context: Context, videoUri: Uri, event: ConcertEvent, uploadService: FirebaseManager, eventRepository: EventViewModel,
        scope: CoroutineScope, uploadingState: MutableState<Boolean>, errorState: MutableState<String?>, jobState: MutableState<Job?>, continuation: Continuation<*>?,
    ) : this(userState, context, videoUri, event, uploadService, eventRepository, scope, uploadingState, errorState, jobState)

    /**
     * The scope passed in is ignored. The background wait later launches on the stored scope
     * instead.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Map initial params to properties
    private var concertEvent: ConcertEvent = initialEvent
    private var videoUploadService: FirebaseManager = initialUploadService
    private var eventRepository: EventViewModel = initialEventRepository
    private var scope: CoroutineScope = initialScope
    private var uploadingState = initialUploadingState
    private var errorState = initialErrorState
    private var jobState = initialJobState

    // Initialize other local properties
    private var videoId: String = ""
    /**
     * Storage key derived from videoId. It is reused for status checks and for marking the video
     * ready.
     */
    private var storagePath: String = ""
    private var videoUrl: String? = null
    /**
     * Stays 0.0 when the length can't be read, so such a clip passes the 90-second check.
     */
    private var durationSeconds: Double = 0.0
    private var timestamp: Long = 0L
    suspend fun run() {
        // With no signed-in user it returns before touching uploadingState or errorState.
        val currentUser = userState.value ?: return
        uploadingState.value = true
        errorState.value = null
        try {
            val retriever = MediaMetadataRetriever()
            durationSeconds = try {
                retriever.setDataSource(context, videoUri)
                val durationMs =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L
                // For example, 95000 ms becomes 95.0 and is rejected. 90000 ms gives exactly 90.0,
                // which passes because the test is strictly greater than.
                durationMs / 1000.0
            } catch (e: Exception) {
                0.0
            } finally {
                retriever.release()
            }
            if (durationSeconds > 90.0) {
                errorState.value = "Video může mít maximálně 90 sekund."
                uploadingState.value = false
                // This return skips the final reset on the last line, so uploadingState is cleared
                // here by hand.
                return
            }
            timestamp = System.currentTimeMillis() / 1000
            // Event "e1", user "u7" and timestamp 123 give "e1_u7_123" and the storage path
            // "eventvideo_e1_u7_123".
            videoId = "${concertEvent.id}_${currentUser.id}_$timestamp"
            storagePath = "eventvideo_$videoId"
            val job = VideoUploadService(context)
            val result: UploadResult = withContext(Dispatchers.IO) { job.uploadVideo(videoUri, storagePath) }
            MediaSettings.reset()
            // An empty URL counts the same as a missing one, which sends the flow into polling.
            videoUrl = result.url?.takeIf { it.isNotEmpty() }
            if (videoUrl == null) {
                // Poll the processing status up to 60 times, 5 seconds apart
                for (attempt in 0 until 60) {
                    // Waiting happens before each check, so polling takes up to 60 × 5 s = 300 s
                    // in total.
                    delay(5000L)
                    val (url, status) = videoUploadService.checkVideoStatus(storagePath)
                    if (!url.isNullOrEmpty() && status == "ready") {
                        videoUploadService.markVideoReady(storagePath)
                        videoUrl = url
                        break
                    }
                }
            }
            // An entry saved without a URL has an empty videoURL and status "processing".
            val newVideo = EventVideo(
                id = videoId,
                eventID = concertEvent.id,
                userID = currentUser.id,
                userName = currentUser.displayName,
                videoURL = videoUrl ?: "",
                duration = durationSeconds,
                status = if (videoUrl != null) "ready" else "processing"
            )
            // The copy gets its own video list: adding to the shared one would change the shown
            // event in place, and the saved copy would then equal it and not be shown.
            val updatedEvent = concertEvent.copy(eventVideos = concertEvent.eventVideos.copy(videos = concertEvent.eventVideos.videos.toMutableList())).apply {
                addVideo(newVideo)
            }
            eventRepository.updateEvent(updatedEvent)
            if (videoUrl != null) {
                Log.d("EventDetail", "Video ready: $videoUrl")
            } else {
                errorState.value = "Video se stále zpracovává. Zobrazí se po dokončení."
                // Any earlier background wait is cancelled before the new one replaces it in
                // jobState.
                jobState.value?.cancel()
                // This job is not awaited. run() goes on to clear uploadingState while the job
                // keeps running.
                jobState.value = scope.launch {
                    // Keep waiting in the background until processing has finished
                    val path = "eventvideo_$videoId"
                    // This loop has no attempt limit. It ends only when the status turns ready or
                    // the job is cancelled.
                    while (true) {
                        delay(5000L)
                        val (url, status) = videoUploadService.checkVideoStatus(path)
                        if (!url.isNullOrEmpty() && status == "ready") {
                            videoUploadService.markVideoReady(path)
                            // The event is built from concertEvent as it was before this upload,
                            // not from updatedEvent, with the ready entry added.
                            val readyEvent = concertEvent.copy(eventVideos = concertEvent.eventVideos.copy(videos = concertEvent.eventVideos.videos.toMutableList())).apply {
                                addVideo(newVideo.copy(videoURL = url, status = "ready"))
                            }
                            eventRepository.updateEvent(readyEvent)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A null exception message leaves errorState null, so the failure shows no text.
            errorState.value = e.message
            Log.e("EventDetail", "Video upload failed", e)
        }
        // Runs after both success and a caught exception, ending the uploading indicator.
        uploadingState.value = false
    }

}
