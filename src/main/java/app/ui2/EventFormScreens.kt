/*
 * Builds the create and edit screens for a concert event in Compose. Both screens keep all their
 * values in a remembered ConcertFormState, whose mutable states are handed by reference to the
 * form composables, dialogs and submit actions, so any of them can read or write the same values.
 * EventFormScaffold frames each screen with a top bar, a snackbar host and an optional bottom bar.
 * Creating checks the loaded events for a duplicate before the states reach SubmitEventAction or
 * SettingsScreenContent. Editing renders ConcertScreenLambda 0 with EditFormDialogs and saves
 * through ConcertEventContentLambda 1 with an event built by form.edited. DuplicatePrompt shows a
 * found match until it is closed; duplicateSeen then lets the next save go through.
 */
package app.ui2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import app.editorial.AppColors
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import app.firebase.GeocodingService
import app.firebase.ImageUploader
import app.firebase.VideoUploadService
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The create_event and edit_event screens in a Scaffold: ConcertFormScreen submitted through
// SubmitEventAction (new event); the first commit's edit form (ConcertScreenLambda 0) with its save
// bar (ConcertEventContentLambda 1, through ConcertEventSaveLambda).

/** The new-event form; [onCreated] gets the id of the saved event. */
@Composable
fun CreateEventScreen(viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onCreated: (String) -> Unit) {
    // Remembered without a key, so typed values survive recomposition; the null event starts every
    // field empty or at its default (today's date, 19:00, crop point 0.5,0.5).
    val form = remember { ConcertFormState(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the lookup runs once per composition of this screen, not on every
    // recomposition.
    val imageUploader = remember { ImageUploader.getInstance(context) }
    // The remembered service is given the application context rather than the Activity's.
    val geocoding = remember { GeocodingService(context.applicationContext) }
    val snackbar = remember { SnackbarHostState() }
    // Collected as state so the bottom bar's canSave recomputes duplicateOf whenever the loaded
    // event list changes.
    val events by viewModel.events.collectAsState()
    // Keyed on the message: each new non-null submitError shows one snackbar. The same text set
    // again without a change in between does not relaunch the effect, and a null key shows
    // nothing.
    LaunchedEffect(form.submitError.value) { form.submitError.value?.let { snackbar.showSnackbar(it) } }
    // The top-bar submit is enabled only while the title is non-blank and no submit is running.
    EventFormScaffold("Nový koncert", "Vytvořit", form.title.value.isNotBlank() && !form.isSubmitting.value, snackbar, onBack, submit@{
        // The first submit looks for the same concert among the loaded ones; a match opens the
        // duplicate prompt instead, and a submit after the prompt was closed creates the event.
        val match = if (form.duplicateSeen.value) null else form.duplicateOf(viewModel.events.value)
        // A match stops the create: the match is stored, then the prompt flag is raised, and
        // DuplicatePrompt shows it on the next composition.
        if (match != null) {
            form.duplicateMatch.value = match
            form.showConfirmDialog.value = true
            // The creator is fetched asynchronously, so the prompt first shows with a null creator
            // and fills in when the fetch returns.
            scope.launch { form.duplicateCreator.value = user.fetchUserById(match.existingEvent.creatorID) }
            // duplicateSeen is still false here, so each further tap before the prompt is closed
            // finds the match again and reopens the prompt instead of creating.
            return@submit
        }
        // The action is built at the tap, so it carries the title as typed; the states it gets
        // are the ones CreateEventCoroutine reads (see its parameters).
        SubmitEventAction().also {
            // Computed the same way as the top bar's enabled flag, so the action sees the
            // condition that allowed the tap.
            it.isEnabled = form.title.value.isNotBlank()
            it.scope = scope
            it.submittingState = form.isSubmitting
            it.resultState = form.showErrors
            it.eventRepository = viewModel
            it.userRepository = user
            it.venueRepository = imageUploader
            it.venueStore = geocoding
            // The title goes in as a plain string taken at the tap; every other field gets the
            // state object itself, so the action reads current values when it runs.
            it.eventTitle = form.title.value
            it.eventDateState = form.concertDate
            it.eventTimeState = form.concertTime
            it.eventCityState = form.venueCity
            it.eventVenueState = form.venueName
            it.eventPriceState = form.venueAddress
            it.eventLinkState = form.ticketUrl
            it.eventImageState = form.imageUri
            it.eventDescriptionState = form.noteText
            it.pendingStateA = form.eventType
            it.pendingStateB = form.programItems
            it.pendingStateC = form.performerList
            it.pendingStateD = form.photoCrop
            it.pendingStateE = form.venueLatitude
            it.pendingStateF = form.venueLongitude
            it.pendingStateG = form.concertEndTime
            it.pendingStateH = form.videoUrl
            it.pendingStateI = form.uploadProgress
            it.pendingStateJ = form.submitError
            it.pendingStateK = form.createdConcertId
            it.pendingStateL = form.showConfirmDialog
            // onCreated is called only if the action has left an id in createdConcertId; while
            // that is null, nothing navigates.
            it.onComplete = { form.createdConcertId.value?.let(onCreated); Unit }
        }.invoke()
    }) { padding ->
        ConcertForm(padding, form, viewModel, user, scope, imageUploader, isEditing = false, onCancel = onBack) {
            // The bar's save button is the first commit's SettingsScreenContent (SubmitEventAction's
            // states in its field order); while a loaded concert is taken for a duplicate it stays
            // off until the top bar's submit has shown the prompt and it was closed.
            Box(Modifier.weight(1f)) {
                // Gets the same states as SubmitEventAction in its field order, so the bar's save
                // and the top bar's submit work on one set of values.
                SettingsScreenContent().also {
                    // Example: with a non-blank title and a loaded event that findDuplicates
                    // matches, canSave is false; once the prompt is closed, duplicateSeen is true
                    // and canSave is true again as long as the title stays non-blank.
                    it.canSave = form.title.value.isNotBlank() && (form.duplicateSeen.value || form.duplicateOf(events) == null)
                    it.scope = scope
                    it.isSaving = form.isSubmitting
                    it.firstState = form.showErrors
                    it.eventViewModel = viewModel
                    it.userViewModel = user
                    it.geocodingService = geocoding
                    it.imageUploader = imageUploader
                    it.text = form.title.value
                    it.secondState = form.concertDate
                    it.thirdState = form.concertTime
                    it.fourthState = form.venueCity
                    it.fifthState = form.venueName
                    it.sixthState = form.venueAddress
                    it.seventhState = form.ticketUrl
                    it.eighthState = form.imageUri
                    it.ninthState = form.noteText
                    it.tenthState = form.eventType
                    it.eleventhState = form.programItems
                    it.twelfthState = form.performerList
                    it.thirteenthState = form.photoCrop
                    it.fourteenthState = form.venueLatitude
                    it.fifteenthState = form.venueLongitude
                    it.sixteenthState = form.concertEndTime
                    it.seventeenthState = form.videoUrl
                    it.eighteenthState = form.uploadProgress
                    it.nineteenthState = form.submitError
                    it.twentiethState = form.createdConcertId
                    it.twentyFirstState = form.showConfirmDialog
                    // Same rule as the top bar's onComplete: no id, no navigation.
                    it.onDone = { form.createdConcertId.value?.let(onCreated); Unit }
                }.invoke(currentComposer, 0)
            }
        }
        // Asking to co-create the concert found replaces creating it: the form closes.
        DuplicatePrompt(form, 0, user, scope, onBack)
    }
}

/** The form for editing [event], filled from it; [onSaved] runs once the changes are saved. */
@Composable
fun EditEventScreen(event: ConcertEvent, viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onSaved: () -> Unit, onDeleted: () -> Unit) {
    // Keyed on event.id: another event rebuilds the form from that event, while a new object with
    // the same id keeps the edits in progress.
    val form = remember(event.id) { ConcertFormState(event) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imageUploader = remember { ImageUploader.getInstance(context) }
    val geocoding = remember { GeocodingService(context.applicationContext) }
    val snackbar = remember { SnackbarHostState() }
    // Marks a save started from this form; the save bar gets it as titleState, and the error
    // effect below only reacts while it is true.
    val saving = remember { mutableStateOf(false) }
    val saveError by viewModel.createError.collectAsState()
    LaunchedEffect(saveError) {
        // saveEditedEvent leaves a failure in createError; only one met while saving is this form's.
        val error = saveError
        // Clearing saving before the snackbar means a second error during one save is not shown,
        // and the form can be saved again.
        if (error != null && saving.value) {
            saving.value = false
            snackbar.showSnackbar(error)
        }
    }
    // The first commit's save bar (ConcertEventContentLambda 1): its button builds ConcertEventSaveLambda
    // from these fields, in that class's order (see there); the ones it only reads are built here
    // from the form's current values.
    val saveBar: @Composable () -> Unit = {
        (ConcertEventContentLambda(1).also {
            // isOwner is fed the title's non-blank check.
            it.isOwner = form.title.value.isNotBlank()
            it.coroutineScope = scope
            it.titleState = saving
            // Looks for a duplicate until its prompt was closed once.
            it.isLive = !form.duplicateSeen.value
            it.ticketState = user
            // The stored event as the status card's cancel or restore left it.
            it.concertEvent = form.edited(viewModel.events.collectAsState().value.firstOrNull { e -> e.id == event.id } ?: event)
            it.viewModel = viewModel
            it.navigator = CoCreatorService.getInstance()
            it.listener = imageUploader
            it.callback = geocoding
            // Created inside the bar without remember, so this and the other fresh mutableStateOf
            // values below start from their initial value on each composition of the bar.
            it.loadingState = mutableStateOf(false)
            it.errorState = form.venueName
            it.contentState = form.venueCity
            it.selectionState = form.venueAddress
            it.expandState = form.title
            // A new state holding the form's current start Date, not form.start itself, so writes
            // to it do not reach the form.
            it.showDeleteDialog = mutableStateOf(form.start.value)
            it.showShareSheet = form.performerList
            it.isEditing = form.duplicateMatch
            it.isSaving = form.duplicateCreator
            it.showError = form.showConfirmDialog
            // Performer ids come from the passed event, not from the form's performer names.
            it.isFavorite = mutableStateOf(event.performerIDs.toSet())
            // The form keeps EventType values; the bar receives their value fields.
            it.isExpanded = mutableStateOf(form.types.value.map { type -> type.value })
            it.showPicker = form.noteText
            it.isRefreshing = mutableStateOf("")
            it.showConfirm = form.imageUri
            it.isMuted = form.ticketUrl
            it.showMenu = mutableStateOf("")
            // A null price becomes 0.0 and then 0f; isSelected and isVisible both start at that
            // value.
            it.isSelected = mutableStateOf((event.price ?: 0.0).toFloat())
            it.isVisible = mutableStateOf((event.price ?: 0.0).toFloat())
            it.hasFocus = mutableStateOf<User?>(null)
            // onSaved runs when the bar reports it is done.
            it.onDismiss = { onSaved(); Unit }
        } as @Composable () -> Unit)()
    }
    // With a null submitLabel the top bar shows no submit button, so canSubmit and the empty
    // onSubmit have no effect and saving goes only through saveBar.
    EventFormScaffold("Upravit koncert", null, false, snackbar, onBack, {}, saveBar) { padding ->
        EditForm(padding, event, form, context)
        EditFormDialogs(event, form, viewModel, scope, context, onDeleted)
        // onDone sets duplicateSeen, which turns the bar's isLive off, so the next save skips the
        // duplicate check.
        DuplicatePrompt(form, 1, user, scope) { form.duplicateSeen.value = true }
    }
}

/**
 * The first commit's edit form (ConcertScreenLambda 0) over the form's states. Its cover card asks
 * for a photo through [ConcertFormState.coverPick]; the picked one goes through the cover check
 * (PhotoPickerHandler 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EditForm(padding: androidx.compose.foundation.layout.PaddingValues, event: ConcertEvent, form: ConcertFormState, context: android.content.Context) {
    // A scope tied to EditForm's own composition, used by the content for video uploads.
    val scope = rememberCoroutineScope()
    val videoUploads = remember { VideoUploadService(context.applicationContext) }
    // Receives the picked Uri, or null when the picker closes without a choice; either is passed
    // to PhotoPickerHandler 2 with the cover states it updates.
    val pickCover = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        PhotoPickerHandler(2).also {
            it.context = context
            // The String? and Boolean states are cast to MutableState<Any?> to fit the handler's
            // fields; the cast is unchecked, hence the suppression on the function.
            it.messageState = form.coverError as MutableState<Any?>
            it.showErrorState = form.coverErrorShown as MutableState<Any?>
            it.uriState = form.imageUri
            it.errorState = form.coverBitmap
            it.widthState = form.cropX
            it.heightState = form.cropY
        }.invoke(uri)
    }
    // coverPick works as a one-shot request (the content gets it as coverPickerState). Resetting
    // it to false before launching makes the next true a new key, so a second request opens the
    // picker again.
    LaunchedEffect(form.coverPick.value) {
        if (form.coverPick.value) {
            form.coverPick.value = false
            pickCover.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    // Built once per event: the lambda holds the state objects, not their values, so it shows
    // current values without being rebuilt.
    val content = remember(event.id) {
        ConcertScreenLambda(0).also {
            it.newCoverUri = form.imageUri
            it.coverUrl = form.coverUrl
            it.coverPickerState = form.coverPick
            it.coverPreviewState = form.coverUploading
            it.cropFocusX = form.cropX
            it.cropFocusY = form.cropY
            it.event = event
            it.videoLauncher = scope
            it.mediaRepository = videoUploads
            it.inviteVideoUri = form.videoUri
            it.videoUploadState = form.videoUploading
            it.title = form.title
            it.eventTypes = form.types as MutableState<Set<*>>
            // PlaylistContent 3 reads its slots as the date picker's flag, the start and the time
            // picker's flag.
            it.concertDate = form.datePickerOpen
            // The start slot is the single Date that both pickers in EditFormDialogs write.
            it.concertTime = form.start
            it.pickerState = form.timePickerOpen
            it.venueName = form.venueName
            it.venueCity = form.venueCity
            it.venueAddress = form.venueAddress
            it.programItems = form.program as MutableState<List<*>>
            it.programComposer = form.programTitle
            it.programPiece = form.programExtra
            it.programEditIndex = form.programEditIndex
            it.programDialogOpen = form.programDialogOpen
            it.programSuggestions = form.programSuggestions
            it.notes = form.noteText
            it.performers = form.performerList as MutableState<List<*>>
            it.performerInput = form.performerNotes
            it.ticketUrl = form.ticketUrl
            it.concertStatus = form.status
            // The status slots get the restore, cancel and info dialog flags, and the delete slot
            // gets the delete flag; EditFormDialogs opens a dialog for each of them.
            it.statusNote = form.restoreDialogOpen
            it.statusMenuOpen = form.cancelDialogOpen
            it.statusDate = form.statusInfoOpen
            it.showDeleteDialog = form.deleteDialogOpen
        }
    }
    // The padding comes from the Scaffold, so the content clears the top and bottom bars.
    content(padding)
}

/**
 * What the edit form's flags open: the date and time pickers, the refused cover's message, the
 * cancel or restore confirmation (ConcertDismissLambda saves the change), the note on cancelling
 * and the delete confirmation (the event goes, the form closes through [onDeleted]).
 */
@Composable
private fun EditFormDialogs(event: ConcertEvent, form: ConcertFormState, viewModel: EventViewModel, scope: CoroutineScope, context: android.content.Context, onDeleted: () -> Unit) {
    // Rebuilt on each composition from the current start, so the pickers open on the value last
    // chosen.
    val calendar = java.util.Calendar.getInstance().apply { time = form.start.value }
    LaunchedEffect(form.datePickerOpen.value) {
        if (form.datePickerOpen.value) {
            // set(y, m, d) changes only the date fields of a copy of the start; hour and minute
            // stay as they were. The picker's month is zero-based, like Calendar's.
            android.app.DatePickerDialog(context, { _, y, m, d ->
                form.start.value = java.util.Calendar.getInstance().apply { time = form.start.value; set(y, m, d) }.time
            }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH))
                .apply { setOnDismissListener { form.datePickerOpen.value = false } }.show()
        }
    }
    // true opens a 24-hour picker. Only HOUR_OF_DAY and MINUTE are set, so the date and the
    // seconds carry over from the old start.
    LaunchedEffect(form.timePickerOpen.value) {
        if (form.timePickerOpen.value) {
            android.app.TimePickerDialog(context, { _, h, min ->
                form.start.value = java.util.Calendar.getInstance().apply {
                    time = form.start.value; set(java.util.Calendar.HOUR_OF_DAY, h); set(java.util.Calendar.MINUTE, min)
                }.time
            }, calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE), true)
                .apply { setOnDismissListener { form.timePickerOpen.value = false } }.show()
        }
    }
    // A null message shows an empty text; both the button and an outside dismiss only clear the
    // shown flag and leave coverError as it is.
    if (form.coverErrorShown.value) {
        AlertDialog(
            onDismissRequest = { form.coverErrorShown.value = false },
            text = { Text(form.coverError.value ?: "") },
            confirmButton = { TextButton(onClick = { form.coverErrorShown.value = false }) { ConcertScreenLambda3(11).invoke(this, currentComposer, 0) } }
        )
    }
    // The current status picks both the flag and the texts: a cancelled event offers restore, any
    // other status offers cancel.
    val cancelled = form.status.value == EventStatus.CANCELLED
    val statusDialog = if (cancelled) form.restoreDialogOpen else form.cancelDialogOpen
    if (statusDialog.value) {
        // Variant 0 restores the event, any other cancels it.
        val confirm = ConcertDismissLambda(if (cancelled) 0 else 1).also {
            // The confirm action gets the open flag and the status state, so it can close the
            // dialog and update the status card after saving.
            it.scope = scope
            it.visible = statusDialog
            it.event = event
            it.viewModel = viewModel
            it.status = form.status
        }
        // Texts 15/17 and buttons 4/3 belong to the restore dialog, 12/13 and 2/1 to the cancel
        // dialog.
        AlertDialog(
            onDismissRequest = { statusDialog.value = false },
            title = { ConcertScreenLambda2(if (cancelled) 15 else 12).invoke(currentComposer, 0) },
            text = { ConcertScreenLambda2(if (cancelled) 17 else 13).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { confirm.invoke() }) { ConcertScreenLambda3(if (cancelled) 4 else 2).invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { statusDialog.value = false }) { ConcertScreenLambda3(if (cancelled) 3 else 1).invoke(this, currentComposer, 0) } }
        )
    }
    // Text 13 is also the cancel dialog's text; this dialog has only an OK-style close button
    // (11).
    if (form.statusInfoOpen.value) {
        AlertDialog(
            onDismissRequest = { form.statusInfoOpen.value = false },
            text = { ConcertScreenLambda2(13).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { form.statusInfoOpen.value = false }) { ConcertScreenLambda3(11).invoke(this, currentComposer, 0) } }
        )
    }
    // Confirming closes the dialog, calls deleteEvent and then runs onDeleted right after that
    // call returns.
    if (form.deleteDialogOpen.value) {
        AlertDialog(
            onDismissRequest = { form.deleteDialogOpen.value = false },
            title = { ConcertScreenLambda2(5).invoke(currentComposer, 0) },
            text = { ConcertScreenLambda2(6).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { form.deleteDialogOpen.value = false; viewModel.deleteEvent(event); onDeleted() }) {
                    ConcertScreenLambda3(12).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { form.deleteDialogOpen.value = false }) { ConcertScreenLambda3(16).invoke(this, currentComposer, 0) } }
        )
    }
}

