/*
 * Loads the concert discussions into commentsState and edits their comments, reactions and stored
 * media in Firestore and Firebase Storage. refresh runs once at construction and again after a
 * failed reaction; it clears errorMessage, sets the loading flag and replaces the whole list only
 * if the load succeeds. deleteComment changes commentsState before it writes, and puts the earlier
 * list back if the write throws. Reviews shown as comments carry an "r-" id prefix, so deletion
 * can tell which subcollection holds them. The media flag stays set from the start of a storage
 * delete until that call returns.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.ReactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Date
import java.util.UUID

/**
 * Diskuze ke koncertům: koncerty z okna -60 až +90 dní s náhledem komentářů a recenzí,
 * komentáře (přidání s rollbackem, smazání), reakce a správa médií.
 */
class DiscussionViewModel : ViewModel() {

    /**
     * The loader and fetch helpers receive the view model itself, so they reach Firestore through
     * eventsCollection.
     */
    private val firestore = FirebaseFirestore.getInstance()
    val eventsCollection: CollectionReference = firestore.collection("events")

    // Seznam diskuzí (jedna na koncert)
    val commentsState = MutableStateFlow<List<ConcertDiscussion>>(emptyList())

    internal val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * refresh sets this to null when it starts; refresh and a failed deleteComment set it to the
     * exception's localized message.
     */
    val errorMessage = MutableStateFlow<String?>(null)

    // Probíhající mazání média
    private val _mediaOperation = MutableStateFlow(false)
    val mediaOperationInProgress: StateFlow<Boolean> = _mediaOperation.asStateFlow()

    /**
     * Loading starts as soon as the view model exists, so callers only need to wait on isLoading
     * or commentsState.
     */
    init {
        refresh()
    }

