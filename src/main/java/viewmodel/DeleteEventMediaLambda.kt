/*
 * Removes one photo or video from an event: the stored file is deleted on the IO dispatcher first,
 * then the event document is read, its media array is filtered by entry id and written back. A
 * failure at any step is logged, put into errorMessage and followed by finishMediaOperation.
 * DeleteEventMediaLambda picks the photo or video path from its kind code.
 */
package viewmodel

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

// --- Správa médií ---

/**
 * Smaže fotku akce: po úklidu na IO vlákně ji vyřadí z pole "eventPhotos" dokumentu akce.
 */
suspend fun DiscussionViewModel.deleteEventPhoto(eventId: String, photoId: String) {
    try {
        // If deleting the stored photo throws, the event document is never read or changed.
        withContext(Dispatchers.IO) { deleteStoredPhoto(photoId) }
        val docRef = eventsCollection.document(eventId)
        val snapshot: DocumentSnapshot = docRef.get().await()
        // A missing or non-list field becomes an empty list, so an empty array is written back.
        val photos = snapshot.get("eventPhotos") as? List<*> ?: emptyList<Any?>()
        // Entries whose "id" is absent or not a String are kept; for example, [{id:a},{id:b}] with
        // photoId b leaves [{id:a}]. An entry that is not a map throws, which lands in the catch
        // below.
        val remaining = photos.filter { (it as Map<*, *>)["id"] as? String != photoId }
        docRef.update("eventPhotos", remaining).await()
        Log.d("DiscussionViewModel", "Fotka $photoId smazána z eventu $eventId")
    } catch (e: Exception) {
        Log.e("DiscussionViewModel", "Chyba při mazání fotky", e)
        errorMessage.value = e.localizedMessage
        finishMediaOperation()
    }
}

/**
 * Smaže video akce: po úklidu na IO vlákně ho vyřadí z pole "eventVideos" dokumentu akce.
 */
suspend fun DiscussionViewModel.deleteEventVideo(eventId: String, videoId: String) {
    try {
        withContext(Dispatchers.IO) { deleteStoredVideo(videoId) }
        val docRef = eventsCollection.document(eventId)
        val snapshot: DocumentSnapshot = docRef.get().await()
        val videos = snapshot.get("eventVideos") as? List<*> ?: emptyList<Any?>()
        val remaining = videos.filter { (it as Map<*, *>)["id"] as? String != videoId }
        docRef.update("eventVideos", remaining).await()
        Log.d("DiscussionViewModel", "Video $videoId smazáno z eventu $eventId")
    } catch (e: Exception) {
        Log.e("DiscussionViewModel", "Chyba při mazání videa", e)
        errorMessage.value = e.localizedMessage
        finishMediaOperation()
    }
}

/** Blok korutiny, který smaže fotku ([kind] 0) nebo video akce. */
class DeleteEventMediaLambda(
    private val viewModel: DiscussionViewModel,
    private val eventId: String,
    private val mediaId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 deletes a photo; every other value deletes a video.
        if (kind == 0) viewModel.deleteEventPhoto(eventId, mediaId) else viewModel.deleteEventVideo(eventId, mediaId)
    }
}