/**
 * Shows the submit button only when submitLabel is non-null; its enabled state follows canSubmit,
 * and bottomBar defaults to nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EventFormScaffold(
    title: String,
    submitLabel: String?,
    canSubmit: Boolean,
    snackbar: SnackbarHostState,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    // content gets the Scaffold's inner padding, which the forms pass on.
    Scaffold(
        containerColor = AppColors.background,
        snackbarHost = { SnackbarHost(snackbar) },
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") } },
                actions = { if (submitLabel != null) TextButton(onClick = onSubmit, enabled = canSubmit) { Text(submitLabel) } }
            )
        },
        bottomBar = bottomBar,
        content = content
    )
}

/**
 * The duplicate prompt (showDuplicateMatch, [variant] 1 without the heading) while a match waits:
 * its request button asks the found concert's creator for co-creation (the create form's
 * sendCoCreatorRequest, the edit form's ActionLambda 0, which launches EventDetailSuspendAction 1) and then runs [onDone]; closing it lets the next save go through.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DuplicatePrompt(form: ConcertFormState, variant: Int, user: UserViewModel, scope: CoroutineScope, onDone: () -> Unit) {
    // Read through .value so the prompt recomposes when a match is stored or cleared.
    val match = form.duplicateMatch.value
    // Shown only while the flag is up and a match is stored; closing lowers the flag but keeps the
    // match.
    if (!form.showConfirmDialog.value || match == null) return
    // Variant 0 builds the request inline: sendingRequest goes true before the launch, so the
    // button switches off at once. The current user is wrapped in a fresh state holding its value
    // at that moment.
    val request = if (variant == 0) {
        {
            form.sendingRequest.value = true
            scope.launch {
                sendCoCreatorRequest(user, CoCreatorService.getInstance(), onDone, mutableStateOf(user.currentUser.value),
                    form.duplicateCreator, form.duplicateMatch, form.sendingRequest, form.showConfirmDialog)
            }
            Unit
        }
    } else ActionLambda(0).apply {
        receiver = scope; item = user; source = CoCreatorService.getInstance(); extra = onDone
        secondState = form.duplicateCreator; thirdState = form.duplicateMatch; firstState = form.sendingRequest; fourthState = form.showConfirmDialog
    } as () -> Unit
    // Closing also sets duplicateSeen, so neither the top-bar submit nor the bar's save looks for
    // a duplicate again.
    val close = { form.showConfirmDialog.value = false; form.duplicateSeen.value = true }
    // enabled is the opposite of sendingRequest: the request button stays off while a request is
    // in flight.
    if (variant == 0) showDuplicateMatch(match, form.duplicateCreator.value, !form.sendingRequest.value, request, close, currentComposer, 0)
    else showDuplicateMatchSummary(match, form.duplicateCreator.value, !form.sendingRequest.value, request, close, currentComposer, 0)
}

/**
 * The found concert (DuplicateMatchContentLambda, DuplicateEventContent [variant] 0 with its
 * heading, 1 without), the co-creator request button (ButtonBarLambda 1 or 3: a spinner while not
 * [enabled]) and "Pokračovat v úpravě", which closes the prompt.
 */
