/*
 * Writes one user's reaction for a concert event through FirebaseManager.setReaction, keyed by the
 * event id and user id.
 */
package app.concert.ui

import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ReactionType

class ReactionSubmitter(val repository: FirebaseManager, val event: ConcertEvent, val userId: String, val reaction: ReactionType, val variant: Int) {
    suspend fun submit() {
        repository.setReaction(event.id, userId, reaction)
    }
}
