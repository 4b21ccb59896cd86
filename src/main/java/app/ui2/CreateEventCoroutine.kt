/*
 * Builds concert events from form state and saves them through EventViewModel:
 * CreateEventCoroutine creates a new event, and saveEditedEvent rewrites an existing one. Both
 * upload a picked poster with ImageUploader, look up venue coordinates with GeocodingService, and
 * hand a ConcertEvent to the view model. Creation goes through createEvent and then, when needed,
 * one updateEvent for the fields createEvent has no parameter for. Editing copies the stored event
 * once and appends history entries for date and venue changes. A CancellationException is
 * rethrown, while any other exception becomes an error message: in the given state holders for
 * creation, and in createError for editing.
 */
package app.ui2

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.DeepLinkKind
import app.firebase.GeocodingService
import app.firebase.ImageUploader
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventHistoryEntry
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The create-event coroutine that [SubmitEventAction] launches with the form's state holders: it
 * uploads the poster, looks up the venue's coordinates, creates the event through
 * [EventViewModel.createEvent] and then saves what createEvent does not take (programme, end time,
 * crop point, video) onto it. On success the new id goes to [createdId] and [onComplete] runs; on
 * failure the view model's error goes to [submitError]. [isSubmitting] drops in both cases.
 * Dates are "d.M.yyyy", times "HH:mm"; programme entries "composer – work"; [photoCrop] "x,y".
 */
class CreateEventCoroutine(
    private val viewModel: EventViewModel,
    private val userViewModel: UserViewModel,
    private val imageUploader: ImageUploader,
    private val geocoding: GeocodingService,
    private val title: String,
    private val date: MutableState<String>,
    private val startTime: MutableState<String>,
    private val city: MutableState<String>,
    private val venueName: MutableState<String>,
    private val venueAddress: MutableState<String>,
    private val ticketUrl: MutableState<String>,
    private val imageUri: MutableState<Uri?>,
    private val note: MutableState<String>,
    private val showErrors: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val eventTypes: MutableState<Set<String>>,
    private val programItems: MutableState<List<String>>,
    private val performers: MutableState<List<String>>,
    private val photoCrop: MutableState<String>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val endTime: MutableState<String>,
    private val videoUrl: MutableState<String?>,
    private val uploadProgress: MutableState<Float>,
    private val submitError: MutableState<String?>,
    private val createdId: MutableState<String?>,
    private val showConfirmDialog: MutableState<Boolean>,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order of steps matters here. The id must exist before the upload, because the upload is
     * keyed by it. The date is parsed before anything is uploaded, so a bad date or time fails at
     * once and leaves nothing on the server.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val user: User? = userViewModel.currentUser.value
            // The same uppercase UUID names both the poster upload and the new event. The lookup
            // at 127 finds the event again by this id.
            val id = UUID.randomUUID().toString().uppercase()
            // Parsing is strict. For example, "31.2.2025" with "18:00" throws, and the exception
            // goes to the catch at 135 as a submit error.
            val startDate = parseDate(date.value, startTime.value)
            // The poster is uploaded only when one was picked; otherwise imageUrl stays null.
            // Progress only jumps from 0 to 1, with no values in between.
            val imageUrl = imageUri.value?.let { uri ->
                uploadProgress.value = 0f
                imageUploader.uploadPhoto(uri, DeepLinkKind.EVENT, id).also { uploadProgress.value = 1f }
            }
            // The venue is built from the trimmed form fields and any coordinates the form already
            // holds. The coordinates passed to createEvent come from the returned venue, not from
            // the form.
            val venue = geocoding.geocodeVenue(
                Venue(name = venueName.value.trim(), address = venueAddress.value.trim(), city = city.value.trim(), country = "Česko",
                    latitude = latitude.value, longitude = longitude.value)
            )
            // Type strings that EventType.fromString does not know are dropped. A blank note or
            // ticket URL is sent as null, and tags and links are always empty.
            val created = viewModel.createEvent(
                id = id, title = title.trim(), eventTypes = eventTypes.value.mapNotNull { EventType.fromString(it) },
                startDate = startDate, venue = venue, description = note.value.trim().ifBlank { null },
                performers = performers.value, tags = emptyList(), links = emptyList(),
                ticketUrl = ticketUrl.value.trim().ifBlank { null }, imageUrl = imageUrl,
                latitude = venue.latitude, longitude = venue.longitude,
                createdByName = user?.displayName, createdById = viewModel.firebaseManager.getCurrentUserId()
            )
            // A failed creation is reported by a false result, not by an exception, so the message
            // is taken from the view model's createError.
            if (!created) {
                failed(viewModel.createError.value)
                return
            }
            // The event is looked for in the loaded list first and fetched only when it is
            // missing. If neither finds it, the extras are skipped, but the creation still counts
            // as a success.
            val event = viewModel.events.value.find { it.id == id } ?: viewModel.fetchEventById(id)
            if (event != null) saveExtras(event, startDate)
            // createdId is set before onComplete runs, so the completion callback already sees the
            // new id.
            createdId.value = id
            showConfirmDialog.value = false
            isSubmitting.value = false
            onComplete()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed(e.message)
        }
    }

    /** The form's parts that createEvent leaves out, saved in one update when any is set. */
    private suspend fun saveExtras(event: ConcertEvent, startDate: Date) {
        // Each entry's list position becomes its orderIndex. For example, "Bach – Toccata" gives
        // composer "Bach" and title "Toccata". With limit 2, "A – B – C" gives composer "A" and
        // title "B – C". An entry without the separator gets an empty composer.
        val program = programItems.value.mapIndexed { index, entry ->
            val parts = entry.split(" – ", limit = 2)
            if (parts.size == 2) ProgramItem(composer = parts[0], title = parts[1], orderIndex = index)
            else ProgramItem(composer = "", title = entry, orderIndex = index)
        }
        // The end time is read on the start's day. If it falls before the start, one day is added,
        // so a start at 20:00 and an end at "01:00" end at 01:00 the next day.
        val endDate = endTime.value.takeIf { it.isNotBlank() }?.let { parseDate(date.value, it) }
            ?.let { if (it.before(startDate)) Date(it.time + 24 * 60 * 60 * 1000L) else it }
        // The crop is kept only with exactly two numbers and a stored poster. For example, "0.3,
        // 0.7" gives [0.3, 0.7], while "0.3,x" gives null.
        val crop = photoCrop.value.split(",").mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 && event.imageURL != null }
        val video = videoUrl.value
        // When nothing extra is set, the second write is skipped entirely.
        if (program.isEmpty() && endDate == null && crop == null && video == null) return
        // The copy sets all four fields together, so any of them that is empty or null is written
        // as empty or null.
        viewModel.updateEvent(
            event.copy(
                programItems = program, endDate = endDate, imageCropX = crop?.get(0), imageCropY = crop?.get(1), videoURL = video
            )
        )
    }

    /**
     * Only the error and the submitting flag change here; the confirm dialog keeps its current
     * state.
     */
    private fun failed(message: String?) {
        submitError.value = message
        isSubmitting.value = false
        Log.e("CreateEventScreen", "Error creating event: $message")
    }

    /**
     * A new formatter is made for each call, since SimpleDateFormat keeps mutable state.
     * Non-lenient parsing rejects values such as "32.1.2025" instead of rolling them over into the
     * next month.
     */
    private fun parseDate(day: String, time: String): Date =
        SimpleDateFormat("d.M.yyyy HH:mm", Locale.forLanguageTag("cs-CZ")).apply { isLenient = false }.parse("$day $time")!!
}

