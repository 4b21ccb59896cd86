/*
 * Runs one of four suspend jobs chosen by caseIndex, each reading and writing the MutableState
 * slots passed in: a video upload, a co-creator request for a matched duplicate event, an event
 * photo upload, and building a user's upcoming and past event lists. Each secondary constructor
 * fixes the case index and fills only the fields that case reads; the others stay null and are
 * dereferenced with !!, so a case run with a missing field throws. The same state slot name means
 * different things per case, so callers must pass slots in the order their constructor lists.
 */
package app.feed2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import app.firebase.DeepLinkKind
import app.firebase.ImageUploader
import app.firebase.MediaSettings as VideoUploadManager
import app.firebase.VideoUploadService
import app.ui2.EventComparators
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.User
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One suspend action per caseIndex: 0 video upload, 1 co-creator request, 2 photo upload, 3 user's upcoming/past events.
internal class EventDetailSuspendAction(
    private val caseIndex: Int,
    private val context: Context? = null,
    private val uri: Uri? = null,
    private val text: String? = null,
    private val onDone: (() -> Unit)? = null,
    private val onUploaded: ((String) -> Unit)? = null,
    private val userViewModel: UserViewModel? = null,
    private val eventViewModel: EventViewModel? = null,
    private val coCreatorService: CoCreatorService? = null,
    private val imageUploader: ImageUploader? = null,
    private val event: ConcertEvent? = null,
    private val editState: MutableState<Any?>? = null,
    private val eventState: MutableState<Any?>? = null,
    private val loadingState: MutableState<Any?>? = null,
    private val errorState: MutableState<Any?>? = null,
    private val photosState: MutableState<Any?>? = null,
    private val resultState: MutableState<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The photo picker's result on the event detail (RouteBuilderLambda kind 3): case 2 with the user's state and the loading flag. */
    constructor(eventState: MutableState<Any?>, event: ConcertEvent, imageUploader: ImageUploader, uri: Uri, eventViewModel: EventViewModel, loadingState: MutableState<Any?>, continuation: Continuation<*>?) :
        this(2, uri = uri, eventViewModel = eventViewModel, imageUploader = imageUploader, event = event, eventState = eventState, loadingState = loadingState)

    /** The video picker's result (MediaPickerCallback kind 0): case 0 with the upload's five states. */
    constructor(context: Context, uri: Uri, text: String, onDone: () -> Unit, onUploaded: (String) -> Unit, editState: MutableState<Any?>, eventState: MutableState<Any?>, loadingState: MutableState<Any?>, errorState: MutableState<Any?>, photosState: MutableState<Any?>, continuation: Continuation<*>?) :
        this(0, context, uri, text, onDone, onUploaded, editState = editState, eventState = eventState, loadingState = loadingState, errorState = errorState, photosState = photosState)

    /** The edit form's co-creator request (ActionLambda kind 0): case 1 with the creator, the match, the loading flag and the dialog flag. */
    constructor(userViewModel: UserViewModel, coCreatorService: CoCreatorService, onDone: () -> Unit, editState: MutableState<Any?>, eventState: MutableState<Any?>, loadingState: MutableState<Any?>, errorState: MutableState<Any?>, continuation: Continuation<*>?) :
        this(1, onDone = onDone, userViewModel = userViewModel, coCreatorService = coCreatorService, editState = editState, eventState = eventState, loadingState = loadingState, errorState = errorState)

    /**
     * Lets an instance be launched directly as a coroutine block; the scope is ignored and all
     * work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Any caseIndex other than 0, 1 or 2 falls through to the event-list branch.
     */
    suspend fun run() {
        when (caseIndex) {
            // Every outcome calls VideoUploadManager.reset, whether the upload is queued,
            // finished, returned neither, or threw.
            0 -> {
                try {
                    val result = VideoUploadService(context!!).uploadVideo(uri!!, text!!)
                    val url = result.url
                    // A "processing" status with no url means the server queued the video: the
                    // caller is notified and the edit slot shows a queued marker with the text. A
                    // "processing" status that already carries a url takes the next branch
                    // instead.
                    if (result.status == "processing" && url == null) {
                        onDone?.invoke()
                        editState!!.value = QueuedEvent(text!!)
                        VideoUploadManager.reset()
                    } else if (url != null) {
                        // The finished url is written to two slots before the edit slot returns to
                        // the empty state and onUploaded receives it.
                        eventState!!.value = url
                        loadingState!!.value = url
                        editState!!.value = NoneState.instance
                        VideoUploadManager.reset()
                        onUploaded!!.invoke(url)
                    } else {
                        // Any other status without a url only resets, leaving every state slot as
                        // it was.
                        VideoUploadManager.reset()
                    }
                } catch (e: Exception) {
                    // An exception from the upload or from either callback lands here; the message
                    // is stored and the photos slot is set to true.
                    VideoUploadManager.reset()
                    errorState!!.value = e.message
                    photosState!!.value = true
                }
            }
            // The request is sent only when a user id exists and no request is already pending.
            // Without a user id the states are still cleared and onDone still runs.
            1 -> {
                try {
                    val currentUserId = userViewModel?.repository?.currentUserId()
                    // Both names fall back to fixed placeholder strings when no display name is
                    // available.
                    val currentUserName = userViewModel?.currentUser?.value?.displayName ?: "Uživatel"
                    val eventName = (editState!!.value as User?)?.displayName ?: "Tvůrce"
                    if (currentUserId != null) {
                        val service = coCreatorService!!
                        val matchedEvent = eventState!!.value as DuplicateEventMatch
                        val eventId = matchedEvent.existingEvent.id
                        // Checking for a pending request first keeps a repeated tap from creating
                        // a second request for the same event and user.
                        val hasPending = service.hasPendingRequest(eventId, currentUserId)
                        if (!hasPending) {
                            service.createRequest(
                                event = (eventState!!.value as DuplicateEventMatch).existingEvent,
                                requestingUserID = currentUserId,
                                requestingUserName = currentUserName,
                                originalCreatorID = (eventState!!.value as DuplicateEventMatch).existingEvent.creatorID,
                                originalCreatorName = eventName,
                            )
                        }
                    }
                    // Clearing the match in eventState closes the flow; these resets and onDone
                    // run only when nothing above threw.
                    loadingState!!.value = false
                    errorState!!.value = false
                    eventState!!.value = null
                    onDone!!.invoke()
                } catch (e: Exception) {
                    // On failure only the loading flag is cleared, so the match stays set and
                    // onDone is not called.
                    Log.e("EditEventRedesign", "Error sending co-creator request", e)
                    loadingState!!.value = false
                }
            }
            // Here eventState carries the signed-in User; with no user the method returns before
            // the loading flag is touched.
            2 -> {
                val currentUser = eventState!!.value as User?
                Log.d("EventDetail", "Starting photo upload, currentUser=${currentUser?.displayName}")
                val user = eventState!!.value as User? ?: return
                val event = this.event!!
                loadingState!!.value = true
                try {
                    Log.d("EventDetail", "Uploading image for event ${event.id}, userId=${user.id}")
                    // The upload returns the stored image url, which the EventPhoto then records.
                    val imageUrl = imageUploader!!.uploadPhoto(uri!!, DeepLinkKind.EVENT_PHOTO, event.id, user.id)
                    Log.d("EventDetail", "Image uploaded: $imageUrl")

                    // The photo id joins event id, user id and the current millisecond, e.g. event
                    // "e1", user "u9" at 1000 ms gives "e1_u9_1000".
                    val eventPhoto = EventPhoto(
                        "${event.id}_${user.id}_${System.currentTimeMillis()}",
                        event.id,
                        user.id,
                        user.displayName,
                        imageUrl,
                    )

                    Log.d("EventDetail", "Adding photo to event")
                    eventViewModel!!.addPhoto(event.id, eventPhoto)
                    Log.d("EventDetail", "Photo added successfully")
                } catch (e: Exception) {
                    Log.e("EventDetail", "Photo upload failed", e)
                }
                // Runs after both success and a caught failure, so the spinner always stops once
                // the upload was started.
                loadingState!!.value = false
            }
            else -> {
                // In this case eventState is a busy flag, loadingState and errorState hold the
                // lists shown so far, and photosState and resultState receive the sorted upcoming
                // and past lists.
                val viewModel = eventViewModel!!
                val pastEvents = viewModel.pastEvents
                val events = viewModel.events
                val user = editState!!.value as User? ?: return
                eventState!!.value = true
                // A load is started only for a list still empty; the events and past events read
                // below are the values current after these calls return.
                if ((loadingState!!.value as List<*>).isEmpty()) {
                    viewModel.loadEvents()
                }
                if ((errorState!!.value as List<*>).isEmpty()) {
                    viewModel.loadPastEvents()
                }
                // Artist names are lowercased with Locale.ROOT on both sides, so "Band A" in the
                // settings matches a performer "BAND A".
                val artists = user.alertSettings.favoriteArtists.map { name: String -> name.lowercase(Locale.ROOT) }.toSet()
                val attending = user.attendingEventIDs.toSet()
                val attended = user.attendedEventIDs.toSet()
                // With no signed-in user the id is empty, which skips the photo, video and rating
                // checks further down.
                val currentUserId = userViewModel!!.repository.currentUserId() ?: ""
                // Event ids that are in neither loaded list and have to be fetched
                val missingIds = ArrayList<String>()
                val upcoming = ArrayList<ConcertEvent>()

                // An upcoming event is kept if a performer is a favourite artist or the user
                // marked it as attending.
                for (event in events.value.filter { it.isUpcoming }) {
                    var matches = artists.isNotEmpty() &&
                        event.performerNames.any { it.lowercase(Locale.ROOT) in artists }
                    if (!matches && event.id in attending) {
                        matches = true
                    }
                    if (matches) {
                        upcoming.add(event)
                    }
                }
                // Attending ids found in neither loaded list are collected for fetching.
                for (id in attending) {
                    if (events.value.none { it.id == id } && pastEvents.value.none { it.id == id }) {
                        missingIds.add(id)
                    }
                }

                val past = ArrayList<ConcertEvent>()
                // Past candidates are the non-upcoming loaded events plus the past list, so one
                // event can appear twice; the id check below keeps a single copy.
                for (event in events.value.filter { !it.isUpcoming } + pastEvents.value) {
                    var matches = artists.isNotEmpty() &&
                        event.performerNames.any { it.lowercase(Locale.ROOT) in artists }
                    if (!matches && (event.id in attending || event.id in attended)) {
                        matches = true
                    }
                    // Content the user left on an event, as a photo, a video or a rating, also
                    // counts as having been there.
                    if (!matches && currentUserId.isNotEmpty()) {
                        val hasPhoto = event.eventPhotos.photos.any { it.userID == currentUserId }
                        val hasVideo = event.eventVideos.videos.any { it.userID == currentUserId }
                        val hasRating = event.rating.ratings[currentUserId] != null
                        if (hasPhoto || hasVideo || hasRating) {
                            matches = true
                        }
                    }
                    if (matches && past.none { it.id == event.id }) {
                        past.add(event)
                    }
                }
                // Attended ids that matched no loaded event are also queued for fetching.
                for (id in attended) {
                    if (past.none { it.id == id } &&
                        events.value.none { it.id == id } &&
                        pastEvents.value.none { it.id == id }
                    ) {
                        missingIds.add(id)
                    }
                }

                if (missingIds.isNotEmpty()) {
                    try {
                        // distinct drops ids that were both attending and attended. Fetched events
                        // go to upcoming or past by their own flag, skipping ids already listed.
                        val fetched = viewModel.fetchEventsByIds(missingIds.distinct())
                        for (event in fetched) {
                            if (event.isUpcoming) {
                                if (upcoming.none { it.id == event.id }) {
                                    upcoming.add(event)
                                }
                            } else if (past.none { it.id == event.id }) {
                                past.add(event)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // Both lists are ordered by EventComparators with indices 2 and 3, and eventState
                // is set back to false last, after both are published.
                photosState!!.value = upcoming.sortedWith(EventComparators(2))
                resultState!!.value = past.sortedWith(EventComparators(3))
                eventState!!.value = false
            }
        }
    }
}