@Composable
internal fun DuplicateMatchPrompt(variant: Int, match: DuplicateEventMatch, user: User?, enabled: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // variant picks the heading and the confirm button: 0 uses ActionButtons.PrimaryButton, any
    // other ArticleEntry.ConfirmButton, each given !enabled.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DuplicateMatchContentLambda(variant, match).invoke() },
        text = { DuplicateEventContent(variant, match, user).Content() },
        confirmButton = {
            if (variant == 0) ActionButtons.PrimaryButton(!enabled, onConfirm, currentComposer, 0)
            else ArticleEntry.ConfirmButton(!enabled, onConfirm, currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = onDismiss) { ConcertScreenLambda3(6).invoke(this, currentComposer, 0) } }
    )
}

/**
 * Wires the create form's states one-to-one into ConcertFormScreen and keeps photoCrop and
 * cropCenter in step with each other.
 */
@Composable
private fun ConcertForm(
    padding: androidx.compose.foundation.layout.PaddingValues,
    form: ConcertFormState,
    viewModel: EventViewModel,
    user: UserViewModel,
    scope: CoroutineScope,
    imageUploader: ImageUploader,
    isEditing: Boolean,
    onCancel: () -> Unit,
    saveButton: @Composable RowScope.() -> Unit = {}
) {
    // Without a signed-in user, userId is the empty string.
    val currentUser by user.currentUser.collectAsState()
    // The crop editor moves cropCenter, the photo picker resets photoCrop: each follows the other.
    LaunchedEffect(form.cropCenter.value) { form.photoCrop.value = "${form.cropCenter.value.x},${form.cropCenter.value.y}" }
    // Parses "x,y" into the crop centre. Example: "0.3,0.7" gives Offset(0.3, 0.7). Anything that
    // doesn't yield exactly two floats leaves cropCenter unchanged. The round trip stops because
    // writing an equal Offset or string does not change the state.
    LaunchedEffect(form.photoCrop.value) {
        val xy = form.photoCrop.value.split(",").mapNotNull { it.toFloatOrNull() }
        if (xy.size == 2) form.cropCenter.value = Offset(xy[0], xy[1])
    }
    // noteEnabled is always true here; isEditing comes from the caller and is false on the create
    // screen.
    ConcertFormScreen(
        paddingValues = padding, title = form.title, imageUri = form.imageUri, photoCrop = form.photoCrop,
        photoSelection = form.photoSelection, photoAltText = form.photoAltText, cropCenter = form.cropCenter,
        cropScale = form.cropScale, userId = currentUser?.id ?: "", videoUri = form.videoUri,
        videoUploading = form.videoUploading, videoUrl = form.videoUrl, eventType = form.eventType,
        concertDate = form.concertDate, concertTime = form.concertTime, concertEndTime = form.concertEndTime,
        venueName = form.venueName, venueCity = form.venueCity, coroutineScope = scope, venueAddress = form.venueAddress,
        eventViewModel = viewModel, geocoder = form.geocoder, venueLatitude = form.venueLatitude,
        venueLongitude = form.venueLongitude, venueRadius = form.venueRadius, programItems = form.programItems,
        programTitle = form.programTitle, programExtra = form.programExtra, performerList = form.performerList,
        performerNotes = form.performerNotes, ticketUrl = form.ticketUrl, noteText = form.noteText, noteEnabled = true,
        noteExpanded = form.noteExpanded, isEditing = isEditing, concertRepository = FirebaseManager.getInstance(),
        imageUploader = imageUploader, userViewModel = user, onCancel = onCancel, isSubmitting = form.isSubmitting,
        submitError = form.submitError, showConfirmDialog = form.showConfirmDialog, uploadProgress = form.uploadProgress,
        createdConcertId = form.createdConcertId, showErrors = form.showErrors, saveButton = saveButton
    )
}

