package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.RefreshAction
import app.gallery.DiscussionMediaGallery
import components.FormHeader as ScreenHeader
import app.panels.PostSheetContent
import app.panels.ProfileDismissAction
import app.panels.VideoSectionContent
import app.editorial.AppColors
import app.theme.AppFonts
import app.theme.Dimens
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import viewmodel.ConcertRepository
import viewmodel.DiscussionRepository
import viewmodel.FeedRepository
import viewmodel.MediaRepository
import viewmodel.TicketRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: [screenId] 0 renders the concert edit form, any other id the concert feed.
 */
class ConcertScreenLambda(
    val screenId: Int
) {
    // Edit form (screenId 0)
    lateinit var newCoverUri: MutableState<Uri?>
    /**
     * Either this or newCoverUri being non-null counts as having a cover; the cover and crop
     * sections both test the pair.
     */
    lateinit var coverUrl: MutableState<String?>
    lateinit var coverPickerState: MutableState<*>
    lateinit var coverPreviewState: MutableState<*>
    lateinit var cropFocusX: MutableState<*>
    lateinit var cropFocusY: MutableState<*>
    lateinit var event: ConcertEvent
    /**
     * Handed unchanged to the video section as its launcher; this class never calls it.
     */
    lateinit var videoLauncher: kc.k0
    lateinit var mediaRepository: MediaRepository
    lateinit var inviteVideoUri: MutableState<*>
    lateinit var videoUploadState: State<*>
    lateinit var title: MutableState<String>
    lateinit var eventTypes: MutableState<Set<*>>
    lateinit var concertDate: MutableState<*>
    lateinit var concertTime: MutableState<*>
    lateinit var pickerState: MutableState<*>
    lateinit var venueName: MutableState<String>
    lateinit var venueCity: MutableState<String>
    lateinit var venueAddress: MutableState<*>
    lateinit var programItems: MutableState<List<*>>
    lateinit var programComposer: MutableState<*>
    lateinit var programPiece: MutableState<*>
    lateinit var programEditIndex: MutableState<*>
    lateinit var programDialogOpen: MutableState<*>
    lateinit var programSuggestions: MutableState<*>
    lateinit var notes: MutableState<String>
    lateinit var performers: MutableState<List<*>>
    lateinit var performerInput: MutableState<*>
    lateinit var ticketUrl: MutableState<String>
    lateinit var concertStatus: MutableState<*>
    lateinit var statusNote: MutableState<*>
    lateinit var statusMenuOpen: MutableState<*>
    lateinit var statusDate: MutableState<*>
    /**
     * Set by the delete button through StateClickAction(0), which the button keeps for the life of
     * the composition.
     */
    lateinit var showDeleteDialog: MutableState<*>

    // Concert feed (other screen ids)
    lateinit var isRefreshing: State<Boolean>
    /**
     * The feed shows a spinner only while refreshing and this list is empty; once it holds items,
     * a refresh keeps the list on screen.
     */
    lateinit var concerts: MutableState<List<*>>
    /**
     * The badge shows only when this is above zero; values over 99 show as "99+".
     */
    lateinit var unreadCount: State<Int>
    lateinit var feedSelection: MutableState<*>
    lateinit var feedExpansion: MutableState<*>
    lateinit var feedQuery: MutableState<*>
    lateinit var feedFilter: MutableState<*>
    lateinit var feedSort: MutableState<*>
    lateinit var feedHighlight: MutableState<*>
    lateinit var mediaState: MutableState<*>
    lateinit var mediaProgress: MutableState<*>
    lateinit var currentUser: MutableState<User?>
    lateinit var showProfileDialog: MutableState<Boolean>
    /**
     * A non-null value opens ConcertDialog for that index; the dialog's dismiss action takes this
     * state.
     */
    lateinit var dialogIndex: MutableState<Int?>
    lateinit var selectedPost: MutableState<FeedPost?>
    lateinit var postDraft: MutableState<*>
    lateinit var commentsPost: MutableState<FeedPost?>
    /**
     * A non-null value opens the media gallery for that discussion over the feed.
     */
    lateinit var openDiscussion: MutableState<ConcertDiscussion?>
    lateinit var concertRepository: ConcertRepository
    lateinit var ticketRepository: TicketRepository
    lateinit var currentUserId: String
    lateinit var onCreate: () -> Unit
    lateinit var hapticFeedback: r1.a_2
    lateinit var feedRepository: FeedRepository
    lateinit var discussionRepository: DiscussionRepository
    /**
     * Read as an int and used as a key of the scroll effect, so any change restarts it; the list
     * content gets the same state.
     */
    lateinit var focusedIndex: MutableIntState
    lateinit var onNotifications: () -> Unit
    lateinit var onItemClick: Function1<*, *>
    lateinit var onAuthorClick: Function1<*, *>
    lateinit var onShareClick: Function1<*, *>
    lateinit var onReaction: Function2<*, *, *>
    lateinit var feedSections: List<*>
    lateinit var visibleCount: MutableIntState
    lateinit var pageIndex: MutableIntState

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Any screenId other than 0 renders the feed, so unknown ids fall through to it rather
        // than failing.
        when (screenId) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).imePadding()
                        .verticalScroll(rememberScrollState())
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large)
                            .padding(top = Dimens.medium, bottom = Dimens.large)
                    ) {
                        ScreenHeader("\u00daPRAVA", "Upravit ", "koncert", "Upravte \u00fadaje o va\u0161em koncert\u011b.")
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.large),
                        verticalArrangement = Arrangement.spacedBy(Dimens.large)
                    ) {
                        // Read on every recomposition, so the section's filled mark follows the
                        // two cover states as they change.
                        val hasCover = newCoverUri.value != null || coverUrl.value != null
                        // The number passed to each content builder picks which body it renders;
                        // the states assigned after it must match that body.
                        val coverContent = ComponentRedirected(1).also {
                            it.firstState = newCoverUri as MutableState<Any?>
                            it.secondState = coverUrl as MutableState<Any?>
                            it.thirdState = coverPickerState as MutableState<Any?>
                            it.fourthState = coverPreviewState as MutableState<Any?>
                        }
                        FormSection(
                            "OBR\u00c1ZEK",
                            "Hlavn\u00ed fotografie koncertu \u2014 alespo\u0148 1920 \u00d7 1080 px",
                            hasCover,
                            coverContent as @Composable () -> Unit
                        )
                        // The crop section needs an image to pick a focus on, so it appears only
                        // once a new or an existing cover is present.
                        if (newCoverUri.value != null || coverUrl.value != null) {
                            val cropContent = ComponentRedirected(3).also {
                                it.firstState = newCoverUri as MutableState<Any?>
                                it.secondState = coverUrl as MutableState<Any?>
                                it.thirdState = cropFocusX as MutableState<Any?>
                                it.fourthState = cropFocusY as MutableState<Any?>
                            }
                            FormSection(
                                "OST\u0158EN\u00cd FOTKY",
                                "Klepnut\u00edm nebo ta\u017een\u00edm vyberte, kter\u00e1 \u010d\u00e1st fotky z\u016fstane v centru p\u0159i o\u0159ezu.",
                                content = cropContent as @Composable () -> Unit
                            )
                        }
                        val videoContent = VideoSectionContent(4).also {
                            it.concert = event
                            it.launcher = videoLauncher
                            it.repository = mediaRepository
                            it.videoState = inviteVideoUri
                            it.uploadState = videoUploadState
                        }
                        FormSection(
                            "VIDEOPOZV\u00c1NKA (VOLITELN\u00c9)",
                            "Kr\u00e1tk\u00e9 video s pozv\u00e1nkou na koncert",
                            content = videoContent as @Composable () -> Unit
                        )
                        // Blank titles count as empty, so a title of only spaces leaves the
                        // section unmarked.
                        val hasTitle = title.value.isNotBlank()
                        val titleContent = DayLambda(4).also { it.state = title as MutableState<Any?> }
                        FormSection(
                            "N\u00c1ZEV",
                            "Kr\u00e1tk\u00fd, v\u00fdsti\u017en\u00fd n\u00e1zev \u2013 ide\u00e1ln\u011b skladatel nebo t\u00e9ma",
                            hasTitle,
                            titleContent as @Composable () -> Unit
                        )
                        val hasEventTypes = eventTypes.value.isNotEmpty()
                        val eventTypeContent = DayLambda(5).also { it.state = eventTypes as MutableState<Any?> }
                        FormSection(
                            "TYP UD\u00c1LOSTI",
                            "Vyberte, co nejl\u00e9pe vystihuje v\u00e1\u0161 koncert",
                            hasEventTypes,
                            eventTypeContent as @Composable () -> Unit
                        )
                        val dateTimeContent = PlaylistContent(3).also {
                            it.titleState = concertDate as MutableState<Any?>
                            it.tracksState = concertTime as MutableState<Any?>
                            it.subtitleState = pickerState as MutableState<Any?>
                        }
                        // Date and time are always marked filled, since the section is given true
                        // rather than a check of its states.
                        FormSection(
                            "DATUM A \u010cAS",
                            "Kdy koncert za\u010d\u00edn\u00e1 \u2013 klepn\u011bte na pole pro v\u00fdb\u011br",
                            true,
                            dateTimeContent as @Composable () -> Unit
                        )
                        // The venue counts as filled only when both name and city are non-blank;
                        // the address is optional here.
                        val hasVenue = venueName.value.isNotBlank() && venueCity.value.isNotBlank()
                        val venueContent = PlaylistContent(4).also {
                            it.titleState = venueName as MutableState<Any?>
                            // The address goes into the second slot and the city into the third,
                            // unlike the name, city order of the check above.
                            it.tracksState = venueAddress as MutableState<Any?>
                            it.subtitleState = venueCity as MutableState<Any?>
                        }
                        FormSection(
                            "M\u00cdSTO KON\u00c1N\u00cd",
                            "S\u00e1l, adresa a m\u011bsto pom\u00e1haj\u00ed poslucha\u010d\u016fm koncert naj\u00edt",
                            hasVenue,
                            venueContent as @Composable () -> Unit
                        )
                        val hasProgram = programItems.value.isNotEmpty()
                        // Slots are assigned out of order; each state must still land in the slot
                        // the program body reads for it.
                        val programContent = SixStateContent(5).also {
                            it.thirdState = programItems
                            it.fourthState = programComposer
                            it.sixthState = programPiece
                            it.firstState = programEditIndex
                            it.secondState = programDialogOpen
                            it.fifthState = programSuggestions
                        }
                        FormSection(
                            "PROGRAM",
                            "Skladatel\u00e9 a skladby, kter\u00e9 se budou hr\u00e1t",
                            hasProgram,
                            programContent as @Composable () -> Unit
                        )
                        val hasNotes = notes.value.isNotBlank()
                        val notesContent = DayLambda(6).also { it.state = notes as MutableState<Any?> }
                        FormSection(
                            "POZN\u00c1MKA / ANOTACE (VOLITELN\u00c9)",
                            "Anotace, informace o programu nebo speci\u00e1ln\u00edch hostech",
                            hasNotes,
                            notesContent as @Composable () -> Unit
                        )
                        val hasPerformers = performers.value.isNotEmpty()
                        val performerContent = TwoStateContent(4).also {
                            it.firstState = performers
                            it.secondState = performerInput
                        }
                        FormSection(
                            "\u00da\u010cINKUJ\u00cdC\u00cd",
                            "Jm\u00e9na s\u00f3list\u016f, dirigent\u016f a soubor\u016f",
                            hasPerformers,
                            performerContent as @Composable () -> Unit
                        )
                        val hasTicketUrl = ticketUrl.value.isNotBlank()
                        val ticketContent = DayLambda(3).also { it.state = ticketUrl as MutableState<Any?> }
                        FormSection(
                            "ODKAZ NA VSTUPENKY (VOLITELN\u00c9)",
                            "Kam poslucha\u010de poslat pro n\u00e1kup l\u00edstk\u016f",
                            hasTicketUrl,
                            ticketContent as @Composable () -> Unit
                        )
                        val statusContent = ComponentRedirected(2).also {
                            it.firstState = concertStatus as MutableState<Any?>
                            it.secondState = statusNote as MutableState<Any?>
                            it.thirdState = statusMenuOpen as MutableState<Any?>
                            it.fourthState = statusDate as MutableState<Any?>
                        }
                        // Passes no filled flag, so the status section uses the default
                        // FormSection gives.
                        FormSection("STAV KONCERTU", content = statusContent as @Composable () -> Unit)
                        val dangerColor = AppColors.danger
                        Button(
                            onClick = remember { FlagSetterAction(0).also { it.state = showDeleteDialog } } as () -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = dangerColor.copy(alpha = 0.1f),
                                contentColor = dangerColor
                            ),
                            content = ConcertComposables.actionButtonLabel
                        )
                        Spacer(Modifier.height(Dimens.medium))
                    }
                }
            }
            else -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    // Checks refreshing before emptiness so a first load shows the spinner, not
                    // the empty-state screen with its create action.
                    if (isRefreshing.value && concerts.value.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(Dimens.medium),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(color = AppColors.accent)
                                Text(
                                    "Na\u010d\u00edt\u00e1n\u00ed...",
                                    color = AppColors.secondaryText,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    } else if (concerts.value.isEmpty()) {
                        EmptyConcerts(onCreate)
                    } else {
                        // Shared with the refresh effect, which records through it whether a
                        // refresh has finished.
                        val refreshSettled = remember { mutableStateOf(false) }
                        val refreshing = isRefreshing.value
                        // Keyed on the refresh state and haptics so a new action is built only
                        // when they change; the effect itself restarts on each change of
                        // refreshing.
                        val refreshEffect = remember(isRefreshing, hapticFeedback) {
                            e0.f1_2(hapticFeedback, isRefreshing, refreshSettled, null, 5)
                        }
                        LaunchedEffect(refreshing, block = refreshEffect as suspend CoroutineScope.() -> Unit)
                        val scope = rememberCoroutineScope()
                        val listState = rememberLazyListState()
                        // derivedStateOf keeps scroll reads from recomposing the screen on every
                        // pixel; only the boolean result triggers recomposition.
                        val isScrolled = remember {
                            derivedStateOf(ScrollStateCheck(0).also { it.lazyState = listState })
                        }
                        // Read here so the effect below restarts when the list crosses between
                        // scrolled and not scrolled.
                        val scrolled = isScrolled.value
                        val targetIndex = focusedIndex.intValue
                        val scrollEffect = remember(feedRepository) {
                            e0.f1_2(feedRepository, isScrolled, focusedIndex, null, 6)
                        }
                        // Restarts whenever the scrolled flag or the focused index changes,
                        // cancelling any run still going.
                        LaunchedEffect(scrolled, targetIndex, block = scrollEffect as suspend CoroutineScope.() -> Unit)
                        Column(modifier = Modifier.fillMaxSize()) {
                            Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
                                Spacer(Modifier.statusBarsPadding())
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(horizontal = Dimens.medium, vertical = Dimens.small)
                                ) {
                                    val configuration = LocalConfiguration.current
                                    // Logo size steps down on narrow screens
                                    val logoSize = if (configuration.screenWidthDp <= 375) 18.sp
                                    else if (configuration.screenWidthDp <= 395) 20.sp else 22.sp
                                    Text(
                                        buildAnnotatedString {
                                            withStyle(
                                                SpanStyle(
                                                    color = AppColors.primaryText,
                                                    fontWeight = FontWeight.Black,
                                                    fontStyle = FontStyle.Normal
                                                )
                                            ) {
                                                append("Pro")
                                            }
                                            withStyle(
                                                SpanStyle(
                                                    color = AppColors.accent,
                                                    fontWeight = FontWeight.Black,
                                                    fontStyle = FontStyle.Italic
                                                )
                                            ) {
                                                append("Musica")
                                            }
                                        },
                                        modifier = Modifier.align(Alignment.Center).padding(horizontal = 96.dp),
                                        fontSize = logoSize,
                                        fontWeight = FontWeight.Black,
                                        fontFamily = AppFonts.display,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                    Row(
                                        modifier = Modifier.align(Alignment.CenterEnd),
                                        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box {
                                            IconButton(
                                                onClick = onNotifications,
                                                content = ConcertComposables.notificationsIcon
                                            )
                                            if (unreadCount.value > 0) {
                                                Box(
                                                    modifier = Modifier.size(18.dp)
                                                        .background(AppColors.accent, CircleShape)
                                                        .align(Alignment.TopEnd)
                                                        .offset(x = (-2).dp),
                                                    contentAlignment = Alignment.Center
                                                ) {
                                                    Text(
                                                        if (unreadCount.value > 99) "99+"
                                                        else unreadCount.value.toString(),
                                                        color = Color.White,
                                                        fontSize = 9.sp,
                                                        fontWeight = FontWeight.Bold
                                                    )
                                                }
                                            }
                                        }
                                        IconButton(onClick = onCreate, content = ConcertComposables.createIcon)
                                    }
                                }
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large)
                                        .height(1.dp).background(Color.Black.copy(alpha = 0.06f))
                                )
                            }
                            // Rebuilt only when a repository, the user id or the scope changes, so
                            // PullToRefreshBox keeps one callback between those changes.
                            val onRefresh = remember(
                                feedRepository,
                                currentUserId,
                                scope,
                                concertRepository,
                                discussionRepository
                            ) {
                                RefreshAction(5).also {
                                    it.feedRepository = feedRepository
                                    it.userId = currentUserId
                                    it.discussionRepository = discussionRepository
                                    it.scope = scope
                                    it.concertRepository = concertRepository
                                }
                            }
                            val listContent = ConcertListContent().also {
                                it.listState = listState
                                it.feedSelection = feedSelection
                                it.feedExpansion = feedExpansion
                                it.feedQuery = feedQuery
                                it.feedFilter = feedFilter
                                it.feedSort = feedSort
                                it.currentUserId = currentUserId
                                it.feedHighlight = feedHighlight
                                it.concerts = concerts
                                it.feedRepository = feedRepository
                                it.onItemClick = onItemClick
                                it.onAuthorClick = onAuthorClick
                                it.onShareClick = onShareClick
                                it.onReaction = onReaction
                                it.mediaState = mediaState
                                it.mediaProgress = mediaProgress
                                it.currentUser = currentUser
                                it.discussionRepository = discussionRepository
                                it.showProfileDialog = showProfileDialog
                                it.dialogIndex = dialogIndex
                                it.feedSections = feedSections
                                it.focusedIndex = focusedIndex
                                it.visibleCount = visibleCount
                                it.pageIndex = pageIndex
                                it.selectedPost = selectedPost
                                it.postDraft = postDraft
                                it.commentsPost = commentsPost
                                it.openDiscussion = openDiscussion
                            }
                            // weight(1f) gives the list all height left under the header row.
                            PullToRefreshBox(
                                isRefreshing = isRefreshing.value,
                                onRefresh = onRefresh,
                                modifier = Modifier.weight(1f),
                                content = listContent as @Composable BoxScope.() -> Unit
                            )
                        }
                    }
                    // The sheets and gallery sit inside the outer Box after the feed, so they draw
                    // above it and also show over the spinner and empty states.
                    if (selectedPost.value != null) {
                        // Dismissing clears selectedPost, which removes this sheet on the next
                        // recomposition.
                        val onDismiss = remember { StateDismissAction(12).also { it.state = selectedPost } }
                        // Opens straight to full height with no half-open stop, unlike the
                        // comments sheet below.
                        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                        val sheetContent = PostSheetContent(8).also {
                            it.repository = feedRepository
                            it.userId = currentUserId
                            it.postState = selectedPost
                            it.userState = currentUser
                        }
                        ModalBottomSheet(
                            onDismissRequest = onDismiss,
                            sheetState = sheetState,
                            containerColor = Color.White,
                            dragHandle = ConcertComposables.postSheetHandle,
                            contentWindowInsets = SheetInsetsProvider(10) as @Composable () -> WindowInsets,
                            content = sheetContent as @Composable ColumnScope.() -> Unit
                        )
                    }
                    if (commentsPost.value != null) {
                        val onDismiss = remember { StateDismissAction(13).also { it.state = commentsPost } }
                        // Allows the half-open state, so the comments sheet can rest partly
                        // expanded.
                        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
                        val sheetContent = CommentsSheetContent(1).also {
                            it.repository = feedRepository
                            it.postState = commentsPost
                        }
                        ModalBottomSheet(
                            onDismissRequest = onDismiss,
                            sheetState = sheetState,
                            containerColor = Color.White,
                            dragHandle = ConcertComposables.commentsSheetHandle,
                            content = sheetContent as @Composable ColumnScope.() -> Unit
                        )
                    }
                    if (openDiscussion.value != null) {
                        // Safe to unwrap on the same composition pass because the null check just
                        // above read the same state.
                        val discussion = openDiscussion.value!!
                        val eventPhotos = discussion.eventPhotos
                        val eventVideos = discussion.eventVideos
                        val user = currentUser.value
                        // Only an admin user may manage gallery media; a missing user counts as
                        // not allowed.
                        val canManage = user != null && user.isAdmin
                        // Keyed on the discussion so that opening a different discussion builds
                        // actions bound to it, not to the earlier one.
                        val onPhotoAction = remember(discussionRepository, discussion) {
                            DiscussionMediaAction(0).also {
                                it.repository = discussionRepository
                                it.discussion = discussion
                            }
                        }
                        val onVideoAction = remember(discussionRepository, discussion) {
                            DiscussionMediaAction(1).also {
                                it.repository = discussionRepository
                                it.discussion = discussion
                            }
                        }
                        // Closing clears openDiscussion, which removes the gallery.
                        val onClose = remember { StateDismissAction(9).also { it.state = openDiscussion } }
                        DiscussionMediaGallery(
                            eventPhotos,
                            eventVideos,
                            currentUserId,
                            canManage,
                            onPhotoAction,
                            onVideoAction,
                            onClose
                        )
                    }
                }
                // Placed outside the inner Box so the dialog is shown even while the feed is
                // loading or empty.
                if (dialogIndex.value != null) {
                    val index = dialogIndex.value!!
                    val onDismiss = remember { StateDismissAction(11).also { it.state = dialogIndex } }
                    ConcertDialog(index, concertRepository, ticketRepository, currentUserId, onDismiss)
                }
                // Needs both the flag and a loaded user; with the flag set but no user, nothing is
                // shown and the flag stays set.
                if (showProfileDialog.value && currentUser.value != null) {
                    val user = currentUser.value!!
                    // Keyed on the user id and repository, so the dismiss action is rebuilt when
                    // either changes.
                    val onDismiss = remember(currentUserId, concertRepository) {
                        ProfileDismissAction(8).also {
                            it.userId = currentUserId
                            it.visibleState = showProfileDialog
                            it.repository = concertRepository
                        }
                    }
                    ProfileDialog(concertRepository, user, onDismiss)
                }
            }
        }
    }
}
