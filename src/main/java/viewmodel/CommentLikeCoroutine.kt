package viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Zpracování likes/unlikes komentářů a reviews.
 * 
 * ARRAYUNION/ARRAYREMOVE:
 * Zajišťuje atomické operace pro comment likes s konzistentním stavem.
 */
suspend fun DiscussionViewModel.toggleCommentLike(
    commentId: String,
    eventId: String,
    isLiked: Boolean,
    userId: String
) {
    // isLiked is the state before the tap: true removes the like, false adds it. The array change
    // and the counter change go in one update, so both apply or neither does.
    try {
        // Určit správnou kolekci na základě prefixu ID
        val collectionName = if (commentId.startsWith("r-")) "reviews" else "comments"
        
        // Odstranit prefix z ID pro database lookup (reviews jsou uloženy bez prefixu)
        val firestoreId = if (commentId.startsWith("r-")) commentId.removePrefix("r-") else commentId
        
        
        // Získat referenci k dokumentu (subkolekce eventu)
        val docRef = eventsCollection.document(eventId).collection(collectionName).document(firestoreId)
        
        // Atomické operace s ArrayUnion/ArrayRemove
        if (isLiked) {
            // ODLAJKOVAT: Odebrat userId z likedByUserIDs a likeCount -1
            docRef.update(
                mapOf(
                    "likedByUserIDs" to FieldValue.arrayRemove(userId),
                    "likeCount" to FieldValue.increment(-1)
                )
            ).await()
            
        } else {
            // LAJKOVAT: Přidat userId do likedByUserIDs a likeCount +1
            docRef.update(
                mapOf(
                    "likedByUserIDs" to FieldValue.arrayUnion(userId),
                    "likeCount" to FieldValue.increment(1)
                )
            ).await()
            
        }
        
        // Logs the old state and the new one, e.g. liked=true -> false after an unlike.
        Log.d("DiscussionViewModel", "Comment like toggled: $commentId, liked=$isLiked -> ${!isLiked}")
        
    } catch (e: Exception) {
        // A failed update leaves local state unknown; refresh() reloads it from Firestore instead
        // of guessing.
        Log.e("DiscussionViewModel", "Chyba p\u0159i toggle like koment\u00e1\u0159e", e)
        // Při chybě: refresh pro zajištění konzistentního stavu
        refresh()
    }
}

/**
 * Uloží příznak volného přístupu k videím uživatele a po úspěchu aktualizuje stav.
 * Stav načítání se vždy vypne.
 */
suspend fun updateFreeVideoAccess(
    firestore: FirebaseFirestore,
    user: User,
    hasAccess: Boolean,
    hasFreeVideoAccessState: MutableState<Boolean>,
    isUpdatingState: MutableState<Boolean>
) {
    try {
        // Fails if the user document does not exist, since update() does not create documents.
        firestore.collection("users")
            .document(user.id)
            .update("hasFreeVideoAccess", hasAccess)
            .await()
        // The state changes only after the write succeeds, so on failure the UI keeps the stored
        // value.
        hasFreeVideoAccessState.value = hasAccess
    } catch (e: Exception) {
        Log.e("AdminScreen", "Failed to update free video access: ${e.message}")
    } finally {
        // Always runs, even after an error, so the loading indicator cannot stay on.
        isUpdatingState.value = false
    }
}

/** The admin's free-video-access switch as the coroutine block ScreenActions kind 1 launches: updateFreeVideoAccess. */
class CommentLikeCoroutine(
    private val firestore: FirebaseFirestore,
    private val user: User,
    private val hasAccess: Boolean,
    private val hasFreeVideoAccessState: MutableState<Boolean>,
    private val isUpdatingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updateFreeVideoAccess(firestore, user, hasAccess, hasFreeVideoAccessState, isUpdatingState)
}
