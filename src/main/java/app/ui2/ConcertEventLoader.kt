/*
 * Fetches either the comments or the reviews of one concert event from the repository: kind 0
 * selects comments, and any other value selects reviews.
 */
package app.ui2

import com.lanroria.promusica.models.ConcertEvent
import app.firebase.FirebaseManager

class ConcertEventLoader(
    private val kind: Int,
    private val repository: FirebaseManager,
    private val event: ConcertEvent
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> repository.fetchComments(event.id)
        else -> repository.fetchReviews(event.id)
    }
}
