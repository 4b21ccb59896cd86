/*
 * Builds the concert event detail screen and the smaller composables it and other screens use:
 * schedule, venue, programme, change history, photo viewer, video and upload panels, reviews and
 * cards. ConcertDetailContent collects the selected event and user, loads reviews, attendees and
 * the user's reaction in effects keyed on the event id, then shows a viewer, a player, or
 * DetailContent with its sections lambda provided through LocalDetailSections. ConcertEventContent
 * draws that lambda when present. Overloads taking changed and composer only wrap the composable
 * of the same name. awaitVideoReady polls a video's status as a suspend function.
 */
package app.ui2

import app.components.VenueCard
import androidx.compose.runtime.currentComposer
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import coil.compose.rememberAsyncImagePainter
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.concert.ui.CommentSectionKt
import app.concert.ui.MediaPagerContent
import app.concert.ui.ReactionSubmitter
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import app.feed2.IdleState
import app.feed2.MediaActionLambda
import app.feed2.MediaPickerCallback
import app.feed2.NoneState
import app.feed2.PlayerState
import app.feed2.PlayerStateLambda
import app.firebase.MediaSettings
import app.ui.CoroutineActions
import app.feed2.PaymentLauncher
import app.feed2.PurchaseButtonContent
import app.firebase.FirebaseManager
import app.firebase.ImageUploader
import app.screens.RouteBuilderLambda
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import r0.compose
import androidx.lifecycle.viewmodel.compose.viewModel
import ta.EventScreenActions
import viewmodel.DeleteEventMediaLambda
import viewmodel.DiscussionViewModel
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import viewmodel.saveEventReview

/**
 * One Czech locale is shared by every formatter in this file, so weekday and month names come out
 * in Czech.
 */
private val czech = Locale("cs", "CZ")

/**
 * Builds a new formatter on each call. It writes the full weekday, day, month name, year and time,
 * then upper-cases the first character because Czech weekday names are lower case; "pátek …"
 * becomes "Pátek …".
 */
private fun dateText(date: Date): String = SimpleDateFormat("EEEE d. MMMM yyyy, HH:mm", czech).format(date).replaceFirstChar { it.uppercase() }

/**
 * The concert event detail ("event_detail" route) and its parts. Members are static so that the
 * decompiled Java callers reach them with the composer and changed flags they pass; members whose
 * decompiled callers pass the arguments in another order are one-line bridges.
 */
/** The written detail's sections, which the first commit's body (ConcertEventContent) draws under its frame. */
private val LocalDetailSections = staticCompositionLocalOf<(@Composable () -> Unit)?> { null }

/**
 * The JvmStatic members compile to static methods, so the untyped callers elsewhere reach them
 * directly.
 */
object EventComposables {

