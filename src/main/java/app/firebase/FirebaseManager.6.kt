package app.firebase

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.User
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.util.Date

// Firestore access for events, their comments and reviews, and users.
class FirebaseManager private constructor() {

    companion object {
        @Volatile private var instance: FirebaseManager? = null

        fun getInstance(): FirebaseManager {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check inside synchronized stops two threads from both creating an instance.
            return instance ?: synchronized(this) {
                instance ?: FirebaseManager().also { instance = it }
            }
        }
    }

    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val storage = FirebaseStorage.getInstance()
// ── Prom\u011bnn\u00e9 ────────────────────────────────────────────────────
    val authInProgressView = authInProgress.asStateFlow()
private val currentUserId = MutableStateFlow<String?>(null)

    // ── CRUD: Events ────────────────────────────────────────────────────

    @Throws(NotLoggedInException::class)
    suspend fun deleteEvent(docId: String) {
        // Only checks that someone is signed in, not who owns the event; without a user it throws
        // before any request is sent.
        auth.currentUser ?: throw NotLoggedInException
        eventsCollection().document(docId).delete().await()
        android.util.Log.d("FirebaseManager", "Event $docId smazan")
    }

    // ── Comments ────────────────────────────────────────────────────────

    suspend fun deleteComment(eventId: String, commentId: String) {
        eventsCollection().document(eventId)
            .collection("comments").document(commentId)
            .delete().await()
    }

    // ── Reviews ─────────────────────────────────────────────────────────

    // reviews -> events/{eventId}/reviews
    suspend fun deleteReview(eventId: String, reviewId: String) {
        eventsCollection().document(eventId)
            .collection("reviews").document(reviewId)
            .delete().await()
        android.util.Log.d("FirebaseManager", "Recenze $reviewId smazána z events/$eventId/reviews")
    }

    // ── Worker ──────────────────────────────────────────────────────────

    suspend fun deleteWorkerDocument(documentId: String) {
        // Failures here are logged and swallowed, so the caller cannot tell whether the document
        // was deleted.
        try {
            eventsCollection().document(documentId).delete().await()
        } catch (e: Exception) {
            android.util.Log.w("FirebaseManager", "Failed to delete worker doc: $documentId", e)
        }
    }

    // ── Fetch: Attending ────────────────────────────────────────────────

    suspend fun fetchAttendingUsers(eventId: String): List<User> {
        val snapshot = usersCollection()
            .whereArrayContains("attendingEventIDs", eventId)
            .get().await()
        // Documents whose data is null are skipped, so the list may be shorter than the snapshot.
        return snapshot.documents.mapNotNull { doc ->
            doc.data?.let { userFromMap(it) }
        }
    }

    // ── Fetch: Comments (subcollection - bez logovani) ──────────────────

    // comments -> events/{eventId}/comments (subcollection)
    suspend fun fetchComments(eventId: String): List<EventComment> {
        val snapshot = eventsCollection().document(eventId)
            .collection("comments")
            .orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .limit(50)
            .get().await()
        return snapshot.documents.mapNotNull { doc ->
            val data = doc.data ?: return@mapNotNull null
            EventComment(
                id        = doc.id,
                userId    = data["userId"]      as? String ?: "",
                userName  = data["userName"]    as? String ?: "",
                userImage = data["userImageURL"] as? String ?: "",
                text      = data["text"]        as? String ?: "",
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
            )
        }
    }

    // ── Fetch: Reviews (subcollection - bez logovani) ───────────────────

    // reviews -> events/{eventId}/reviews (subcollection)
    suspend fun fetchReviews(eventId: String): List<EventReview> {
        val snapshot = eventsCollection().document(eventId)
            .collection("reviews")
            .orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .limit(50)
            .get().await()
        return snapshot.documents.mapNotNull { doc ->
            val data = doc.data ?: return@mapNotNull null
            EventReview(
                id        = doc.id,
                userId    = data["userId"]      as? String ?: return@mapNotNull null,
                userName  = data["userName"]    as? String ?: return@mapNotNull null,
                userImage = data["userImageURL"] as? String ?: "",
                rating    = (data["rating"] as? Long)?.toInt() ?: return@mapNotNull null,
                text      = data["text"]        as? String,
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
            )
        }
    }

    suspend fun fetchUpcomingEvents(limit: Int = 50): List<ConcertEvent> {
        val now = Date()
        val snapshot = eventsCollection()
            .orderBy("startDate", Query.Direction.ASCENDING)
            .whereGreaterThan("startDate", Timestamp(now))
            .limit(limit.toLong())
            .get().await()
        // Parsing runs on Dispatchers.Default so a full page of events is not mapped on the
        // caller's thread.
        val events = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            snapshot.documents.mapNotNull { doc ->
                doc.data?.let { parseEvent(it) }
            }
        }
        android.util.Log.d("FirebaseManager", "Nacteno ${events.size} budoucich koncertu")
        return events
    }

    suspend fun fetchEventsByIds(ids: List<String>): List<ConcertEvent> {
        if (ids.isEmpty()) return emptyList()
        val events = mutableListOf<ConcertEvent>()
        // Firestore caps a whereIn list at 30 values, so ids are queried in chunks of 30; 65 ids
        // become three queries of 30, 30 and 5. Results keep query order, not the order of ids,
        // and an id with no matching document is dropped silently.
        for (chunk in ids.chunked(30)) {
            val snapshot = eventsCollection()
                .whereIn("eventId", chunk)
                .get().await()
            events.addAll(snapshot.documents.mapNotNull { doc ->
                doc.data?.let { parseEvent(it) }
            })
        }
        android.util.Log.d("FirebaseManager", "Nacteno ${events.size} koncertu podle ID")
        return events
    }

    suspend fun fetchEventsByPerformer(userId: String): List<ConcertEvent> {
        android.util.Log.d("FirebaseManager", "fetchEventsByPerformer: načítám koncerty pro userID=$userId")
        // Spustime 3 dotazy paralelne
        val (snapCreator, snapPerformer, snapCoCreator) =
            kotlinx.coroutines.coroutineScope {
                // All three async queries start before any is awaited, so they run concurrently;
                // if one fails, coroutineScope cancels the others and rethrows.
                Triple(
                    async { eventsCollection().whereEqualTo("creatorID", userId).get().await() },
                    async { eventsCollection().whereArrayContains("performerIDs", userId).get().await() },
                    async { eventsCollection().whereArrayContains("coCreatorIDs", userId).get().await() }
                ).let { Triple(it.first.await(), it.second.await(), it.third.await()) }
            }

        // A user who is both creator and performer of one event is returned by two queries;
        // distinctBy on the document id keeps that event once, taking the first copy found.
        val allDocs = (snapCreator.documents + snapPerformer.documents + snapCoCreator.documents)
            .distinctBy { it.id }

        val events = allDocs.mapNotNull { doc ->
            doc.data?.let { parseEvent(it) }
        }.sortedByDescending { it.startDate }

        android.util.Log.d("FirebaseManager",
            "fetchEventsByPerformer: nalezeno ${events.size} koncertů (creator: ${snapCreator.size()}, performer: ${snapPerformer.size()}, coCreator: ${snapCoCreator.size()})")
        return events
    }

}
