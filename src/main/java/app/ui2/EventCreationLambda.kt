/*
 * Saves an edited concert event from Compose form state, first checking for duplicates when
 * editing as a co-creator. The constructor takes the form's MutableState holders, the view models
 * and the services, and each call reads their current values. In co-creator mode with a user view
 * model, a reduced copy of the event is compared against the other loaded events. A match is
 * written into state with its creator, and the call returns without saving. Otherwise every field
 * goes to ComposeCommon.saveEditedEvent, whose callbacks update the user state and fire onSuccess.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import app.firebase.GeocodingService
import app.firebase.ImageUploader
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed straight to launch. The
 * scope argument is ignored and the continuation parameter is never stored.
 */
class EventCreationLambda(
    val isCoCreatorMode: Boolean,
    val userViewModel: UserViewModel?,
    val event: ConcertEvent,
    val eventStore: EventViewModel,
    val coCreatorService: CoCreatorService,
    val eventSource: ImageUploader,
    val venueSource: GeocodingService,
    val loadingFlag: MutableState<Boolean>,
    val venueName: MutableState<String>,
    val venueCity: MutableState<String>,
    val venueAddress: MutableState<String>,
    val eventTitle: MutableState<String>,
    val eventDate: MutableState<Date>,
    val performerNames: MutableState<List<String>>,
    val duplicateMatchState: MutableState<DuplicateEventMatch?>,
    val userIdState: MutableState<User?>,
    val checkingState: MutableState<Boolean>,
    val creatorState: MutableState<Boolean?>,
    val performerIds: MutableState<Set<String>>,
    val eventTags: MutableState<List<String>>,
    val eventDescription: MutableState<String>,
    val eventWebsite: MutableState<String>,
    val eventImageUri: MutableState<Uri?>,
    val ticketUrl: MutableState<String>,
    val eventNotes: MutableState<String>,
    val minPrice: MutableState<Float>,
    val maxPrice: MutableState<Float>,
    val userFlow: MutableState<User?>,
    val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /** Run by launch (ConcertEventSaveLambda). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // In co-creator mode, look for an already existing duplicate of the edited event before saving
        if (isCoCreatorMode && userViewModel != null) {
            loadingFlag.value = true
            // The venue is rebuilt from the edited name, address and city, with a fixed country.
            val updatedVenue = Venue(
                name = venueName.value,
                address = venueAddress.value,
                city = venueCity.value,
                country = "Česko"
            )
            // Only the fields used for matching are set: id, creator, title, start date and venue,
            // plus performer names on the next line.
            val updatedEvent = ConcertEvent(
                id = event.id,
                creatorID = event.creatorID,
                title = eventTitle.value,
                startDate = eventDate.value,
                venue = updatedVenue
            )
            updatedEvent.performerNames = performerNames.value

            // The event being edited is dropped from the loaded list so it cannot be reported as
            // its own duplicate.
            val otherEvents = eventStore.events.value
                .filter { it.id != event.id }
            val duplicates = coCreatorService.findDuplicates(updatedEvent, otherEvents)

            if (duplicates.any()) {
                val firstDuplicate = duplicates.first()
                // Only the first match is surfaced, even when several are found.
                duplicateMatchState.value = firstDuplicate
                // Suspends while the creator of the already existing event is fetched, so the
                // duplicate dialog can show who owns it.
                userIdState.value = userViewModel.fetchUserById(duplicates.first().existingEvent.creatorID)
                checkingState.value = true
                // The loading flag is cleared before the early return; otherwise the spinner would
                // stay on, because no save follows.
                loadingFlag.value = false
                creatorState.value = false
                return
            }
            // No duplicates were found, so loading is switched off and the save proceeds below.
            loadingFlag.value = false
        }
        // A blank description or website is passed as null, while the other strings go through
        // unchanged. On save, creatorState is set to false before onSuccess runs.
        ComposeCommon.saveEditedEvent(
            event = event,
            eventsViewModel = eventStore,
            imageUploader = eventSource,
            geocodingSvc = venueSource,
            eventTitle = eventTitle.value,
            performerIds = performerIds.value.toList(),
            eventDate = eventDate.value,
            venueName = venueName.value,
            venueCity = venueCity.value,
            venueAddress = venueAddress.value,
            eventTags = eventTags.value,
            performerNames = performerNames.value,
            eventDescription = eventDescription.value.ifBlank { null },
            eventWebsite = eventWebsite.value.ifBlank { null },
            eventImageUri = eventImageUri.value,
            ticketUrl = ticketUrl.value,
            eventNotes = eventNotes.value,
            minPrice = minPrice.value,
            maxPrice = maxPrice.value,
            onUserUpdate = { userFlow.value = it },
            onUserReset = { userFlow.value = null },
            onSaved = {
                creatorState.value = false
                onSuccess()
            }
        )
    }
}