/**
 * The concert form's values, empty for a new event (today at 19:00) or those of [event]. Dates are
 * "d.M.yyyy", times "HH:mm", programme entries "composer – work".
 */
private class ConcertFormState(event: ConcertEvent?) {
    /**
     * The formatters are used only by the initializers below to turn the event's dates into form
     * text.
     */
    private val day = SimpleDateFormat("d.M.yyyy", Locale.forLanguageTag("cs-CZ"))
    private val time = SimpleDateFormat("HH:mm", Locale.forLanguageTag("cs-CZ"))

    val title = mutableStateOf(event?.title ?: "")
    val imageUri = mutableStateOf<Uri?>(null)
    /**
     * Either crop coordinate missing falls back to the centre "0.5,0.5"; cropCenter starts at the
     * centre and the ConcertForm effect then syncs it from this string.
     */
    val photoCrop = mutableStateOf(if (event?.imageCropX != null && event.imageCropY != null) "${event.imageCropX},${event.imageCropY}" else "0.5,0.5")
    val photoSelection = mutableStateOf<Uri?>(null)
    val photoAltText = mutableStateOf("")
    val cropCenter = mutableStateOf(Offset(0.5f, 0.5f))
    val cropScale = mutableStateOf(1f)
    val videoUri = mutableStateOf<Uri?>(null)
    val videoUploading = mutableStateOf(false)
    val videoUrl = mutableStateOf(event?.videoURL)
    /**
     * eventType holds the types' value fields, while types below holds the EventType objects for
     * the edit form; both are filled from the same event.
     */
    val eventType = mutableStateOf(event?.eventTypes?.map { it.value }?.toSet() ?: emptySet())
    /**
     * "d.M.yyyy" has no leading zeros, and startDate() parses it back with the same pattern.
     */
    val concertDate = mutableStateOf(day.format(event?.startDate ?: Date()))
    /**
     * A missing start gives the default time "19:00"; a missing end gives an empty string.
     */
    val concertTime = mutableStateOf(event?.startDate?.let { time.format(it) } ?: "19:00")
    val concertEndTime = mutableStateOf(event?.endDate?.let { time.format(it) } ?: "")
    val venueName = mutableStateOf(event?.venue?.name ?: "")
    val venueCity = mutableStateOf(event?.venue?.city ?: "")
    val venueAddress = mutableStateOf(event?.venue?.address ?: "")
    val geocoder = mutableStateOf<Pair<String, Double>?>(null)
    val venueLatitude = mutableStateOf(event?.venue?.latitude)
    val venueLongitude = mutableStateOf(event?.venue?.longitude)
    val venueRadius = mutableStateOf(0.0)
    /**
     * Sorted by orderIndex, and blank parts are dropped before joining. Composer "" with work
     * "Requiem" gives "Requiem", and both blank gives "".
     */
    val programItems = mutableStateOf(event?.programItems?.sortedBy { it.orderIndex }
        ?.map { listOf(it.composer, it.title).filter { s -> s.isNotBlank() }.joinToString(" – ") } ?: emptyList())
    val programTitle = mutableStateOf("")
    val programExtra = mutableStateOf("")
    val performerList = mutableStateOf(event?.performerNames ?: emptyList())
    val performerNotes = mutableStateOf("")
    val ticketUrl = mutableStateOf(event?.ticketURL ?: "")
    val noteText = mutableStateOf(event?.description ?: "")
    val noteExpanded = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val submitError = mutableStateOf<String?>(null)
    val showConfirmDialog = mutableStateOf(false)
    val uploadProgress = mutableStateOf(0f)
    val createdConcertId = mutableStateOf<String?>(null)
    val showErrors = mutableStateOf(false)
    val duplicateMatch = mutableStateOf<DuplicateEventMatch?>(null)
    val duplicateCreator = mutableStateOf<User?>(null)
    val sendingRequest = mutableStateOf(false)
    /** Set once the duplicate prompt was closed (or answered): saving no longer looks for one. */
    val duplicateSeen = mutableStateOf(false)

