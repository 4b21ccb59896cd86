/*
 * Keeps an in-memory set of the artist IDs that a user follows, mirrored from the
 * followedArtistIDs array on the users document whose authUserId matches. observeFollowedArtists
 * replaces any earlier snapshot listener, and each snapshot overwrites the shared flow;
 * stopObserving tears the listener down. toggleFollow edits the same flow optimistically before
 * writing to Firestore, so a running listener can later overwrite it with the stored array.
 */
package app.firebase

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

object FollowArtistService {
    private val db = FirebaseFirestore.getInstance()
    @JvmField internal val _followedArtists = MutableStateFlow<Set<String>>(emptySet())
    val followedArtists: StateFlow<Set<String>> = _followedArtists.asStateFlow()

    private var registration: ListenerRegistration? = null

    fun observeFollowedArtists(authUserId: String?) {
        // Removing the previous registration first keeps at most one listener alive, so switching
        // users never mixes two users' sets.
        registration?.remove()
        registration = null

        if (authUserId.isNullOrEmpty()) {
            _followedArtists.value = emptySet()
            return
        }

        // Find the canonical user doc via authUserId, then listen for followedArtistIDs
        registration = db.collection("users")
            .whereEqualTo("authUserId", authUserId)
            .limit(1)
            .addSnapshotListener { snapshot, error ->
                if (error != null) return@addSnapshotListener
                // An empty query result returns early and leaves the last published set in place,
                // as a listener error does above.
                val doc = snapshot?.documents?.firstOrNull() ?: return@addSnapshotListener
                // A missing or non-list field yields an empty set, and non-string entries are
                // dropped: ["a", 5, "a"] becomes {"a"}.
                val list = doc.get("followedArtistIDs") as? List<*> ?: emptyList<Any>()
                _followedArtists.value = list.filterIsInstance<String>().toSet()
            }
    }

    /** Removes the listener and clears the followed set (sign-out). */
    fun stopObserving() {
        registration?.remove()
        registration = null
        _followedArtists.value = emptySet()
    }

    /**
     * Toggles follow/unfollow for an artist. Returns the NEW is-followed state.
     */
    suspend fun toggleFollow(artistId: String, userId: String?): Boolean {
        // Blank input writes nothing and reports not-followed, even if the artist is already in
        // the set.
        if (userId.isNullOrEmpty() || artistId.isEmpty()) return false

        val current = _followedArtists.value
        val willAdd = artistId !in current

        // Optimistic update
        _followedArtists.value = if (willAdd) current + artistId else current - artistId

        return try {
            // Find the user's Firestore doc via authUserId
            val querySnap = db.collection("users")
                .whereEqualTo("authUserId", userId)
                .limit(1)
                .get()
                .await()

            // With no matching user document, the optimistic change stays and willAdd is returned
            // without any write.
            val docRef = querySnap.documents.firstOrNull()?.reference ?: return willAdd

            if (willAdd) {
                docRef.update("followedArtistIDs", FieldValue.arrayUnion(artistId)).await()
            } else {
                docRef.update("followedArtistIDs", FieldValue.arrayRemove(artistId)).await()
            }
            willAdd
        } catch (e: Exception) {
            // Revert optimistic update on failure
            _followedArtists.value =
                if (willAdd) _followedArtists.value - artistId else _followedArtists.value + artistId
            Log.e("FollowArtistService", "toggleFollow failed", e)
            // The revert applies to the current value, not the captured one, so other changes made
            // meanwhile survive; the result is the pre-toggle state.
            !willAdd
        }
    }
}
