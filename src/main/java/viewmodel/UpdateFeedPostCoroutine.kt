/*
 * Saves the edited text and images of a feed post to Firestore, then copies the change into the
 * view model's in-memory post list and reports the result through the callback. The local list
 * changes only after the remote update succeeds. On failure, the error message is stored and the
 * callback receives false.
 */
package viewmodel

import android.util.Log
import com.google.firebase.Timestamp
import com.lanroria.promusica.models.FeedPostType
import java.util.Date
import kotlinx.coroutines.tasks.await

suspend fun updateFeedPost(viewModel: FeedViewModel, imageURLs: ArrayList<String>, text: String, postId: String, callback: (Boolean) -> Unit) {
    try {
        val post = viewModel.postsState.value.firstOrNull { it.id == postId }
        // The post type follows the images: any URL makes it PHOTO, and an empty list makes it
        // THOUGHT.
        val findPostIndex = if (imageURLs.isNotEmpty()) FeedPostType.PHOTO else FeedPostType.THOUGHT
        val trim = text.trim()
        viewModel.postsCollection.document(postId).update(mapOf("text" to trim, "imageURLs" to imageURLs, "postType" to findPostIndex.value, "updatedAt" to Timestamp.now())).await()
        val mutableState = viewModel.postsState
        val value = viewModel.postsState.value
        val arrayList = value.map { feedPost ->
            if (feedPost.id == postId) {
                feedPost.copy(postType = findPostIndex, text = trim, imageURLs = imageURLs, updatedAt = Date())
            } else {
                feedPost
            }
        }
        mutableState.value = arrayList
        callback(true)
    } catch (e: Exception) {
        viewModel.error.value = e.localizedMessage
        Log.e("FeedViewModel", "Chyba p\u0159i \u00faprav\u011b p\u0159\u00edsp\u011bvku", e)
        callback(false)
    }
}
