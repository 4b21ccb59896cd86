package app.ui2

import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import r0.compose

/** The rating part of the detail under the name its restart (ConcertEventComposable2) calls. */
object CommentList {
    /** The user's stars for [event] while [enabled] (not an organizer): [onRate] takes the stars, [onDelete] a review's id. */
    @JvmStatic
    fun RatingSection(event: ConcertEvent, user: User?, enabled: Boolean, onRate: (Int) -> Unit, onDelete: (String) -> Unit, composer: Composer, changed: Int) =
        composer.compose { EventComposables.reviewsSection(event, user, !enabled, false, 0, emptyList(), onRate, {}, onDelete) }
}
