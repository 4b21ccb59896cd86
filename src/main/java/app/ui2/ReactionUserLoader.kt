/*
 * Turns a map of user id to reaction name into a sorted list of ReactionUser rows. For each entry
 * it reads that user's document in the Firestore users collection. Any field still blank is then
 * filled from a user whose authUserId equals that id, and finally the reaction and role are
 * parsed. The lookups run one after another, with up to two reads per entry, and usersState is
 * written once at the end.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.feed2.ReactionUser
import app.ui.screens.SortComparator
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.tasks.await

internal class ReactionUserLoader(
    private val reactionsState: MutableState<Map<String, String>>,
    private val usersState: MutableState<List<ReactionUser>>)
{
    suspend fun load() {
        val users = reactionsState.value
        // An empty map clears the list without touching Firestore.
        if (users.isEmpty()) {
            usersState.value = emptyList()
            return
        }
        val firestore = FirebaseFirestore.getInstance()

        val resolved = mutableListOf<ReactionUser>()
        for ((uid, reactionName) in users) {
            var name: String? = null
            var image: String? = null
            var role: String? = null
            try {
                val snapshot = firestore.collection("users").document(uid).get().await()
                if (snapshot.exists()) {
                    name = snapshot.getString("displayName")
                    image = snapshot.getString("profileImageURL")
                    role = snapshot.getString("primaryRole")
                }
            } catch (e: Exception) {
                // Fields read before the failure are kept
            }

            // Missing profile fields are looked up by the auth user id
            if (name.isNullOrBlank() || image.isNullOrBlank() || role.isNullOrBlank()) {
                try {
                    val byAuth = firestore.collection("users")
                        .whereEqualTo("authUserId", uid)
                        .limit(1)
                        .get()
                        .await()
                    val doc = byAuth.documents.firstOrNull()
                    if (doc != null) {
                        // Each field is replaced only if it is still blank, so values from the
                        // first document win.
                        if (name.isNullOrBlank()) name = doc.getString("displayName")
                        if (image.isNullOrBlank()) image = doc.getString("profileImageURL")
                        if (role.isNullOrBlank()) role = doc.getString("primaryRole")
                    }
                } catch (e: Exception) {
                    // Fields read before the failure are kept
                }
            }

            // An entry whose reaction name ReactionType cannot parse is dropped, even though its
            // profile reads have already run.
            val reaction = ReactionType.fromString(reactionName) ?: continue
            // A role found in neither document is parsed from "listener". A missing name becomes
            // "Uživatel", while a missing image stays null.
            val userRole = UserRole.fromString(role ?: "listener")
            resolved.add(
                ReactionUser(
                    userId = uid,
                    userName = name ?: "Uživatel",
                    imageUrl = image,
                    role = userRole,
                    reactionType = reaction
                )
            )
        }

        // The list is ordered by SortComparator(24) before it is published. Until then, usersState
        // still holds the previous list.
        usersState.value = resolved.sortedWith(SortComparator(24))
    }
}