    /** The detail of the selected event: photo, date, venue, program, reactions, attendance, reviews, media. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun ConcertDetailContent(
        viewModel: EventViewModel,
        userViewModel: UserViewModel,
        onBack: () -> Unit,
        onArtistClick: (String, String) -> Unit,
        onEditEvent: () -> Unit,
        onReport: (String, String) -> Unit,
    ) {
        // Both values are collected as state, so selecting another event or a change to the
        // signed-in user recomposes the whole screen.
        val selected by viewModel.selectedEvent.collectAsState()
        val user by userViewModel.currentUser.collectAsState()
        // With no event selected, the not-found screen is drawn and the function returns before
        // any state below is created. Everything after this line works on a non-null event.
        val event = selected ?: return EventScreen(onBack)
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val firebaseManager = viewModel.firebaseManager
        // States keyed on event.id are created anew when another event is selected. Reviews,
        // loading, gallery, reaction, attendees, review text and upload progress from the previous
        // event therefore do not carry over.
        val reviews = remember(event.id) { mutableStateOf<List<EventReview>>(emptyList()) }
        // Not keyed, and overwritten on every composition. This gives the picker, upload and
        // review callbacks one stable holder from which they read the latest user, even long after
        // they were created.
        val currentUser = remember { mutableStateOf<User?>(null) }
        currentUser.value = user
        // Starts true, so the reviews section shows a spinner until the first fetch below
        // finishes, whether it succeeds or not.
        var reviewsLoading by remember(event.id) { mutableStateOf(true) }
        // Non-null means the full-screen viewer replaces the screen at that photo index. The same
        // state backs galleryIndex and is also handed to MediaPagerContent, so either path can
        // open the viewer.
        val gallery = remember(event.id) { mutableStateOf<Int?>(null) }
        var galleryIndex by gallery
        // Null means no reaction, either none stored or not yet loaded. The effect keyed on the
        // user id fills it.
        var reaction by remember(event.id) { mutableStateOf<ReactionType?>(null) }
        var showAttendees by remember { mutableStateOf(false) }
        var attendees by remember(event.id) { mutableStateOf<List<User>>(emptyList()) }
        var reviewText by remember(event.id) { mutableStateOf<String?>(null) }
        // True only with a signed-in user whose id is among the event's creator ids. It decides
        // edit, report, photo removal, the video form and who may rate.
        val isOwner = user != null && firebaseManager.getCurrentUserId() in event.allCreatorIDs
        // False when there is no user or the user's attending list does not contain this event.
        val isGoing = user?.attendingEventIDs?.contains(event.id) == true
        // "Jdu" goes through the user view model (UserEventCoroutine: mark or remove attending),
        // which updates the signed-in user that this screen and the passport read.
        val haptics = LocalHapticFeedback.current
        // Rebuilt when the event, the going flag or the haptics object changes. The action
        // therefore always carries the current going flag, together with haptics, the user view
        // model and the event. The "Jdu" button invokes it.
        val attend = remember(event, isGoing, haptics) {
            ProgramItemLambda(2).apply { itemsState = haptics; titleState = userViewModel; subtitleState = event; shouldSubmit = isGoing }
        }
        // The photo picker's result runs the upload (RouteBuilderLambda kind 3); the video one
        // VideoUploader (ImageUriLambda).
        val photoUploading = remember(event.id) { mutableStateOf<Any?>(false) }
        // Video upload states keyed on the event: the running flag, the last error message shown
        // by the upload panel, and the upload's job.
        val videoUploading = remember(event.id) { mutableStateOf(false) }
        val videoError = remember(event.id) { mutableStateOf<String?>(null) }
        val videoJob = remember(event.id) { mutableStateOf<Job?>(null) }
        // The chosen content uri is handed straight to RouteBuilderLambda with the scope, the user
        // holder, the event, the image uploader, the view model and photoUploading. The upload
        // panel reads photoUploading to disable its buttons.
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            RouteBuilderLambda(scope, currentUser, event, ImageUploader.getInstance(context), viewModel, photoUploading).invoke(uri)
        }
        // Like the photo picker, but through ImageUriLambda. It also gets the context, the
        // Firebase manager and the video error and job states.
        val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            ImageUriLambda(scope, currentUser, context, event, firebaseManager, viewModel, videoUploading, videoError, videoJob).invoke(uri)
        }
        // Non-null holds the URL being played and swaps the whole screen for the player. It is
        // shared with MediaPagerContent and set by videosSection's onPlay.
        val playing = remember(event.id) { mutableStateOf<String?>(null) }
        var playingUrl by playing
        // Non-null holds the id of the photo waiting for removal and shows the confirmation dialog
        // further down.
        var removePhotoId by remember(event.id) { mutableStateOf<String?>(null) }
        // Taken from the nearest ViewModelStoreOwner; this screen uses it only to delete a photo.
        val discussion: DiscussionViewModel = viewModel()

        // Runs once per event id. It records a view when a user is signed in, then loads the
        // reviews. A failed fetch leaves an empty list, and loading ends either way.
        LaunchedEffect(event.id) {
            user?.let { firebaseManager.trackEventView(event.id, it.id, it.displayName) }
            reviews.value = try { firebaseManager.fetchReviews(event.id) } catch (e: Exception) { emptyList() }
            reviewsLoading = false
        }
        // Also keyed on isGoing, so the attendee list is fetched again after the user marks or
        // removes attendance. A failure empties the list.
        LaunchedEffect(event.id, isGoing) {
            attendees = try { firebaseManager.fetchAttendingUsers(event.id) } catch (e: Exception) { emptyList() }
        }
        // The user's reaction is kept in the event document's reactions map (userId → value).
        LaunchedEffect(event.id, user?.id) {
            // Without a signed-in user nothing is read and the reaction keeps its value.
            val uid = user?.id ?: return@LaunchedEffect
            reaction = try {
                // Reads the event document once and takes its reactions map. A missing map or
                // entry, or a value that is not a string, goes to fromString as null. Any
                // exception clears the reaction.
                val reactions = firebaseManager.eventsCollection().document(event.id).get().await().get("reactions") as? Map<*, *>
                ReactionType.fromString(reactions?.get(uid) as? String)
            } catch (e: Exception) { null }
        }

        // The viewer gets only approved photos, the same filter the photo row below uses, so the
        // indexes that row reports match. Returning here skips the detail while the viewer is
        // open.
        galleryIndex?.let { index ->
            showPhotoGallery(event.eventPhotos.photos.filter { it.isApproved }, index, event.title, isOwner, { galleryIndex = null }, { galleryIndex = it })
            return
        }
        // Checked after the gallery, so when both are set the viewer is shown. Closing sets the
        // URL back to null, and the detail returns on the next composition.
        playingUrl?.let { url ->
            Column(Modifier.fillMaxSize().background(AppColors.textPrimary)) {
                IconButton(onClick = { playingUrl = null }) { Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = AppColors.surface) }
                // weight(1f) gives the player all the height left under the close button.
                FeedComposables.VideoPlayer(url, Modifier.fillMaxWidth().weight(1f))
            }
            return
        }

        // The sections below the header, drawn by the first commit's frame (DetailContent, below)
        // through its body ConcertEventContent.
        val sections: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(AppDimens.spacingSmall)) {
                // onBack comes from the caller, so this screen only reports the tap.
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
                Spacer(Modifier.weight(1f))
                // Sends the title and the event's web address as plain text through the system
                // chooser, so the user picks the app.
                IconButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "${event.title}\nhttps://concert-app.example/koncerty/${event.id}")
                    context.startActivity(Intent.createChooser(send, "Sdílet koncert"))
                }) { Icon(Icons.Filled.Share, contentDescription = "Sdílet", tint = AppColors.textPrimary) }
                // Reporting is offered to anyone who does not own the event, signed in or not. The
                // callback gets the id and the title.
                if (!isOwner) {
                    IconButton(onClick = { onReport(event.id, event.title) }) { Icon(Icons.Filled.Flag, contentDescription = "Nahlásit", tint = AppColors.textPrimary) }
                }
            }
            Column(Modifier.padding(AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
                // onArtistClick is cast to an untyped two-argument function. The cast is
                // unchecked, so calls reach the original lambda unchanged.
                ConcertPollSection(event, onArtistClick as (Any?, Any?) -> Unit, currentComposer, 0)
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
                    // The attendance and calendar buttons appear only while the event is upcoming.
                    // The ticket button below does not depend on this.
                    if (event.isUpcoming) {
                        // Invokes the remembered attendance action. The colour and the check mark
                        // follow isGoing, which changes once the user view model publishes the
                        // updated user.
                        Button(
                            onClick = { attend.invoke() },
                            colors = ButtonDefaults.buttonColors(containerColor = if (isGoing) AppColors.success else AppColors.accent),
                        ) { Text(if (isGoing) "Jdu ✓" else "Jdu") }
                        // A new StartEventActivityAction of kind 2 is built on each tap with the
                        // context and the event, then invoked.
                        OutlinedButton(onClick = { StartEventActivityAction(2).also { it.context = context; it.event = event }.invoke() }) {
                            Icon(Icons.Filled.Event, contentDescription = null); Text("Do kalendáře")
                        }
                    }
                    // A null or blank ticket URL hides the button. If no app can open the URL,
                    // starting the activity throws and the exception is ignored.
                    event.ticketURL?.takeIf { it.isNotBlank() }?.let { url ->
                        OutlinedButton(onClick = {
                            try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: Exception) { }
                        }) { Text("Vstupenky") }
                    }
                }
                // Shows the size of the last fetched attendee list, so it reads 0 until that fetch
                // completes. A tap opens the attendee sheet.
                TextButton(onClick = { showAttendees = true }) { Text("Účast: ${attendees.size}", color = AppColors.accent) }
                if (isOwner) TextButton(onClick = onEditEvent) { Text("Upravit koncert", color = AppColors.accent) }
                // Reactions: a tap sets the user's reaction, a second tap on the same one removes it.
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
                    // One chip per reaction type. A tap changes the local reaction at once, before
                    // the write: tapping the selected type sends null, and tapping another type
                    // submits that one through ReactionSubmitter. A failed write sets the reaction
                    // to null, not back to its previous value. Without a user the tap does
                    // nothing.
                    ReactionType.entries.forEach { type ->
                        FilterChip(
                            selected = reaction == type,
                            onClick = {
                                val uid = user?.id ?: return@FilterChip
                                val next = if (reaction == type) null else type
                                reaction = next
                                scope.launch {
                                    try {
                                        if (next != null) ReactionSubmitter(firebaseManager, event, uid, next, 0).submit()
                                        else firebaseManager.setReaction(event.id, uid, null)
                                    } catch (e: Exception) { reaction = null }
                                }
                            },
                            label = { Text(type.value) },
                        )
                    }
                }
                // Blank or missing descriptions draw nothing.
                event.description?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 14.sp, color = AppColors.textPrimary) }
                // The venue card gets the composer of the current composition and changed flags of
                // 0.
                VenueCard(event.venue, Modifier, currentComposer, 0)
                ProgramSection(event)
                // The change history is drawn only when changeCount is above zero.
                if (event.changeCount > 0) showChangeHistory(event)
                // The photos (EventMediaItemLambda): a tap opens the viewer; their author or an
                // organizer removes one (the remove mark or a long press, then a confirmation).
                val photos = event.eventPhotos.photos.filter { it.isApproved }
                // The concert's media strip (MediaPagerContent): up to eight, the ready videos first;
                // a video plays, a photo opens the viewer.
                val readyVideos = event.eventVideos.getReadyVideos()
                // The strip appears when there is at least one ready video or approved photo; 0
                // videos and 3 photos still show it.
                if (readyVideos.size + photos.size > 0) {
                    SectionHeader("Z koncertu")
                    // Remembered on both lists, so a new content object is built only when either
                    // list changes. It also receives the playing and gallery states it may set.
                    val media = remember(readyVideos, photos) { MediaPagerContent(readyVideos, photos, 0, playing, gallery) }
                    // The content object is cast to the LazyRow's item-building lambda type. The
                    // cast is unchecked.
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), content = media as LazyListScope.() -> Unit)
                }
                if (photos.isNotEmpty()) {
                    SectionHeader("Fotky (${photos.size})")
                    // Kind 0 gets the photos, the owner flag, the user and the haptics object. One
                    // callback stores a String id in removePhotoId, which opens the confirmation.
                    // The other stores an Int in galleryIndex, which opens the viewer. The casts
                    // throw if the row passes other types.
                    val photoRow = UserConcertListBuilder(0).also {
                        it.concerts = photos; it.editable = isOwner; it.user = user; it.actionBridge = haptics
                        it.onConcertClick = { id: Any? -> removePhotoId = id as String }; it.favorites = { index: Any? -> galleryIndex = index as Int }
                    }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) { photoRow.invoke(this) }
                }
                // Tapping a video sets playingUrl, which replaces the screen with the player on
                // the next composition.
                videosSection(event, user, isOwner) { url -> playingUrl = url }
                // Only owners get the form for uploading the event's own video.
                if (isOwner) EventVideoForm(event, viewModel)
                // The arguments go in order. Uploading is allowed and the panel is visible only
                // with a signed-in user. The panel counts as uploading when photoUploading is
                // exactly true or a video upload runs. The status is the last video error, or
                // empty.
                MediaUploadPanel(
                    user != null, photoUploading.value == true || videoUploading.value, user != null, videoError.value ?: "",
                    { photoPicker.launch("image/*") }, { videoPicker.launch("video/*") },
                )
                // myRating is the rating of the user's own review, or 0 when there is none.
                // Writing a review sets reviewText to that review's comment, or an empty string,
                // which opens the sheet below.
                reviewsSection(
                    event, user, isOwner, reviewsLoading,
                    reviews.value.firstOrNull { it.userID == user?.id }?.rating ?: 0,
                    reviews.value,
                    { rating ->
                        val uid = user?.id ?: return@reviewsSection
                        // A star tap saves the rating at once in a launched coroutine. Without a
                        // user the callback returns and nothing is saved.
                        scope.launch { viewModel.saveEventReview(firebaseManager, event, uid, rating, viewModel, reviews, currentUser) }
                    },
                    { reviewText = reviews.value.firstOrNull { it.userID == user?.id }?.comment ?: "" },
                    // The first commit's delete (ta/f8_2 kind 0); the rating and text it resets are
                    // the review form's, which is closed here.
                    { reviewId -> scope.launch { EventScreenActions(firebaseManager, event, reviewId, viewModel, reviews as MutableState<List<*>>, mutableIntStateOf(0), mutableStateOf(""))(this) } },
                )
                // Comments are drawn by CommentSection with the event and the user view model.
                CommentSectionKt.CommentSection(event, userViewModel)
            }
        }
        // The first commit's frame of the detail: pull to refresh (ActionLambda2 kind 6), the header
        // by the image's orientation (a portrait image takes the whole height), the scroll reset
        // when another event opens; the states it hands its body and nothing here reads start empty.
        val painter = rememberAsyncImagePainter(event.imageURL?.takeIf { it.isNotEmpty() })
        // derivedStateOf recomputes only when the painter's state changes. FULL_HEIGHT is chosen
        // once the image has loaded and its width-to-height ratio is below 0.9; 900×1200 gives
        // 0.75 (full height), 1200×900 gives 1.33 (compact). Before loading, on failure, or with
        // zero height, the layout is COMPACT.
        val headerLayout = remember(painter) {
            derivedStateOf {
                val size = (painter.state as? AsyncImagePainter.State.Success)?.painter?.intrinsicSize
                if (size != null && size.height > 0f && size.width / size.height < 0.9f) ConcertDetailOptions.FULL_HEIGHT else ConcertDetailOptions.COMPACT
            }
        }
        // These states are not keyed, so they survive a change of event.
        val refreshing = remember { mutableStateOf(false) }
        val filterOpen = remember { mutableStateOf(false) }
        val filterList = remember { mutableStateOf<Any?>(emptyList<Any>()) }
        // The body's flags (editing a review, viewer, share sheet, report dialog, sending, upload
        // dialog, uploading, attendees, loading, refreshing, tickets, chat expanded, can post) and
        // values (review text, message text, messages, caption, artists, error, photos, attendee counts).
        val flags = remember(event.id) { List(13) { mutableStateOf<Any?>(false) } }
        val values = remember(event.id) { List(8) { mutableStateOf<Any?>(null) } }
        // Three int states, also keyed on the event, passed at three separate positions below.
        val ints = remember(event.id) { List(3) { mutableIntStateOf(0) } }
        // Every argument is positional. Several slots receive fixed values or no-op lambdas, and
        // nothing here reads those states back.
        val frame = DetailContent(
            scope, viewModel, haptics, filterOpen, refreshing, event, painter, event.venue, user != null, isOwner, user?.isAdmin == true, false,
            isGoing, !event.isUpcoming, ints[0], currentUser, reviews, firebaseManager, values[0], flags[0], photoPicker, videoPicker,
            ints[1], flags[1], onBack, { _: Any?, _: Any? -> }, onArtistClick, flags[2], isGoing, userViewModel, flags[3], { _: Any? -> }, { _: Any? -> },
            values[1], flags[4], values[2], ints[2], flags[5], values[3], flags[6], ImageUploader.getInstance(context), flags[7],
            headerLayout, values[4], flags[8], flags[9], flags[10], values[5], flags[11], flags[12], values[6], values[7], filterList,
        )
        // Provides the sections lambda, so ConcertEventContent, wherever it is composed inside the
        // frame, draws these sections instead of its fallback body.
        CompositionLocalProvider(LocalDetailSections provides sections) {
            // The frame result is cast to a composable that takes PaddingValues, and it is called
            // with zero padding on the screen background.
            Box(Modifier.fillMaxSize().background(AppColors.background)) { (frame as @Composable (PaddingValues) -> Unit)(PaddingValues(0.dp)) }
        }

        // The review form (ReviewFormContent) in a sheet: a star saves the rating at once, the
        // button saves the text with it (the first commit's LaunchConcertAction kind 1, which
        // launches SubmitReviewAction); rating a concert also marks it attended (UserEventCoroutine).
        reviewText?.let { text ->
            val draft = remember { mutableStateOf(text) }
            // Passed to LaunchConcertAction. The form reads it as isLocked, so the form is locked
            // while the value is true.
            val saving = remember { mutableStateOf(false) }
            // LaunchConcertAction gets this state. When it turns false, the effect on the next
            // line clears reviewText and the sheet closes.
            val formOpen = remember { mutableStateOf(true) }
            LaunchedEffect(formOpen.value) { if (!formOpen.value) reviewText = null }
            // Recomputed from the loaded reviews on every composition. A new saved rating changes
            // myRating, which recreates ratingState.
            val myRating = reviews.value.firstOrNull { it.userID == user?.id }?.rating ?: 0
            val ratingState = remember(myRating) { mutableIntStateOf(myRating) }
            // The form is rebuilt on every composition with the current rating, lock flag and
            // draft text. Typing writes the draft state.
            val form = ReviewFormContent().also {
                it.rating = myRating
                it.isLocked = saving.value
                it.reviewText = draft.value
                it.onTextChange = { value -> draft.value = value }
                // A star change saves the rating straight away in its own coroutine, apart from
                // the submit button.
                it.onRatingChange = { rating ->
                    val uid = user?.id
                    if (uid != null) scope.launch { viewModel.saveEventReview(firebaseManager, event, uid, rating, viewModel, reviews, currentUser) }
                }
                // Submitting hands the saving flag, user holder, Firebase manager, event, both
                // view models, rating, draft, reviews and formOpen to LaunchConcertAction. The
                // cast to a plain function is unchecked.
                @Suppress("UNCHECKED_CAST")
                it.onSubmit = LaunchConcertAction(scope, saving, currentUser, firebaseManager, event, userViewModel, viewModel, ratingState, draft, reviews, formOpen) as () -> Unit
            }
            // Dismissing the sheet clears reviewText, which removes the sheet and drops its
            // remembered draft.
            ModalBottomSheet(onDismissRequest = { reviewText = null }, content = form as @Composable ColumnScope.() -> Unit)
        }
        // The confirm button clears the id first, so the dialog closes at once. It then deletes
        // the photo through DeleteEventMediaLambda and refreshes the event, so the photo lists
        // update. Dismissing only clears the id.
        removePhotoId?.let { id ->
            // The question and its sentence are the first commit's (MediaActionLambda kinds 0, 1; a photo).
            AlertDialog(
                onDismissRequest = { removePhotoId = null },
                title = MediaActionLambda(false, 0) as @Composable () -> Unit,
                text = MediaActionLambda(false, 1) as @Composable () -> Unit,
                confirmButton = {
                    TextButton(onClick = {
                        removePhotoId = null
                        scope.launch {
                            DeleteEventMediaLambda(discussion, event.id, id, 0).invoke(this)
                            viewModel.refreshEvent(event.id)
                        }
                    }) { Text("Smazat", color = AppColors.danger) }
                },
                dismissButton = { TextButton(onClick = { removePhotoId = null }) { Text("Zrušit") } },
            )
        }
        // Shows the last fetched attendee list. Closing the sheet resets the flag.
        if (showAttendees) InterestedUsersSheet(attendees) { showAttendees = false }
    }

    /**
     * Decompiled form of the detail's body below its header (ConcertDetailContent restarts it; the
     * not yet built ConcertDetailLambda calls it as ConcertDetailComposables.ConcertDetailBody with
     * the argument names used here), written from those two callers: the error, a spinner while
     * loading, the date, the venue, the program, the artists and the reviews. The rest is handed
     * on by the callers and not drawn here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConcertEventContent(
        event: ConcertEvent, artists: List<*>?, venue: Venue?, user: User?, isLoggedIn: Boolean, isOwner: Boolean, isAdmin: Boolean,
        rating: Int, reviewText: String?, isFollowing: Boolean, isAttending: Boolean, headerLayout: ConcertDetailOptions?,
        isPastEvent: Boolean, isLoading: Boolean, isRefreshing: Boolean, hasTickets: Boolean, errorMessage: String?,
        messages: List<*>?, reviews: List<*>?, isChatExpanded: Boolean, messageText: String?, isSending: Boolean, canPost: Boolean,
        photos: List<*>?, selectedTab: Int, showUploadDialog: Boolean, caption: String?, isUploading: Boolean,
        onRatingSelected: Function1<*, *>?, onEditReview: Function0<*>?, onPickImage: Function0<*>?, onTakePhoto: Function0<*>?,
        onImageSelected: Function1<*, *>?, onBack: Function0<*>?, onOpenVenue: Function2<*, *, *>?, onOpenArtist: Function2<*, *, *>?,
        onToggleShareSheet: Function0<*>?, onToggleFavorite: Function0<*>?, onToggleReportDialog: Function0<*>?,
        onArtistClick: Function1<*, *>?, onTagClick: Function1<*, *>?, onMessageTextChange: Function1<*, *>?, onSendMessage: Function0<*>?,
        onDeleteMessage: Function1<*, *>?, onSubmitReview: Function1<*, *>?, onTabSelected: Function1<*, *>?,
        onToggleUploadDialog: Function0<*>?, onCaptionChange: Function2<*, *, *>?, onUpload: Function0<*>?, onClearCaption: Function0<*>?,
        onToggleAttendees: Function0<*>?, attendeeCounts: Map<*, *>?, relatedEvents: List<*>?, onShowMap: Function0<*>?,
        composer: Composer, changed: Int,
    ) = composer.compose {
        // When a sections lambda is provided, it is drawn and every parameter is ignored. Only
        // without one does the fallback body use a few of them.
        val sections = LocalDetailSections.current
        if (sections != null) return@compose sections()
        Column(Modifier.fillMaxWidth().padding(AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            // The fallback shows the error first and a spinner while loading or refreshing, then
            // the rest of the event regardless.
            errorMessage?.let { Text(it, fontSize = 13.sp, color = AppColors.error) }
            if (isLoading || isRefreshing) CircularProgressIndicator(color = AppColors.accent)
            EventSchedule(event)
            venue?.let { VenueSection(it) }
            ProgramSection(event)
            // Artists are joined with ", " using each entry's toString.
            if (!artists.isNullOrEmpty()) Text(artists.joinToString(), fontSize = 13.sp, color = AppColors.textPrimary)
            // Entries that are not EventReview are skipped. Own reviews get a delete button whose
            // callback does nothing.
            reviews?.filterIsInstance<EventReview>()?.forEach { showReviewCard(it, it.userID == user?.id) {} }
        }
    }

    /**
     * The full-height header of ConcertDetailLambda's detail (decompiled form), for a portrait
     * image: the picture over the box's whole height above the event's header (ConcertHeader). The
     * compact one is ConcertDetailContent(event, painter).
     */
    @JvmStatic
    fun FullHeightHeader(event: ConcertEvent?, painter: AsyncImagePainter?, maxHeight: Dp, composer: Composer, changed: Int) = composer.compose {
        Column {
            // Both the painter and the event must be non-null, because the !! operators throw
            // otherwise. The image spans maxHeight and is cropped, positioned by the event's
            // imageAlignment.
            Image(painter!!, contentDescription = event!!.title, modifier = Modifier.fillMaxWidth().height(maxHeight), alignment = event.imageAlignment, contentScale = ContentScale.Crop)
            ConcertHeader(event, Modifier.padding(AppDimens.screenPadding))
        }
    }

