/*
 * Loads the first page of visible feed posts from Firestore, pinned posts first and then newest.
 * It resets the paging cursor, publishes the parsed posts with loading, error and has-more state,
 * and then prefetches their images.
 */
package viewmodel

import android.util.Log

import com.google.firebase.firestore.Query

import kotlinx.coroutines.tasks.await

// Načte první stránku příspěvků do feedu
internal suspend fun FeedViewModel.loadFeedPosts() {
    _isLoading.value = true
    error.value = null
    // Clearing the cursor makes this a fresh first page, since later pages continue after
    // lastDocument.
    lastDocument = null
    try {
        val postsSnapshot = postsCollection
            .whereEqualTo("isHidden", false)
            .orderBy("isPinned", Query.Direction.DESCENDING)  // Pinned posty first
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(20L)
            .get()
            .await()

        // Documents that parsePost rejects are dropped, so fewer than 20 posts may show.
        val parsedPosts = postsSnapshot.documents.mapNotNull { parsePost(it) }

        _posts.value = parsedPosts
        lastDocument = postsSnapshot.documents.lastOrNull()
        // Counts raw documents, not parsed posts: 20 means more may exist, while 13 means the end
        // was reached.
        hasMore.value = postsSnapshot.documents.size == 20
        _isLoading.value = false

        // Prefetch images
        prefetchImages(parsedPosts)
    } catch (e: Exception) {
        error.value = e.localizedMessage
        _isLoading.value = false
        Log.e("FeedViewModel", "Chyba při načítání příspěvků", e)
    }
}
