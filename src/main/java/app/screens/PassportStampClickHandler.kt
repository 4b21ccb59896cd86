/*
 * Two click handlers, each usable as a plain function, open the event_detail route for a clicked
 * passport stamp or concert event. Each handler looks the id up in the view model's loaded events
 * and home events, selects the match and navigates. When no loaded event matches, it fetches the
 * event by id in the given coroutine scope first.
 */
package app.screens

import androidx.navigation.NavHostController
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.EventViewModel

// Opens the event of a clicked passport stamp; loads it first when it is not among the known events.
class PassportStampClickHandler(
    private val eventViewModel: EventViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope
) : (PassportStamp) -> Unit {
    override fun invoke(stamp: PassportStamp) {
        // The events list comes first in the concatenation, so when the same id is in both lists,
        // find returns the copy from events.
        val allEvents = eventViewModel.events.value + eventViewModel.homeEvents.value
        val event = allEvents.find { it.id == stamp.id }
        when {
            event == null -> {
                // The lookup missed, so the click returns at once, and selection and navigation
                // wait until the fetch in scope ends.
                scope.launch {
                    val fetched = eventViewModel.fetchEventById(stamp.id)
                    when {
                        // A null fetch result ends the click with no selection and no navigation.
                        fetched != null -> {
                            eventViewModel.selectEvent(fetched)
                            navController.navigate("event_detail")
                        }
                    }
                }
            }
            event != null -> {
                // Selecting before navigating lets event_detail read the chosen event from the
                // shared view model.
                eventViewModel.selectEvent(event)
                // event_detail stacks on the passport, so back returns to it.
                navController.navigate("event_detail")
            }
        }
    }
}

// Opens a clicked event; loads it first when it is not among the known events.
class PassportStampClickHandler2(
    private val eventViewModel: EventViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope
) : (ConcertEvent) -> Unit {
    override fun invoke(event: ConcertEvent) {
        // Only the clicked event's id is used, and a loaded copy with that id is preferred over
        // the passed object.
        val localEvent = (eventViewModel.events.value + eventViewModel.homeEvents.value)
            .find { e -> e.id == event.id }
        when {
            localEvent != null -> {
                eventViewModel.selectEvent(localEvent)
                navController.navigate("event_detail")
            }
            localEvent == null -> {
                // This is the same fallback as for stamps: fetch by id, then select and navigate
                // only when a non-null event comes back.
                scope.launch {
                    val fetched = eventViewModel.fetchEventById(event.id)
                    when {
                        fetched != null -> {
                            eventViewModel.selectEvent(fetched)
                            navController.navigate("event_detail")
                        }
                    }
                }
            }
        }
    }
}