    /** Shown instead of the detail while no event is selected. */
    @JvmStatic @Composable
    fun EventScreen(onBack: () -> Unit) {
        // Drawn when no event is selected: a back button and a not-found message, filling the
        // screen.
        Column(Modifier.fillMaxSize().background(AppColors.background).padding(AppDimens.screenPadding)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
            Text("Koncert nebyl nalezen.", fontSize = 16.sp, color = AppColors.textSecondary)
        }
    }

    /** Date, time and end of the event. */
    @JvmStatic @Composable
    fun EventSchedule(event: ConcertEvent) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            // The start date uses the full Czech format with a calendar icon. The end line appears
            // only when endDate is set.
            LabeledIcon(dateText(event.startDate), Icons.Filled.Event)
            event.endDate?.let { Text("Konec: ${dateText(it)}", fontSize = 12.sp, color = AppColors.textSecondary) }
        }
    }

    @JvmStatic @Composable
    fun LabeledIcon(text: String, icon: ImageVector) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.accent)
            Text(text, fontSize = 13.sp, color = AppColors.textPrimary)
        }
    }

    /** Decompiled form: changed flags first, composer last. */
    @JvmStatic
    fun LabeledIcon(changed: Int, text: String, icon: ImageVector, composer: Composer) = composer.compose { LabeledIcon(text, icon) }

    @JvmStatic @Composable
    fun SectionHeader(text: String) {
        // Headers are upper-cased and spaced out. Callers pass the text in normal case.
        Text(text.uppercase(), fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.4.sp, color = AppColors.textSecondary)
    }

    /** Venue name and address; a tap opens the place in a map app. */
    @JvmStatic @Composable
    fun VenueSection(venue: Venue) {
        val context = LocalContext.current
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable {
                val lat = venue.latitude
                val lng = venue.longitude
                // Coordinates are used only when both are present and not both zero; (10.0, 20.0)
                // gives a geo URI pinned there and labelled with the encoded name. A missing
                // coordinate, or (0.0, 0.0), falls back to a search on the full address.
                val uri = if (lat != null && lng != null && (lat != 0.0 || lng != 0.0)) "geo:$lat,$lng?q=$lat,$lng(${Uri.encode(venue.name)})"
                else "geo:0,0?q=${Uri.encode(venue.fullAddress)}"
                // Without an app that handles geo URIs, the exception is ignored and the tap does
                // nothing.
                try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) } catch (e: Exception) { }
            }.padding(AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs),
        ) {
            SectionHeader("Místo konání")
            LabeledIcon(venue.name, Icons.Filled.LocationOn)
            Text(venue.fullAddress, fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }

    /** The program, in its order. */
    @JvmStatic @Composable
    fun ProgramSection(event: ConcertEvent) {
        // An empty programme draws nothing, not even the header.
        if (event.programItems.isEmpty()) return
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            SectionHeader("Program")
            // Pieces are sorted by orderIndex. The sort is stable, so pieces with equal indexes
            // keep their stored order.
            event.programItems.sortedBy { it.orderIndex }.forEach { item ->
                Column {
                    // The lifespan is appended in parentheses only when present, so a null one
                    // leaves just the composer's name.
                    Text(item.composer + (item.composerLifespan?.let { " ($it)" } ?: ""), fontSize = 12.sp, color = AppColors.textSecondary)
                    Text(item.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    item.subtitle?.let { Text(it, fontSize = 12.sp, color = AppColors.textSecondary) }
                    // The soloists line appears only for a non-empty list, joined with commas.
                    item.soloists?.takeIf { it.isNotEmpty() }?.let { Text("Sólisté: " + it.joinToString(), fontSize = 12.sp, color = AppColors.textSecondary) }
                }
            }
        }
    }

    /** What the organizers changed since publishing (venue, date …). */
    @JvmStatic @Composable
    fun showChangeHistory(event: ConcertEvent) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            SectionHeader("Změny")
            // The two flags add fixed warnings above the individual history entries.
            if (event.wasDateChanged) Text("Termín koncertu byl změněn.", fontSize = 12.sp, color = AppColors.warning)
            if (event.wasVenueChanged) Text("Místo konání bylo změněno.", fontSize = 12.sp, color = AppColors.warning)
            // Each entry reads date, then type, then previous → new, then the reason in
            // parentheses; empty parts are dropped. Type "X" with values "A" and "B" and no reason
            // gives "<date>: X: A → B". With neither value it is just the date and "X".
            event.history.forEach { entry ->
                Text(
                    SimpleDateFormat("d. M. yyyy", czech).format(entry.changeDate) + ": " + listOf(entry.changeType.displayName, listOfNotNull(entry.previousValue, entry.newValue).joinToString(" → "))
                        .filter { it.isNotEmpty() }.joinToString(": ") + (entry.reason?.let { " ($it)" } ?: ""),
                    fontSize = 11.sp,
                    color = AppColors.textSecondary,
                )
            }
        }
    }

    /** Other dates of the same concert; the current one is marked. */
    @JvmStatic @Composable
    fun EventDatesList(event: ConcertEvent, dates: List<ConcertEvent>, onSelect: (ConcertEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            SectionHeader("Další termíny")
            // Dates are sorted by start. The current event is bold and accented, and clicking is
            // disabled for it, so only other dates call onSelect.
            dates.sortedBy { it.startDate }.forEach { other ->
                Text(
                    dateText(other.startDate),
                    modifier = Modifier.clickable(enabled = other.id != event.id) { onSelect(other) },
                    fontSize = 13.sp,
                    fontWeight = if (other.id == event.id) FontWeight.Bold else FontWeight.Normal,
                    color = if (other.id == event.id) AppColors.accent else AppColors.textPrimary,
                )
            }
        }
    }

    /** Entries grouped under headers, the groups in [order]; a tap anywhere calls [onClick]. */
    @JvmStatic @Composable
    fun GroupedEntries(groups: Map<String, List<String>>, order: List<String>, onClick: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Only keys in order that map to a non-empty list are drawn, so getValue below always
            // finds its key. Groups whose key is missing from order never appear.
            order.filter { groups[it]?.isNotEmpty() == true }.forEach { key ->
                SectionHeader(key)
                groups.getValue(key).forEach { Text(it, fontSize = 13.sp, color = AppColors.textPrimary) }
            }
        }
    }

    /** A compact event card with its label; long press for the card's menu. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @Composable
    fun ConcertEventCard(event: ConcertEvent, isEnabled: Boolean, label: String, onClick: () -> Unit, onLongClick: () -> Unit) {
        // isEnabled switches off the tap and the long press together.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                .combinedClickable(enabled = isEnabled, onClick = onClick, onLongClick = onLongClick).padding(AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null image URL leaves only the grey photo background in the 56 dp square.
            AsyncImage(event.imageURL, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
            Column(Modifier.weight(1f)) {
                Text(event.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2, color = AppColors.textPrimary)
                Text("${dateText(event.startDate)} · ${event.venue.name}", fontSize = 11.sp, maxLines = 1, color = AppColors.textSecondary)
                // An empty label is not drawn.
                if (label.isNotEmpty()) Text(label, fontSize = 11.sp, color = AppColors.accent)
            }
        }
    }

    /** A numbered card of a list of concerts. */
    @JvmStatic @Composable
    fun ConcertCard(event: ConcertEvent, index: Int, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // Numbers start at 1 for index 0, in a fixed 28 dp column so titles line up.
            Text("${index + 1}.", modifier = Modifier.width(28.dp), fontWeight = FontWeight.Bold, color = AppColors.accent)
            Column(Modifier.weight(1f)) {
                Text(event.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text(dateText(event.startDate), fontSize = 11.sp, color = AppColors.textSecondary)
            }
        }
    }

    /** The event photo over the header, shifted by the scroll [offset] for a parallax effect. */
    @JvmStatic @Composable
    fun showEventCard(event: ConcertEvent, painter: AsyncImagePainter, offset: Float) {
        Box(Modifier.fillMaxWidth().height(240.dp).clip(RoundedCornerShape(0.dp))) {
            // The image moves down by half the offset, taken as dp; an offset of 100 shifts it 50
            // dp. The 240 dp box clips what moves out.
            Image(painter, event.title, Modifier.fillMaxSize().offset(y = (offset / 2).dp), alignment = event.imageAlignment, contentScale = ContentScale.Crop)
        }
    }

    /**
     * The full-screen photo viewer (EventPhotoContent): close, the counter, the author and date,
     * previous and next; [onIndexChange] follows its page.
     */
    @JvmStatic @Composable
    fun showPhotoGallery(photos: List<EventPhoto>, index: Int, title: String, canDelete: Boolean, onClose: () -> Unit, onIndexChange: (Int) -> Unit) {
        // An index outside the list calls onClose at once instead of drawing a viewer.
        if (photos.getOrNull(index) == null) return onClose()
        // Remembered once, so the page starts at the index the viewer opened with. A later index
        // from the parent does not reset it.
        val page = remember { mutableIntStateOf(index) }
        // Whenever the page moves away from the opening index, the parent is told, which in the
        // detail screen updates galleryIndex.
        LaunchedEffect(page.intValue) { if (page.intValue != index) onIndexChange(page.intValue) }
        val viewer = EventPhotoContent(0).also {
            it.items = photos
            // If the page points outside the list, the photo at the opening index is shown
            // instead.
            it.photo = photos.getOrNull(page.intValue) ?: photos[index]
            it.pageIndex = page
            it.onPrimaryClick = onClose
            it.dateFormat = SimpleDateFormat("d. MMMM yyyy", czech)
        }
        // The viewer object is cast to a composable and drawn full-screen.
        Box(Modifier.fillMaxSize()) { (viewer as @Composable () -> Unit)() }
    }

    /** The buttons for adding a photo or a video to the event, with the upload state. */
    @JvmStatic @Composable
    fun MediaUploadPanel(canUpload: Boolean, isUploading: Boolean, isVisible: Boolean, status: String, onAddPhoto: () -> Unit, onAddVideo: () -> Unit) {
        // An invisible panel draws nothing, so signed-out users see no upload controls.
        if (!isVisible) return
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            SectionHeader("Přidat z koncertu")
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // Both buttons are disabled while any upload is running or uploading is not
                // allowed.
                OutlinedButton(onClick = onAddPhoto, enabled = canUpload && !isUploading) { Icon(Icons.Filled.AddAPhoto, contentDescription = null); Text(" Fotka") }
                OutlinedButton(onClick = onAddVideo, enabled = canUpload && !isUploading) { Icon(Icons.Filled.Videocam, contentDescription = null); Text(" Video") }
            }
            // While uploading, the status shows next to a small spinner. Otherwise a non-empty
            // status, such as an error, is shown on its own.
            if (isUploading) Row(verticalAlignment = Alignment.CenterVertically) { CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp); Text("  $status", fontSize = 12.sp) }
            else if (status.isNotEmpty()) Text(status, fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }

    /**
     * Videos from the concert; a ready one plays on tap, one still being processed shows a
     * placeholder. The event's own video is paid: without a purchase (or free access) it offers
     * the Stripe payment instead.
     */
    @JvmStatic @Composable
    fun videosSection(event: ConcertEvent, user: User?, isOwner: Boolean, onPlay: (String) -> Unit) {
        // Owners see every video. Others see approved videos plus their own unapproved uploads.
        val videos = event.eventVideos.videos.filter { it.isApproved || isOwner || it.userID == user?.id }
        // The event's own video counts only when it is ready.
        val main = event.videoURL?.takeIf { event.isVideoReady }
        // The section is skipped entirely when there are no visible videos, no ready main video
        // and nothing processing.
        if (videos.isEmpty() && main == null && !event.isVideoProcessing) return
        val context = LocalContext.current
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            SectionHeader("Videa")
            if (event.isVideoProcessing) ProcessingPlaceholder()
            main?.let { url ->
                if (isOwner || user?.hasFreeVideoAccess == true || user?.purchasedVideoEventIDs?.contains(event.id) == true) {
                    LabeledIconButton("Záznam koncertu") { onPlay(url) }
                } else if (user != null) {
                    // The payment launcher is remembered per event and context. The label content
                    // is remembered once with its fixed price text.
                    val pay = remember(event.id, context) { PaymentLauncher(0).also { it.eventId = event.id; it.context = context } }
                    val label = remember { PurchaseButtonContent(0).also { it.label = "29 Kč" } }
                    Button(onClick = { pay.invoke() }, content = label as @Composable RowScope.() -> Unit)
                }
            }
            // The users' videos (EventMediaItemLambda): a tap sets the video to play.
            val ready = videos.filter { it.isReady }
            // A single placeholder stands for every visible video that is not ready yet; 3 videos
            // with 1 ready show the placeholder and a row of one.
            if (ready.size < videos.size) ProcessingPlaceholder()
            if (ready.isNotEmpty()) {
                val playing = remember { mutableStateOf<String?>(null) }
                // The row reports a tap by writing the URL into playing. The effect clears it and
                // forwards it to onPlay, so tapping the same video again fires again.
                LaunchedEffect(playing.value) { playing.value?.let { url -> playing.value = null; onPlay(url) } }
                val haptics = LocalHapticFeedback.current
                // Kind 1 gets only the ready videos and the haptics object. Its click callback
                // does nothing, and it reports plays through the playing state.
                val videoRow = UserConcertListBuilder(1).also { it.concerts = ready; it.actionBridge = haptics; it.onConcertClick = {}; it.favorites = playing }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) { videoRow.invoke(this) }
            }
        }
    }

    @Composable
    private fun LabeledIconButton(text: String, onClick: () -> Unit) {
        // The whole label is the click target and shows a play icon.
        Box(Modifier.clickable(onClick = onClick)) { LabeledIcon(text, Icons.Filled.PlayCircle) }
    }

    @JvmStatic @Composable
    fun ProcessingPlaceholder() {
        // Shown while a video is still being processed.
        Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(AppColors.photoBackground).padding(AppDimens.spacingMedium), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.HourglassTop, contentDescription = null, tint = AppColors.textSecondary)
            Text("  Video se zpracovává…", fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }

    /**
     * The organizer's upload of the event's own video (the one sold through the payment link): the
     * first commit's form content PlayerStateLambda over its states (NoneState offers the upload,
     * IdleState shows the upload's stage, QueuedEvent the server's processing); the picker's result
     * goes through MediaPickerCallback kind 0, and the uploaded URL is saved on the event
     * (CoroutineActions kind 3).
     */
    @Composable
    private fun EventVideoForm(event: ConcertEvent, viewModel: EventViewModel) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Holds the form's current player state, starting with NoneState. A picked file moves it
        // to IdleState. The states below are keyed on the event, so they start over when another
        // event is shown.
        val form = remember(event.id) { mutableStateOf<Any?>(NoneState.instance) }
        val url = remember(event.id) { mutableStateOf<Any?>(null) }
        val shownUrl = remember(event.id) { mutableStateOf<Any?>(null) }
        val error = remember(event.id) { mutableStateOf<Any?>(null) }
        val failed = remember(event.id) { mutableStateOf<Any?>(false) }
        // Both flows are collected from MediaSettings and handed to the form content as its stage
        // and progress.
        val stage by MediaSettings.stateFlow.collectAsState()
        val progress by MediaSettings.progressFlow.collectAsState()
        // A non-null uri moves the form to IdleState first. MediaPickerCallback kind 0 is then
        // invoked even for null, with the context, scope, event id and the five states. Its second
        // callback saves the uploaded result on the event through CoroutineActions kind 3.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) form.value = IdleState.instance
            MediaPickerCallback(0).also {
                it.context = context
                it.scopeOrPlayer = scope
                it.textOrLayers = event.id
                it.callbackOrSelection = {}
                it.callbackOrOverlays = { uploaded: Any? -> scope.launch { CoroutineActions(3, event, uploaded, viewModel).invoke(this) } }
                it.loadingState = form
                it.errorState = url
                it.videoUriState = shownUrl
                it.thumbnailState = error
                it.durationState = failed
            }.invoke(uri)
        }
        // A failed upload offers the upload again, with its message below.
        LaunchedEffect(failed.value) {
            // A failed upload resets the flag and puts the form back to NoneState, so the upload
            // is offered again. The message in the error state stays visible below.
            if (failed.value == true) {
                failed.value = false
                form.value = NoneState.instance
            }
        }
        // The form state is cast to PlayerState, so any other value in it would throw. A click
        // opens the video picker, and the action refreshes the event.
        val content = PlayerStateLambda().also {
            it.state = form.value as PlayerState?
            it.onClick = { picker.launch("video/*") }
            it.onAction = { viewModel.refreshEvent(event.id) }
            it.player = stage
            it.volume = progress
        }
        // The form content is drawn first, with any error text under it in the danger colour.
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))) {
            (content as @Composable () -> Unit)()
            (error.value as String?)?.let { Text(it, fontSize = 12.sp, color = AppColors.danger) }
        }
    }

    /** Decompiled form: (changed, composer). */
    @JvmStatic
    fun ProcessingPlaceholder(changed: Int, composer: Composer) = composer.compose { ProcessingPlaceholder() }

    @JvmStatic @Composable
    fun CooperationRequestSentMessage() {
        // A fixed success message.
        Text("Žádost o spolupráci byla odeslána. Počkejte na schválení pořadatelem.", fontSize = 13.sp, color = AppColors.success)
    }

    /** Decompiled form: (changed, composer). */
    @JvmStatic
    fun CooperationRequestSentMessage(changed: Int, composer: Composer) = composer.compose { CooperationRequestSentMessage() }

    /**
     * Ratings and reviews: the average, the user's stars (past concerts only, not for the
     * organizers), the user's text review and the list, where the author can delete their own.
     */
    @JvmStatic @Composable
    fun reviewsSection(
        event: ConcertEvent,
        user: User?,
        isOwner: Boolean,
        isLoading: Boolean,
        myRating: Int,
        reviews: List<EventReview>,
        onRate: (Int) -> Unit,
        onWriteReview: () -> Unit,
        onDeleteReview: (String) -> Unit,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            SectionHeader("Hodnocení")
            if (reviews.isNotEmpty()) {
                // The average is formatted to one decimal with Czech formatting, which uses a
                // decimal comma; ratings 4, 5, 5 give "4,7 ★ (3)".
                Text("%.1f ★ (%d)".format(czech, reviews.map { it.rating }.average(), reviews.size), fontWeight = FontWeight.Bold, color = AppColors.gold)
            }
            // Stars and the review button are offered only to signed-in users who do not own the
            // event, and only while the event can be rated.
            if (user != null && !isOwner && event.canBeRated) {
                Row {
                    (1..5).forEach { star ->
                        IconButton(onClick = { onRate(star) }, modifier = Modifier.size(36.dp)) {
                            // Stars up to myRating are filled; a rating of 3 fills stars 1 to 3
                            // and leaves 4 and 5 outlined.
                            Icon(if (star <= myRating) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = "$star", tint = AppColors.gold)
                        }
                    }
                }
                TextButton(onClick = onWriteReview) { Text("Napsat recenzi", color = AppColors.accent) }
            }
            // The spinner replaces the empty message while loading. Reviews already in the list
            // are drawn either way.
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else if (reviews.isEmpty()) Text("Zatím bez hodnocení.", fontSize = 12.sp, color = AppColors.textSecondary)
            // A review counts as the user's own when its userID matches the user's id. Deletion
            // receives the review's id.
            reviews.forEach { review -> showReviewCard(review, review.userID == user?.id) { onDeleteReview(review.id) } }
        }
    }

    @JvmStatic @Composable
    fun showReviewCard(review: EventReview, isOwn: Boolean, onDelete: () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(review.userName, fontWeight = FontWeight.Bold, fontSize = 13.sp, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                // The rating is clamped to 0–5 stars, so 7 shows five and a negative value shows
                // none.
                Text("★".repeat(review.rating.coerceIn(0, 5)), color = AppColors.gold)
                // DeleteButton asks for confirmation before onDelete runs.
                if (isOwn) DeleteButton(Modifier, onDelete)
            }
            review.comment?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp, color = AppColors.textPrimary) }
        }
    }

    @JvmStatic @Composable
    fun CommentItem(comment: EventComment, isOwn: Boolean, onDelete: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // An empty image URL becomes null, so only the grey circle is drawn.
            AsyncImage(comment.userImageURL.ifEmpty { null }, null, Modifier.size(32.dp).clip(CircleShape).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
            Column(Modifier.weight(1f)) {
                Text(comment.userName, fontWeight = FontWeight.Bold, fontSize = 12.sp, color = AppColors.textPrimary)
                Text(comment.text, fontSize = 13.sp, color = AppColors.textPrimary)
            }
            if (isOwn) DeleteButton(Modifier, onDelete)
        }
    }

    @JvmStatic @Composable
    fun DeleteButton(modifier: Modifier, onClick: () -> Unit) {
        // Each button keeps its own confirmation flag. onClick runs only from the dialog's confirm
        // button, after the dialog has closed.
        var confirm by remember { mutableStateOf(false) }
        IconButton(onClick = { confirm = true }, modifier = modifier) { Icon(Icons.Filled.Delete, contentDescription = "Smazat", tint = AppColors.danger) }
        if (confirm) {
            AlertDialog(
                onDismissRequest = { confirm = false },
                text = { Text("Opravdu smazat?") },
                confirmButton = { TextButton(onClick = { confirm = false; onClick() }) { Text("Smazat", color = AppColors.danger) } },
                dismissButton = { TextButton(onClick = { confirm = false }) { Text("Zrušit") } },
            )
        }
    }

    /** Decompiled form: changed flags first, composer last. */
    @JvmStatic
    fun DeleteButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) = composer.compose { DeleteButton(modifier, onClick) }

    @JvmStatic @Composable
    fun actionChip(icon: ImageVector, label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        // The icon is drawn at 16 dp in front of the label. enabled controls whether the chip
        // reacts to taps.
        FilterChip(selected = selected, onClick = onClick, enabled = enabled, modifier = modifier, label = { Text(label) }, leadingIcon = { Icon(icon, contentDescription = null, Modifier.size(16.dp)) })
    }

    /** Who is going: a sheet with the attendees. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun InterestedUsersSheet(users: List<User>, onDismiss: () -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.padding(AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // The title counts the attendees, and an empty list adds a "no one yet" line.
                Text("Půjdou (${users.size})", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (users.isEmpty()) Text("Zatím nikdo.", color = AppColors.textSecondary)
                users.forEach { Text(it.displayName, fontSize = 14.sp) }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /** Who reacted how: a sheet with a chip per reaction type that filters the list. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun showReactionsFilter(reactions: List<Pair<ReactionType, User>>, onDismiss: () -> Unit) {
        // Null means all reactions are shown. The filter is local to the sheet and starts at null
        // each time the sheet opens.
        var filter by remember { mutableStateOf<ReactionType?>(null) }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.padding(AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
                    FilterChip(selected = filter == null, onClick = { filter = null }, label = { Text("Vše ${reactions.size}") })
                    // groupBy keeps the order in which types first appear, so chips appear only
                    // for types present, in that order, each with its count.
                    reactions.groupBy { it.first }.forEach { (type, list) ->
                        FilterChip(selected = filter == type, onClick = { filter = type }, label = { Text("${type.value} ${list.size}") })
                    }
                }
                HorizontalDivider()
                // Each line shows the user's name and their reaction, limited to the chosen type.
                reactions.filter { filter == null || it.first == filter }.forEach { (type, user) -> Text("${user.displayName} · ${type.value}", fontSize = 14.sp) }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /** A card whose text can be edited in place; [expanded] shows the editor. */
    @JvmStatic @Composable
    fun ExpandableCard(maxLength: Int, text: String, expanded: Boolean, onTextChange: (String) -> Unit, onExpandedChange: (Boolean) -> Unit, onSave: () -> Unit, onCancel: () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            if (!expanded) {
                Text(text.ifEmpty { "Přidat text…" }, modifier = Modifier.clickable { onExpandedChange(true) }, color = if (text.isEmpty()) AppColors.textSecondary else AppColors.textPrimary)
            } else {
                // Input longer than maxLength is rejected whole, so a paste over the limit leaves
                // the text unchanged. The counter shows the current and maximum length, such as
                // 12/200.
                OutlinedTextField(text, { if (it.length <= maxLength) onTextChange(it) }, Modifier.fillMaxWidth(), supportingText = { Text("${text.length}/$maxLength") })
                Row {
                    // Cancel and save both collapse the editor after calling their own callback.
                    TextButton(onClick = { onCancel(); onExpandedChange(false) }) { Text("Zrušit") }
                    TextButton(onClick = { onSave(); onExpandedChange(false) }) { Text("Uložit", color = AppColors.accent) }
                }
            }
        }
    }

    /** A user with their concerts; the follow button and the list toggle. */
    @JvmStatic @Composable
    fun UserCard(user: User, isFollowing: Boolean, events: List<ConcertEvent>, subtitle: String, expanded: Boolean, onToggleFollow: (String) -> Unit, onToggleExpanded: () -> Unit, onEventClick: (ConcertEvent) -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(user.profileImageURL, null, Modifier.size(40.dp).clip(CircleShape).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
                // Tapping the name or subtitle expands or collapses the user's concert list.
                Column(Modifier.weight(1f).padding(horizontal = AppDimens.spacingSmall).clickable(onClick = onToggleExpanded)) {
                    Text(user.displayName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, color = AppColors.textSecondary)
                }
                // The follow button passes the user's id, and its label follows isFollowing.
                TextButton(onClick = { onToggleFollow(user.id) }) { Text(if (isFollowing) "Sledujete" else "Sledovat", color = AppColors.accent) }
            }
            // The events are numbered from 1 in the order given.
            if (expanded) events.forEachIndexed { index, event -> ConcertCard(event, index) { onEventClick(event) } }
        }
    }

    /**
     * Waits until the video of [eventId] is ready (polling its status every 5 s, at most 5 minutes),
     * then refreshes the event in [viewModel]. Called by the decompiled coroutine code with its
     * continuation; returns the video URL, or null on timeout or error.
     */
    @JvmStatic
    fun awaitVideoReady(eventId: String?, videoUrl: String?, repository: FirebaseManager?, viewModel: EventViewModel?, continuation: Continuation<Any?>): Any? {
        // Polls up to 60 times with 5 s pauses, about five minutes plus request time. A poll
        // succeeds when the status is "ready", a URL exists and, if videoUrl was given, the URL
        // equals it. "failed" or "error" stops early. Only a found URL refreshes the event.
        // Without an event id or repository it returns null at once.
        val poll: suspend () -> Any? = {
            var url: String? = null
            if (eventId != null && repository != null) {
                for (attempt in 0 until 60) {
                    val (current, status) = repository.getVideoInfo(eventId)
                    if (status == "ready" && current != null && (videoUrl == null || current == videoUrl)) { url = current; break }
                    if (status == "failed" || status == "error") break
                    delay(5_000)
                }
                if (url != null) viewModel?.refreshEvent(eventId)
            }
            url
        }
        // startCoroutineUninterceptedOrReturn runs the lambda on the caller's continuation. It
        // returns the URL directly if the lambda finishes without suspending. Otherwise it returns
        // COROUTINE_SUSPENDED, and the result reaches the continuation later.
        return poll.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The remove mark over a photo or video of the event (EventMediaItemLambda): ComposableLambdas' "Odebrat" icon. */
@Composable
fun MediaOverlayButton(modifier: Modifier, onClick: () -> Any?) {
    // The icon comes from ComposableLambdas kind 3, cast to a composable. The value onClick
    // returns is ignored.
    IconButton(onClick = { onClick() }, modifier = modifier) { (ComposableLambdas(3) as @Composable () -> Unit)() }
}