    /** Znovu načte seznam diskuzí. */
    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            errorMessage.value = null
            try {
                // coroutineScope returns only after every child the loader starts has finished. If
                // one fails, the assignment never happens and the old list stays in place.
                commentsState.value = coroutineScope { ConcertListLoader(this@DiscussionViewModel).load(this) }
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage
                Log.e("DiscussionViewModel", "Chyba při načítání diskuzí", e)
            } finally {
                // The flag is cleared even when the load throws or is cancelled.
                _loading.value = false
            }
        }
    }

    /** Počet komentářů a recenzí s textem u koncertu. */
    suspend fun getTotalCommentsCount(eventId: String): Int {
        val event = eventsCollection.document(eventId)
        // Every comment document counts. A review counts only if its text is not blank, and a
        // missing text counts as blank. Example: 3 comments plus reviews "Hezké" and "" give 4.
        val comments = event.collection("comments").get().await().size()
        val reviews = event.collection("reviews").get().await().documents
            .count { !(it.getString("text") ?: "").isBlank() }
        return comments + reviews
    }

    /** Náhled: pět nejnovějších komentářů a recenzí s textem, nejnovější první. */
    internal suspend fun previewComments(eventId: String): List<DiscussionComment> {
        // Comment ids stay as stored and review ids get "r-", so an id taken from this list can be
        // passed straight to deleteComment.
        val comments = fetchComments(this, eventId).documents.mapNotNull { toComment(it, null) }
        val reviews = fetchReviews(this, eventId).documents.mapNotNull { toComment(it, "r-") }
        // A missing createdAt becomes the current time in toComment, so such an entry sorts to the
        // front.
        return (comments + reviews).sortedByDescending { it.createdAt }.take(5)
    }

    private fun toComment(doc: DocumentSnapshot, prefix: String?): DiscussionComment? {
        // A document with no data is dropped from the list.
        val data = doc.data ?: return null
        val text = data["text"] as? String ?: ""
        // Recenze bez textu se v diskuzi nezobrazují
        if (prefix != null && text.isBlank()) return null
        // Fields with the wrong type fall back to defaults. A fractional rating is truncated, so
        // 4.7 becomes 4.
        return DiscussionComment(
            id = (prefix ?: "") + doc.id,
            userId = data["userId"] as? String ?: "",
            userName = data["userName"] as? String ?: "",
            userImageURL = data["userImageURL"] as? String ?: "",
            text = text,
            rating = (data["rating"] as? Number)?.toInt() ?: 0,
            createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date(),
            likeCount = (data["likeCount"] as? Number)?.toInt() ?: 0,
            likedByUserIDs = (data["likedByUserIDs"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        )
    }

    /** Všechny komentáře a recenze koncertu. */
    suspend fun loadComments(eventId: String): List<DiscussionComment> = loadDiscussion(this, eventId)

    /**
     * Přidá komentář: hned se zobrazí v diskuzi, zápis běží na pozadí a při chybě se komentář
     * zase odebere.
     */
    fun addComment(eventId: String, text: String, userId: String, userName: String, userImageURL: String, authorAuthID: String?) {
        val trimmed = text.trim()
        // Input that is only whitespace changes nothing and writes nothing.
        if (trimmed.isEmpty()) return
        // The same id goes both into the entry shown at once and into the background block, which
        // uses it to find that entry again.
        val commentId = UUID.randomUUID().toString()
        val now = Date()
        val comment = DiscussionComment(commentId, userId, userName, userImageURL, trimmed, createdAt = now)
        // Only the discussion whose docId equals eventId changes. If none matches, the list stays
        // the same, but the write is still launched.
        commentsState.value = commentsState.value.map {
            if (it.docId == eventId) {
                it.copy(comments = listOf(comment) + it.comments, commentCount = it.commentCount + 1, latestCommentDate = now)
            } else it
        }
        // ActionLambda carries the comment fields, the view model and both ids into the coroutine;
        // the cast lets it serve as the launch block.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = ActionLambda(userId, userName, userImageURL, trimmed, now, authorAuthID, this, eventId, commentId, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /** Smaže komentář (nebo recenzi s prefixem „r-“) a odebere ho z diskuze. */
    suspend fun deleteComment(eventId: String, commentId: String) {
        // This is captured before the optimistic edit, so a failed delete can restore the exact
        // earlier list.
        val previous = commentsState.value
        commentsState.value = previous.map { discussion ->
            if (discussion.docId != eventId) return@map discussion
            val remaining = discussion.comments.filter { it.id != commentId }
            // The count drops by one even when no entry had that id, but it never goes below 0.
            // When no comments remain, the old latest date is kept.
            discussion.copy(
                comments = remaining,
                commentCount = maxOf(0, discussion.commentCount - 1),
                latestCommentDate = remaining.maxOfOrNull { it.createdAt } ?: discussion.latestCommentDate
            )
        }
        try {
            // Example: "r-abc" deletes reviews/abc, and "abc" deletes comments/abc.
            val collectionName = if (commentId.startsWith("r-")) "reviews" else "comments"
            eventsCollection.document(eventId).collection(collectionName)
                .document(commentId.removePrefix("r-")).delete().await()
        } catch (e: Exception) {
            // Rollback: původní seznam
            Log.e("DiscussionViewModel", "Chyba při mazání komentáře", e)
            commentsState.value = previous
            errorMessage.value = e.localizedMessage
        }
    }

    /**
     * Uloží reakci na koncert; [previous] je reakce před klepnutím (stejná se odebere). Při chybě
     * se diskuze načtou znovu.
     */
    fun launchReaction(eventId: String, previous: ReactionType?, type: ReactionType, userId: String) {
        viewModelScope.launch {
            try {
                val ref = eventsCollection.document(eventId)
                // Tapping the reaction the user already has removes their entry from the reactions
                // map. Any other tap overwrites that entry. The dotted path changes only that
                // user's key, and update throws if the event document does not exist.
                if (previous == type) {
                    ref.update("reactions.$userId", FieldValue.delete()).await()
                } else {
                    ref.update("reactions.$userId", type.value).await()
                }
            } catch (e: Exception) {
                Log.e("DiscussionViewModel", "Chyba při ukládání reakce", e)
                refresh()
            }
        }
    }

    // MARK: - Média

    /** Smaže soubor fotky z úložiště. */
    internal suspend fun deleteStoredPhoto(photoId: String) {
        // The flag is set here and cleared by deleteStored once the storage call returns, whether
        // or not the delete succeeded.
        _mediaOperation.value = true
        deleteStored("event_photos", "$photoId.jpg")
    }

    /** Smaže soubor videa z úložiště. */
    internal suspend fun deleteStoredVideo(videoId: String) {
        _mediaOperation.value = true
        deleteStored("event_videos", "$videoId.mp4")
    }

    private suspend fun deleteStored(folder: String, file: String) {
        try {
            // Storage failures are logged and swallowed, so callers carry on with the document
            // record.
            FirebaseStorage.getInstance().reference.child("$folder/$file").delete().await()
        } catch (e: Exception) {
            // Soubor už nemusí existovat; záznam v dokumentu se smaže i tak
            Log.w("DiscussionViewModel", "Soubor $folder/$file nelze smazat", e)
        }
        _mediaOperation.value = false
    }

    internal fun finishMediaOperation() {
        _mediaOperation.value = false
    }

    companion object {
        /** Smaže soubor média [type] („event-photo“, „event-video“) na pozadí, bez čekání. */
        fun handleEventMedia(viewModel: DiscussionViewModel, type: String, id: String) {
            // Any type other than "event-photo" is deleted as a video. The job belongs to
            // viewModelScope and ends with the view model.
            viewModel.viewModelScope.launch {
                if (type == "event-photo") viewModel.deleteStoredPhoto(id) else viewModel.deleteStoredVideo(id)
            }
        }
    }
}
