package app.ui2

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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

// The create_event and edit_event screens: ConcertFormScreen in a Scaffold, submitted through
// SubmitEventAction (new event) and ConcertEventSaveLambda (edit).

/** The new-event form; [onCreated] gets the id of the saved event. */
@Composable
fun CreateEventScreen(viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onCreated: (String) -> Unit) {
    val form = remember { ConcertFormState(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imageUploader = remember { ImageUploader.getInstance(context) }
    val geocoding = remember { GeocodingService(context.applicationContext) }
    val snackbar = remember { SnackbarHostState() }
    val events by viewModel.events.collectAsState()
    LaunchedEffect(form.submitError.value) { form.submitError.value?.let { snackbar.showSnackbar(it) } }
    EventFormScaffold("Nový koncert", "Vytvořit", form.title.value.isNotBlank() && !form.isSubmitting.value, snackbar, onBack, submit@{
        // The first submit looks for the same concert among the loaded ones; a match opens the
        // duplicate prompt instead, and a submit after the prompt was closed creates the event.
        val match = if (form.duplicateSeen.value) null else form.duplicateOf(viewModel.events.value)
        if (match != null) {
            form.duplicateMatch.value = match
            form.showConfirmDialog.value = true
            scope.launch { form.duplicateCreator.value = user.fetchUserById(match.existingEvent.creatorID) }
            return@submit
        }
        // The action is built at the tap, so it carries the title as typed; the states it gets
        // are the ones CreateEventCoroutine reads (see its parameters).
        SubmitEventAction().also {
            it.isEnabled = form.title.value.isNotBlank()
            it.scope = scope
            it.submittingState = form.isSubmitting
            it.resultState = form.showErrors
            it.eventRepository = viewModel
            it.userRepository = user
            it.venueRepository = imageUploader
            it.venueStore = geocoding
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
            it.onComplete = { form.createdConcertId.value?.let(onCreated); Unit }
        }.invoke()
    }) { padding ->
        ConcertForm(padding, form, viewModel, user, scope, imageUploader, isEditing = false, onCancel = onBack) {
            // The bar's save button is the first commit's SettingsScreenContent (SubmitEventAction's
            // states in its field order); while a loaded concert is taken for a duplicate it stays
            // off until the top bar's submit has shown the prompt and it was closed.
            Box(Modifier.weight(1f)) {
                SettingsScreenContent().also {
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
fun EditEventScreen(event: ConcertEvent, viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onSaved: () -> Unit) {
    val form = remember(event.id) { ConcertFormState(event) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imageUploader = remember { ImageUploader.getInstance(context) }
    val geocoding = remember { GeocodingService(context.applicationContext) }
    val snackbar = remember { SnackbarHostState() }
    val saving = remember { mutableStateOf(false) }
    val saveError by viewModel.createError.collectAsState()
    LaunchedEffect(saveError) {
        // saveEditedEvent leaves a failure in createError; only one met while saving is this form's.
        val error = saveError
        if (error != null && saving.value) {
            saving.value = false
            snackbar.showSnackbar(error)
        }
    }
    EventFormScaffold("Upravit koncert", "Uložit", form.title.value.isNotBlank() && !saving.value, snackbar, onBack, {
        // EventCreationLambda takes these states in ConcertEventSaveLambda's field order; the
        // ones it only reads are built here from the form's current values.
        ConcertEventSaveLambda().also {
            it.shouldTrigger = form.title.value.isNotBlank()
            it.scope = scope
            it.savingState = saving
            // Looks for a duplicate until its prompt was closed once.
            it.isOnline = !form.duplicateSeen.value
            it.viewModel = user
            it.event = form.edited(event)
            it.dataSource = viewModel
            it.sessionSource = CoCreatorService.getInstance()
            it.photoSource = imageUploader
            it.videoSource = geocoding
            it.titleState = mutableStateOf(false)
            it.descriptionState = form.venueName
            it.dateState = form.venueCity
            it.venueState = form.venueAddress
            it.genreState = form.title
            it.ticketState = mutableStateOf(form.startDate())
            it.priceState = form.performerList
            it.urlState = form.duplicateMatch
            it.imageState = form.duplicateCreator
            it.statusState = form.showConfirmDialog
            it.tagsState = mutableStateOf(event.performerIDs.toSet())
            it.ageState = mutableStateOf(form.eventType.value.toList())
            it.langState = form.noteText
            it.capacityState = mutableStateOf("")
            it.dialogState = form.imageUri
            it.errorState = form.ticketUrl
            it.progressState = mutableStateOf("")
            it.resultState = mutableStateOf((event.price ?: 0.0).toFloat())
            it.successState = mutableStateOf((event.price ?: 0.0).toFloat())
            it.cancelState = mutableStateOf<User?>(null)
            it.onSaved = { onSaved(); Unit }
        }.invoke()
    }, { EventStatusMenu(event, viewModel, scope) }) { padding ->
        ConcertForm(padding, form, viewModel, user, scope, imageUploader, isEditing = true, onCancel = onBack)
        DuplicatePrompt(form, 1, user, scope) { form.duplicateSeen.value = true }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EventFormScaffold(
    title: String,
    submitLabel: String,
    canSubmit: Boolean,
    snackbar: SnackbarHostState,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    statusMenu: @Composable () -> Unit = {},
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    Scaffold(
        containerColor = AppColors.background,
        snackbarHost = { SnackbarHost(snackbar) },
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") } },
                actions = { TextButton(onClick = onSubmit, enabled = canSubmit) { Text(submitLabel) }; statusMenu() }
            )
        },
        content = content
    )
}

/**
 * The edit form's status menu: cancel the concert or restore a cancelled one, each after its
 * confirmation dialog (texts in ConcertScreenLambda2/3; ConcertDismissLambda saves the change).
 */
@Composable
private fun EventStatusMenu(event: ConcertEvent, viewModel: EventViewModel, scope: CoroutineScope) {
    val status = remember(event.id) { mutableStateOf(event.status) }
    val menuOpen = remember { mutableStateOf(false) }
    val dialogOpen = remember { mutableStateOf(false) }
    val cancelled = status.value == EventStatus.CANCELLED
    IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "Stav koncertu") }
    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
        DropdownMenuItem(
            text = { androidx.compose.foundation.layout.Row { ConcertScreenLambda3(if (cancelled) 7 else 8).invoke(this, currentComposer, 0) } },
            onClick = { menuOpen.value = false; dialogOpen.value = true }
        )
    }
    if (dialogOpen.value) {
        // Variant 0 restores the event, any other cancels it.
        val confirm = ConcertDismissLambda(if (cancelled) 0 else 1).also {
            it.scope = scope
            it.visible = dialogOpen
            it.event = event
            it.viewModel = viewModel
            it.status = status
        }
        AlertDialog(
            onDismissRequest = { dialogOpen.value = false },
            title = { ConcertScreenLambda2(if (cancelled) 15 else 12).invoke(currentComposer, 0) },
            text = { ConcertScreenLambda2(if (cancelled) 17 else 13).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { confirm.invoke() }) { ConcertScreenLambda3(if (cancelled) 4 else 2).invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { dialogOpen.value = false }) { ConcertScreenLambda3(if (cancelled) 3 else 1).invoke(this, currentComposer, 0) } }
        )
    }
}

/**
 * The duplicate prompt (showDuplicateMatch, [variant] 1 without the heading) while a match waits:
 * its request button asks the found concert's creator for co-creation (the create form's
 * sendCoCreatorRequest, the edit form's ActionLambda 0, which launches EventDetailSuspendAction 1) and then runs [onDone]; closing it lets the next save go through.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DuplicatePrompt(form: ConcertFormState, variant: Int, user: UserViewModel, scope: CoroutineScope, onDone: () -> Unit) {
    val match = form.duplicateMatch.value
    if (!form.showConfirmDialog.value || match == null) return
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
    val close = { form.showConfirmDialog.value = false; form.duplicateSeen.value = true }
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
    val currentUser by user.currentUser.collectAsState()
    // The crop editor moves cropCenter, the photo picker resets photoCrop: each follows the other.
    LaunchedEffect(form.cropCenter.value) { form.photoCrop.value = "${form.cropCenter.value.x},${form.cropCenter.value.y}" }
    LaunchedEffect(form.photoCrop.value) {
        val xy = form.photoCrop.value.split(",").mapNotNull { it.toFloatOrNull() }
        if (xy.size == 2) form.cropCenter.value = Offset(xy[0], xy[1])
    }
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
    private val day = SimpleDateFormat("d.M.yyyy", Locale.forLanguageTag("cs-CZ"))
    private val time = SimpleDateFormat("HH:mm", Locale.forLanguageTag("cs-CZ"))

    val title = mutableStateOf(event?.title ?: "")
    val imageUri = mutableStateOf<Uri?>(null)
    val photoCrop = mutableStateOf(if (event?.imageCropX != null && event.imageCropY != null) "${event.imageCropX},${event.imageCropY}" else "0.5,0.5")
    val photoSelection = mutableStateOf<Uri?>(null)
    val photoAltText = mutableStateOf("")
    val cropCenter = mutableStateOf(Offset(0.5f, 0.5f))
    val cropScale = mutableStateOf(1f)
    val videoUri = mutableStateOf<Uri?>(null)
    val videoUploading = mutableStateOf(false)
    val videoUrl = mutableStateOf(event?.videoURL)
    val eventType = mutableStateOf(event?.eventTypes?.map { it.value }?.toSet() ?: emptySet())
    val concertDate = mutableStateOf(day.format(event?.startDate ?: Date()))
    val concertTime = mutableStateOf(event?.startDate?.let { time.format(it) } ?: "19:00")
    val concertEndTime = mutableStateOf(event?.endDate?.let { time.format(it) } ?: "")
    val venueName = mutableStateOf(event?.venue?.name ?: "")
    val venueCity = mutableStateOf(event?.venue?.city ?: "")
    val venueAddress = mutableStateOf(event?.venue?.address ?: "")
    val geocoder = mutableStateOf<Pair<String, Double>?>(null)
    val venueLatitude = mutableStateOf(event?.venue?.latitude)
    val venueLongitude = mutableStateOf(event?.venue?.longitude)
    val venueRadius = mutableStateOf(0.0)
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
     * [event] with the form's parts that EventCreationLambda does not carry: programme, end time,
     * crop point and video.
     */
    fun edited(event: ConcertEvent): ConcertEvent {
        val start = startDate(event.startDate)
        val end = concertEndTime.value.takeIf { it.isNotBlank() }?.let {
            runCatching { SimpleDateFormat("d.M.yyyy HH:mm", Locale.forLanguageTag("cs-CZ")).parse("${concertDate.value} $it") }.getOrNull()
        }?.let { if (it.before(start)) Date(it.time + 24 * 60 * 60 * 1000L) else it }
        val crop = photoCrop.value.split(",").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }
        return event.copy(
            programItems = programItems.value.mapIndexed { index, entry ->
                val parts = entry.split(" – ", limit = 2)
                if (parts.size == 2) ProgramItem(composer = parts[0], title = parts[1], orderIndex = index)
                else ProgramItem(composer = "", title = entry, orderIndex = index)
            },
            endDate = end,
            imageCropX = crop?.get(0) ?: event.imageCropX,
            imageCropY = crop?.get(1) ?: event.imageCropY,
            videoURL = videoUrl.value
        )
    }
}
