/*
 * Loads every comment and review of a post, turns each Firestore document into a
 * DiscussionComment, and returns them merged into one list, newest first. Both subcollections are
 * read one after the other and without a limit, and reviews with blank text are dropped. Any
 * exception in the reads or the mapping is logged and gives an empty list, so callers cannot tell
 * a failure from an empty discussion.
 */
package viewmodel

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.DiscussionComment
import java.util.Date
import kotlinx.coroutines.tasks.await

suspend fun loadDiscussion(viewModel: DiscussionViewModel, postId: String): List<DiscussionComment> {
    try {
        // Both queries must succeed, because if the second one throws, the first result is
        // discarded by the catch below.
        val snapshot1 = viewModel.eventsCollection.document(postId).collection("comments").orderBy("createdAt", Query.Direction.DESCENDING).get().await()
        val snapshot2 = viewModel.eventsCollection.document(postId).collection("reviews").orderBy("createdAt", Query.Direction.DESCENDING).get().await()
        val arrayList = ArrayList<DiscussionComment>()
        for (document in snapshot1.documents) {
            val data = document.data
            if (data != null) {
                // A missing or non-Timestamp createdAt falls back to the current time, which puts
                // that item at the top of the merged list.
                val date = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
                val id = document.id
                val str = data["userId"] as? String ?: ""
                val str2 = data["userName"] as? String ?: ""
                val str3 = data["userImageURL"] as? String ?: ""
                val str4 = data["text"] as? String ?: ""
                val iIntValue = (data["likeCount"] as? Number)?.toInt() ?: 0
                val obj = data["likedByUserIDs"]
                // Plain comments carry no rating, so the default is used.
                arrayList.add(DiscussionComment(id, str, str2, str3, str4, createdAt = date, likeCount = iIntValue, likedByUserIDs = if (obj is List<*>) obj.filterIsInstance<String>() else emptyList()))
            }
        }
        val arrayList2 = ArrayList<DiscussionComment>()
        for (document2 in snapshot2.documents) {
            val data2 = document2.data
            if (data2 != null) {
                val str5 = data2["text"] as? String ?: ""
                // Reviews without text are not shown in the discussion.
                if (!str5.isBlank()) {
                    val date2 = (data2["createdAt"] as? Timestamp)?.toDate() ?: Date()
                    // The r- prefix keeps a review's id apart from a comment with the same
                    // document id. For example, the document abc becomes r-abc.
                    val str6 = "r-" + document2.id
                    val str7 = data2["userId"] as? String ?: ""
                    val str8 = data2["userName"] as? String ?: ""
                    val str9 = data2["userImageURL"] as? String ?: ""
                    val iIntValue2 = (data2["rating"] as? Number)?.toInt() ?: 0
                    val iIntValue3 = (data2["likeCount"] as? Number)?.toInt() ?: 0
                    val obj2 = data2["likedByUserIDs"]
                    arrayList2.add(DiscussionComment(str6, str7, str8, str9, str5, iIntValue2, date2, iIntValue3, if (obj2 is List<*>) obj2.filterIsInstance<String>() else emptyList()))
                }
            }
        }
        // sortedByDescending is stable and the reviews come first, so when a review and a comment
        // have the same createdAt, the review stays ahead.
        return (arrayList2 + arrayList).sortedByDescending { it.createdAt }
    } catch (e: Exception) {
        Log.e("DiscussionViewModel", "Chyba p\u0159i na\u010d\u00edt\u00e1n\u00ed v\u0161ech koment\u00e1\u0159\u016f", e)
        return emptyList()
    }
}