/**
 * Saves the edited [event] with the form's values (the edit path of [EventCreationLambda]): a new
 * poster is uploaded, a changed venue gets its coordinates looked up again, and changes of date or
 * venue are recorded in the event's history. [onSaved] runs after the save; a failure is logged
 * and left in the view model's createError.
 */
suspend fun ComposeCommon.saveEditedEvent(
    event: ConcertEvent,
    eventsViewModel: EventViewModel,
    imageUploader: ImageUploader,
    geocodingSvc: GeocodingService,
    eventTitle: String,
    performerIds: List<String>,
    eventDate: Date,
    venueName: String,
    venueCity: String,
    venueAddress: String,
    eventTags: List<String>,
    performerNames: List<String>,
    eventDescription: String?,
    eventWebsite: String?,
    eventImageUri: Uri?,
    ticketUrl: String,
    eventNotes: String,
    minPrice: Float,
    maxPrice: Float,
    onUserUpdate: (User?) -> Unit,
    onUserReset: () -> Unit,
    onSaved: () -> Unit
) {
    try {
        val old = event.venue
        // The trimmed form values are compared with the stored venue. Any difference triggers a
        // new lookup, which is handed null coordinates so the old point is not carried over.
        val venueChanged = old.name != venueName.trim() || old.city != venueCity.trim() || old.address != venueAddress.trim()
        val venue = if (venueChanged) {
            geocodingSvc.geocodeVenue(old.copy(name = venueName.trim(), city = venueCity.trim(), address = venueAddress.trim(),
                latitude = null, longitude = null))
        } else old
        // A new poster is uploaded under the event's own id. Without a picked URI, the stored URL
        // is kept.
        val imageUrl = eventImageUri?.let { imageUploader.uploadPhoto(it, DeepLinkKind.EVENT, event.id) } ?: event.imageURL
        // The history is copied, extended below, and written back through the event copy at 218.
        val history = event.history.toMutableList()
        // The form keeps whole minutes; the saved start may carry seconds.
        if (eventDate.time / 60_000 != event.startDate.time / 60_000) {
            // This display format, with spaces, is used only for the history text. It is not the
            // format parseDate reads.
            val shown = SimpleDateFormat("d. M. yyyy HH:mm", Locale.forLanguageTag("cs-CZ"))
            // The entry records the event's creatorID as changedBy, together with both dates in
            // the display format.
            history += EventHistoryEntry(changeType = EventChangeType.DATE_CHANGED, previousValue = shown.format(event.startDate),
                newValue = shown.format(eventDate), changedBy = event.creatorID)
        }
        // The entry records the full addresses before the change and after the new lookup.
        if (venueChanged) {
            history += EventHistoryEntry(changeType = EventChangeType.VENUE_CHANGED, previousValue = old.fullAddress,
                newValue = venue.fullAddress, changedBy = event.creatorID)
        }
        // Unlike the other fields, eventTypes falls back to the stored types when none of the tags
        // parse. Every other field listed is replaced by the form's value.
        eventsViewModel.updateEvent(
            event.copy(
                title = eventTitle.trim(),
                eventTypes = eventTags.mapNotNull { EventType.fromString(it) }.ifEmpty { event.eventTypes },
                startDate = eventDate,
                venue = venue,
                performerIDs = performerIds,
                performerNames = performerNames,
                description = eventDescription,
                ticketURL = ticketUrl.trim().ifBlank { null },
                imageURL = imageUrl,
                updatedAt = Date(),
                history = history
            )
        )
        // onSaved runs only after updateEvent returns without throwing.
        onSaved()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("EditEventScreen", "Error saving event", e)
        // Putting the message in createError lets the edit screen read the failure from the view
        // model.
        eventsViewModel.createError.value = e.message
    }
}
