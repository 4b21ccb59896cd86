/*
 * Acts as a one-argument function whose behaviour is picked by kind. Kind 0 is a disposable-effect
 * body: when like is true it swaps the manager's listener for one counting pending articles, and
 * it always removes the listener on dispose. Any other kind returns a story copy with the user's
 * ID toggled in its likes.
 */
package app.ui.screens

import androidx.compose.runtime.DisposableEffectScope
import app.firebase.FirestoreManager
import com.lanroria.promusica.models.Story

class StoryLikeToggle(private val kind: Int, private val like: Boolean, private val payload: Any?) : (Any?) -> Any? { override fun invoke(input: Any?): Any? { return when (kind) {
    0 -> {
        val manager = payload as FirestoreManager
        with(input as DisposableEffectScope) {
            if (like) {
                manager.pendingListener?.remove()
                manager.pendingListener = null
                manager.pendingCount.value = 0
                // Watch articles waiting for review
                manager.pendingListener = manager.firestore.collection("articles")
                    .whereEqualTo("status", "pending")
                    .addSnapshotListener { snapshot, _ -> manager.pendingCount.value = snapshot?.size() ?: 0 }
            }
            onDispose {
                manager.pendingListener?.remove()
                manager.pendingListener = null
            }
        }
    }
    else -> {
        val userId = payload as String
        val story = input as Story
        val newList = (story.likedByUserIDs?.toMutableList() ?: mutableListOf())
        // When like is true the ID is removed; otherwise it is appended even if it is already
        // present.
        if (like) newList.remove(userId) else newList.add(userId)
        story.copy(likedByUserIDs = newList)
    }
} } }
