/*
 * Fetches the five newest documents of a post's comments subcollection, ordered by createdAt,
 * suspending until Firestore answers.
 */
package viewmodel

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await

suspend fun fetchComments(viewModel: DiscussionViewModel, postId: String): QuerySnapshot {
    return viewModel.eventsCollection.document(postId).collection("comments").orderBy("createdAt", Query.Direction.DESCENDING).limit(5).get().await()
}
