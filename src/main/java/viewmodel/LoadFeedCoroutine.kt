package viewmodel

import android.util.Log
import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.tasks.await

internal class LoadFeedCoroutine(private val viewModel: FeedViewModel) {
    suspend fun run() {
        viewModel.isLoadingMoreState.value = true
        try {
            // Needs lastDocument set by an earlier page load; if it is null, the assertion throws
            // and is caught below.
            val query = viewModel.postsCollection.whereEqualTo("isHidden", false).orderBy("isPinned", Query.Direction.DESCENDING).orderBy("createdAt", Query.Direction.DESCENDING).startAfter(viewModel.lastDocument!!).limit(20L)
            val snapshot = query.get().await()
            val newPosts: MutableList<FeedPost> = ArrayList()
            for (doc in snapshot.documents) {
                val post = viewModel.parsePost(doc)
                if (post != null) {
                    newPosts.add(post)
                }
            }
            // New posts are added after the current list.
            viewModel.postsState.value = viewModel.postsState.value + newPosts
            // An empty page keeps the previous lastDocument, so the hasMore update still runs.
            viewModel.lastDocument = snapshot.documents.lastOrNull() ?: viewModel.lastDocument
            // a full page means more posts may follow
            viewModel.hasMore.value = snapshot.documents.size == 20
            // Cleared here and in the catch, since there is no finally block.
            viewModel.isLoadingMoreState.value = false
            viewModel.prefetchImages(newPosts)
        } catch (e: Exception) {
            viewModel.isLoadingMoreState.value = false
            Log.e("FeedViewModel", "Chyba při načítání dalších příspěvků", e)
        }
    }
}