    // The first commit's edit form (ConcertScreenLambda 0) keeps these in their own types.
    val coverUrl = mutableStateOf(event?.imageURL)
    val coverUploading = mutableStateOf(false)
    val coverPick = mutableStateOf(false)
    val coverBitmap = mutableStateOf<Any?>(null)
    val coverError = mutableStateOf<String?>(null)
    val coverErrorShown = mutableStateOf(false)
    /**
     * Held as Any? for PhotoPickerHandler's states; edited() reads them back as Number.
     */
    val cropX = mutableStateOf<Any?>((event?.imageCropX ?: 0.5).toFloat())
    val cropY = mutableStateOf<Any?>((event?.imageCropY ?: 0.5).toFloat())
    val types = mutableStateOf(event?.eventTypes?.toSet() ?: emptySet())
    /**
     * The edit form's start as a Date, which both pickers change; a new form starts at the current
     * time.
     */
    val start = mutableStateOf(event?.startDate ?: Date())
    val datePickerOpen = mutableStateOf(false)
    val timePickerOpen = mutableStateOf(false)
    /**
     * The edit form keeps ProgramItem objects, sorted once here; edited() renumbers them by list
     * position.
     */
    val program = mutableStateOf(event?.programItems?.sortedBy { it.orderIndex } ?: emptyList())
    val programEditIndex = mutableStateOf<Int?>(null)
    val programDialogOpen = mutableStateOf(false)
    val programSuggestions = mutableStateOf(emptyList<String>())
    /**
     * A new form starts ACTIVE, so its status dialog offers cancel.
     */
    val status = mutableStateOf(event?.status ?: EventStatus.ACTIVE)
    val restoreDialogOpen = mutableStateOf(false)
    val cancelDialogOpen = mutableStateOf(false)
    val statusInfoOpen = mutableStateOf(false)
    val deleteDialogOpen = mutableStateOf(false)

