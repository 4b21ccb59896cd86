package app.ui2

import r0.compose

import androidx.compose.runtime.Composable
import app.firebase.CommunityReview
import com.lanroria.promusica.models.ConcertEvent
import java.util.Date
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The memories history (route memories_history): the body is MemoriesScreenK in MemoriesScreenKt.kt. */
@Composable
fun ShowMemories(viewModel: EventViewModel, userViewModel: UserViewModel, onBack: () -> Unit, onEventClick: (ConcertEvent) -> Unit) =
    MemoriesScreenK(viewModel, userViewModel, onBack, onEventClick)

/**
 * The concerts of the memories' "activity" mode: the past ones (of the current and the archived
 * [pastEvents]) that the community left something on, photos, videos, reviews or ratings on the
 * event, or one of the community's recent [reviews]. A concert in both lists counts once, in its
 * copy with the most activity.
 */
fun buildActiveMemories(events: List<ConcertEvent>, pastEvents: List<ConcertEvent>, reviews: List<CommunityReview>): List<ConcertEvent> {
    // Taken once, so every event is compared with the same instant.
    val now = Date()
    // This is a set, so each membership test below is a lookup.
    val reviewed = reviews.map { it.eventDocID }.toSet()
    // Only the current [events] are filtered by date; [pastEvents] enter as they are. Groups keep
    // first-appearance order, and on a score tie maxByOrNull keeps the earlier copy, the one from
    // [events].
    return (events.filter { it.startDate.before(now) } + pastEvents)
        .groupBy { it.id }
        .mapNotNull { (_, copies) -> copies.maxByOrNull { engagementScore(it) } }
        .filter { engagementScore(it) > 0 || it.id in reviewed }
}

/** Decompiled form (changed, label, onClick, composer, selected): one chip of a choice ([FilterChip]). */
fun selectableItem(changed: Int, label: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, selected: Boolean) =
    composer.compose { FilterChip(label, selected) { onClick() } }
