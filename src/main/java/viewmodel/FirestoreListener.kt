/*
 * Serves as one Firestore snapshot callback for six jobs, chosen by the integer given at
 * construction: appending feed posts, replacing the notification list and unread count, refreshing
 * co-creator requests, counting pending articles, reporting a finished video and mirroring a
 * reaction map. The caller must set target to the matching object before events arrive, because
 * each branch casts it to its own type and writes into that object's state holders. Kinds 0 to 4
 * log an error and drop that event.
 */
package viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import firebase.PendingArticlesService
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import java.util.Date

// Shared snapshot listener; [kind] selects how the event is applied to [target].
internal class FirestoreListener(private val kind: Int) : EventListener<Any?> {
    /**
     * The type this needs depends on kind: FeedViewModel for 0, NotificationViewModel for 1,
     * CoCreatorService for 2, PendingArticlesService for 3, a (String) -> Unit callback for 4, and
     * a MutableState holding a count map otherwise. A mismatch throws ClassCastException on the
     * first event.
     */
    var target: Any? = null

    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                val vm = target as FeedViewModel
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("FeedViewModel", "Listener error", error)
                    return
                }
                // Only ADDED changes are handled, so modified or removed post documents never
                // change the list. New posts are appended in snapshot order.
                snapshot?.documentChanges?.forEach { change ->
                    if (change.type == DocumentChange.Type.ADDED) {
                        val doc = change.document
                        // A null from parsePost skips only this change, because return@forEach
                        // moves on to the next one.
                        val post = vm.parsePost(doc) ?: return@forEach
                        // Keeps post ids unique in postsState even if the same document is
                        // delivered as added again.
                        if (vm.postsState.value.any { it.id == post.id }) return@forEach
                        vm.postsState.value = vm.postsState.value + listOf(post)
                    }
                }
            }
            1 -> {
                val vm = target as NotificationViewModel
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("NotificationManager", "Listen error", error)
                    return
                }
                // Rebuilds the whole list from every document on each snapshot instead of applying
                // changes. Documents lacking recipientID, senderID or type as strings are skipped,
                // while missing optional fields get defaults.
                val items = snapshot?.documents?.mapNotNull { doc ->
                    val data = doc.data ?: return@mapNotNull null
                    val recipientID = data["recipientID"] as? String ?: return@mapNotNull null
                    val senderID = data["senderID"] as? String ?: return@mapNotNull null
                    val type = data["type"] as? String ?: return@mapNotNull null
                    // A missing or non-Timestamp createdAt becomes the time this snapshot is
                    // processed.
                    val createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
                    AppNotification(
                        id = doc.id,
                        recipientID = recipientID,
                        senderID = senderID,
                        senderName = data["senderName"] as? String ?: "Uživatel",
                        senderProfileImageURL = data["senderProfileImageURL"] as? String,
                        type = type,
                        postID = data["postID"] as? String,
                        storyID = data["storyID"] as? String,
                        eventID = data["eventID"] as? String,
                        commentID = data["commentID"] as? String,
                        text = data["text"] as? String,
                        isRead = data["isRead"] as? Boolean ?: false,
                        createdAt = createdAt
                    )
                } ?: emptyList()

                vm.notificationsState.value = items
                // The unread count comes from the same list: for three items with one marked
                // isRead, it is 2. A null snapshot sets an empty list and 0.
                vm.unreadCountState.value = items.count { !it.isRead }
            }
            2 -> {
                val svc = target as CoCreatorService
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("CoCreatorService", "Listener error: ${error.localizedMessage}")
                    return
                }
                // A null snapshot returns and leaves both values unchanged, unlike kind 3, which
                // resets to 0.
                val docs = snapshot?.documents ?: return
                val fromCache = snapshot.metadata.isFromCache
                android.util.Log.d("CoCreatorService", "Listener update: ${docs.size} docs, fromCache=$fromCache")
                for (d in docs) {
                    val status = d.getString("status")
                    android.util.Log.d("CoCreatorService", "  Doc ${d.id}: status=$status")
                }
                // pendingCount counts every document, while requests keeps only the documents
                // whose data parseRequest turns into a non-null value.
                svc.pendingCount.value = docs.size
                svc.requests.value = docs.mapNotNull { doc ->
                    val data = doc.data ?: return@mapNotNull null
                    svc.parseRequest(data)
                }
                android.util.Log.d("CoCreatorService", "Aktualizovan pocet zadosti: ${svc.pendingCount.value}")
            }
            3 -> {
                val service = target as PendingArticlesService
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("PendingArticlesService", "Listener selhal: ${error.localizedMessage}")
                    return
                }
                // Only the number of documents is stored, and a null snapshot counts as 0.
                service.pendingCount.value = snapshot?.documents?.size ?: 0
            }
            4 -> {
                val onVideoReady = target as (String) -> Unit
                val snapshot = value as DocumentSnapshot?
                if (error != null) {
                    Log.e("VideoUploadSection", "Firestore listener error", error)
                    return
                }
                val data = snapshot?.data ?: return
                val url = data["videoURL"] as? String
                val status = data["videoStatus"] as? String
                // The callback runs only when videoStatus is exactly "ready" and videoURL is
                // non-empty. It runs again on every later snapshot that still meets both
                // conditions.
                if (status == "ready" && !url.isNullOrEmpty()) {
                    Log.d("VideoUploadSection", "Video ready! URL: $url")
                    onVideoReady(url)
                }
            }
            else -> {
                // This branch does not look at error. A null snapshot or a missing reactions map
                // yields an empty map, never null.
                val reactionCount = target as MutableState<Map<String, Int>?>
                val snapshot = value as com.google.firebase.firestore.DocumentSnapshot?
                reactionCount.value = (snapshot?.data?.get("reactions") as? Map<String, Int>) ?: emptyMap()
            }
        }
    }
}