    /** The first loaded concert that CoCreatorService takes for a duplicate of this one. */
    fun duplicateOf(events: List<ConcertEvent>): DuplicateEventMatch? =
        CoCreatorService.getInstance().findDuplicates(
            ConcertEvent(creatorID = "", title = title.value, startDate = startDate(),
                venue = Venue(name = venueName.value, address = venueAddress.value, city = venueCity.value, country = "Česko"))
                .also { it.performerNames = performerList.value },
            events
        ).firstOrNull()

    /** Start of the concert from the date and time fields; the old start while they don't parse. */
    fun startDate(fallback: Date = Date()): Date =
        runCatching { SimpleDateFormat("d.M.yyyy HH:mm", Locale.forLanguageTag("cs-CZ")).parse("${concertDate.value} ${concertTime.value}") }
            .getOrNull() ?: fallback

    /**
     * [event] with the edit form's parts that EventCreationLambda does not carry: programme, end
     * (moved with the form's start), status as the status card left it, cover, crop point and video.
     * The start stays the stored one: the save compares it with the form's to record a move.
     */
    fun edited(event: ConcertEvent): ConcertEvent {
        // Example: stored start 19:00 and form start 20:30 give a shift of 5,400,000 ms, so an end
        // of 21:00 moves to 22:30. A null end stays null.
        val shift = start.value.time - event.startDate.time
        // copy leaves startDate stored; programme items get orderIndex 0..n-1 in the form's
        // current order.
        return event.copy(
            programItems = program.value.mapIndexed { index, item -> item.copy(orderIndex = index) },
            status = status.value,
            endDate = event.endDate?.let { Date(it.time + shift) },
            imageURL = coverUrl.value,
            imageCropX = (cropX.value as Number).toDouble(),
            imageCropY = (cropY.value as Number).toDouble(),
            videoURL = videoUrl.value
        )
    }
}
