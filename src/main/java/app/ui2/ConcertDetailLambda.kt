/*
 * Builds the concert detail screen as a composable lambda whose behavior depends on caseIndex.
 * Case 0 wraps the body in a full-size container and passes it a new instance with caseIndex 1,
 * after copying every field across so both instances share the same state holders, scope and
 * callbacks. Case 1 lays out a scrollable column and draws either the full-height header or the
 * detail content, depending on the header layout state. It then reads each state value and builds
 * or reuses one callback object per user action. Values and callbacks go positionally to
 * EventComposables.ConcertEventContent, so concertEvent and every holder read with !! must be set
 * before case 1 runs.
 */
package app.ui2

import app.firebase.FirebaseManager
import app.firebase.ImageUploader
import app.feed2.PickerLauncher
import app.ui.actions.ListActionLambda
import app.ui.actions.UploadLambda
import app.ui.callbacks.MessageSendLambda
import app.ui.compose.ConcertDetailState
import app.ui.handlers.StateActionLambda
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import r0.*

/**
 * Represents a concert details UI
 */
class ConcertDetailLambda(val caseIndex : Int) : (Any, Any, Any, ) -> Unit {
    // Required in case 1, where event!!.id throws NullPointerException if this is still null; the
    // same event object is also captured by most of the callbacks built there.
    var concertEvent: ConcertEvent?=null

    // May stay null only while the header layout is FULL_HEIGHT, because every other layout passes
    // it with !! to ConcertDetailContent.
    var detailState: ConcertDetailState?=null
    var venue: Venue?=null
    // These plain flags are read on each invoke and passed by value, so the body only sees a new
    // value after the field changes and invoke runs again.
    var isLoggedIn: Boolean = false
    var isOwner: Boolean = false
    var isAdmin: Boolean= false
    var isFollowing: Boolean=false
    var isAttending: Boolean=false
    var isPastEvent: Boolean=false
    // Read through intValue rather than value, and given to both the rating callback and the
    // review-submit callback, so both hold the same holder.
    var ratingState: r0.k2_2?=null
    var userState: r0.x0_2<*>?=null
    var coroutineScope: kc.k0? = null
    var reviewsState: r0.x0_2<*>?=null
    var firebaseManager: FirebaseManager?=null
    var eventViewModel: EventViewModel? = null
    var reviewTextState: r0.x0_2<*>?=null
    var editingReviewState: r0.x0_2<*>?=null
    var galleryLauncher: b.j_2<*, *>?=null
    var cameraLauncher: b.j_2<*, *>?=null
    var imageIndexState: r0.k2_2?=null
    var imageViewerState: r0.x0_2<*>?=null
    // The navigation and click callbacks are passed straight through to ConcertEventContent,
    // without being wrapped or checked for changes.
    var onBack: (() -> Unit)? = null
    var onOpenVenue: ((Any, Any) -> Unit)? = null
    var onOpenArtist: ((Any, Any) -> Unit)? = null
    var showShareSheetState: r0.x0_2<*>? = null
    var haptics: r1.a_2? = null
    // Copied by value into the favorite callback when that callback is built, which is why case 1
    // includes it in that callback's change check through h.
    var isFavorite: Boolean = false
    var userViewModel: UserViewModel?=null
    var showReportDialogState: r0.x0_2<*>? = null
    var onArtistClick: ((Any) -> Unit)? = null
    var onTagClick: ((Any) -> Unit)? = null
    var messageTextState: r0.x0_2<*>? = null
    var isSendingState: r0.x0_2<*>? = null
    var messagesState: r0.x0_2<*>? = null
    var selectedTabState: r0.k2_2? = null
    var showUploadDialogState: r0.x0_2<*>? = null
    var captionState: r0.x0_2<*>? = null
    var isUploadingState: r0.x0_2<*>? = null
    var imageUploader: ImageUploader?=null
    var showAttendeesState: r0.x0_2<*>?=null
    var showMapState: r0.x0_2<*>?=null
    // Its value must be a non-null ConcertDetailOptions, because the cast in case 1 throws on null
    // or on any other type.
    var headerLayoutState : r0.u2_2<*>?=null
    var artistsState: r0.u2_2<*>?=null
    var isLoadingState: r0.x0_2<*>?=null
    var isRefreshingState: r0.x0_2<*>?=null
    var hasTicketsState: r0.x0_2<*>?=null
    var errorMessageState: r0.x0_2<*>?=null
    var isChatExpandedState: r0.x0_2<*>?=null
    var canPostState: r0.u2_2<*>?=null
    var photosState: r0.x0_2<*>?=null
    var attendeeCountsState: r0.x0_2<*>?=null
    var relatedEventsState: r0.x0_2<*>?=null


    // p3 must be an Int in both cases; p1 is ignored in case 0 and must be the box scope in every
    // other case.
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val baseModifier = d1.n_2.a

        // Only 0 is matched explicitly, so any other caseIndex runs the body branch.
        when(caseIndex){
            0-> {
                val composer = p2 as r0.p_2
                // The skip test below masks with 0x11 (17): changed 16 gives 16 and may skip when
                // E() is true, while 17 or 0 gives something other than 16 and always builds the
                // content.
                val changed = p3 as Int
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    // copyFrom must fill this new instance before it is passed on; otherwise case
                    // 1 would find null holders and fail on its !! reads.
                    val content = ConcertDetailLambda(1)
                    copyFrom(content)
                    x.c_2.a(fillModifier, null, false, z0.b_2.c(1260397353, content, composer), composer, 3078, 6)
                }
            }
            else-> {
                val boxScope = p1 as x.u_2
                val composer = p2 as r0.p_2
                val changed = p3 as Int
                var dirty = changed
                // When bits 1 and 2 of changed are both clear, 4 or 2 is added depending on
                // composer.g(boxScope): changed 16 becomes 20 when g returns true and 18 when it
                // returns false.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.g(boxScope)) 4 else 2)
                }
                // Mask 0x13 (19) keeps bits 0, 1 and 4, so dirty 18 passes and may skip when E()
                // is true, while dirty 20 masks to 16 and always renders.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val event = concertEvent
                    // maxHeight is used only by the FULL_HEIGHT header branch.
                    val maxHeight = boxScope.maxHeight
                    val scrollState = h9.c_2.F(composer)
                    val eventId = event!!.id
                    val scrollChanged = composer.g(scrollState)
                    var scrollEffect = composer.N()
                    // empty is the sentinel that each value from N() is compared with by identity;
                    // the same reference serves every check below, so a slot still holding it
                    // always gets a new object.
                    val empty = r0.m_2.a
                    // Effect keyed by the event id, restarted when the scroll state changes
                    if (scrollChanged || scrollEffect === empty) {
                        scrollEffect = ScrollResetEffect(scrollState, null, 0)
                        composer.g0(scrollEffect)
                    }
                    r0.i0_2.g(eventId, scrollEffect as Function2<*, *, *>, composer)

                    // Scrollable column holding the header and the detail body
                    val columnModifier = h9.c_2.I(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), scrollState)
                    val measurePolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = d1.a_2.c(columnModifier, composer)
                    val nodeConstructor = b2.k_2.b
                    // b0 is paired with the r(true) call at the end of this branch; the node
                    // setup, the header and ConcertEventContent all run between the two, so new
                    // content must stay inside that span.
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(measurePolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setCompositeKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r0.e_2.I(materializedModifier, b2.k_2.d, composer)

                    // Each branch calls X with its own key and closes with r(false) in the same
                    // branch; keep that pair together when editing either branch.
                    when (headerLayoutState!!.value as ConcertDetailOptions) {
                        ConcertDetailOptions.FULL_HEIGHT -> {
                            composer.X(-2007208560)
                            EventComposables.FullHeightHeader(event, detailState, maxHeight, composer, 0)
                            composer.r(false)
                        }
                        else -> {
                            composer.X(-2006940410)
                            ConcertDetailContent(event, detailState!!, composer, 0)
                            composer.r(false)
                        }
                    }

                    // All state values are read once here and passed on as plain values, so
                    // ConcertEventContent sees them as they were at this invoke. The Boolean casts
                    // throw if a holder contains null, while the lists, strings and the user may
                    // be null.
                    val artists = artistsState!!.value as List<*>?
                    val user = userState!!.value as User?
                    val rating = ratingState!!.intValue
                    val reviewText = reviewTextState!!.value as String?
                    val headerLayout = headerLayoutState!!.value as ConcertDetailOptions?
                    val isLoading = isLoadingState!!.value as Boolean
                    val isRefreshing = isRefreshingState!!.value as Boolean
                    val hasTickets = hasTicketsState!!.value as Boolean
                    val errorMessage = errorMessageState!!.value as String?
                    val messages = messagesState!!.value as List<*>?
                    val reviews = reviewsState!!.value as List<*>?
                    val isChatExpanded = isChatExpandedState!!.value as Boolean
                    val messageText = messageTextState!!.value as String?
                    val isSending = isSendingState!!.value as Boolean
                    val canPost = canPostState!!.value as Boolean
                    val photos = photosState!!.value as List<*>?
                    val selectedTab = selectedTabState!!.intValue
                    val showUploadDialog = showUploadDialogState!!.value as Boolean
                    val caption = captionState!!.value as String?
                    val isUploading = isUploadingState!!.value as Boolean

                    // Each callback is remembered and rebuilt only when one of its inputs changed
                    val ratingChanged = composer.g(ratingState) or composer.g(userState) or composer.i(coroutineScope) or composer.g(reviewsState) or composer.i(firebaseManager) or composer.i(event) or composer.i(eventViewModel)
                    // Using or rather than || makes every g and i call run on each pass, so the
                    // number of composer calls does not depend on which input changed.
                    var ratingLambda = composer.N()
                    if (ratingChanged || ratingLambda === empty) {
                        // In case 0 of ReviewRatingLambda, userState goes into primaryState and
                        // reviewsState into secondaryState. The submit callback further down uses
                        // case 1, which puts reviewsState into primaryState and reviewTextState
                        // into secondaryState, so the same field name holds different holders in
                        // each case.
                        val lambda = ReviewRatingLambda(0)
                        ratingLambda = lambda
                        lambda.intState = ratingState
                        lambda.primaryState = userState
                        lambda.scope = coroutineScope
                        lambda.firebaseManager = firebaseManager
                        lambda.event = event
                        lambda.eventViewModel = eventViewModel
                        lambda.secondaryState = reviewsState
                        composer.g0(ratingLambda)
                    }
                    // These casts fix each callback's arity for ConcertEventContent: Function0 for
                    // actions that take no input, and Function1 or Function2 for those that take
                    // arguments.
                    val onRatingSelected = ratingLambda as Function1<*, *>

                    // userState and reviewsState are checked here as well as in the rating
                    // callback's check, so replacing either holder affects both callbacks.
                    val editChanged = composer.g(userState) or composer.g(reviewsState) or composer.g(reviewTextState) or composer.i(event) or composer.g(editingReviewState)
                    var editLambda = composer.N()
                    if (editChanged || editLambda === empty) {
                        val lambda = StateActionLambda(4)
                        editLambda = lambda
                        lambda.userState = userState
                        lambda.event = event
                        lambda.listState = reviewsState
                        lambda.textState = reviewTextState
                        lambda.extraState = editingReviewState
                        composer.g0(editLambda)
                    }
                    val onEditReview = editLambda as Function0<*>

                    val galleryChanged = composer.i(galleryLauncher)
                    var galleryLambda = composer.N()
                    if (galleryChanged || galleryLambda === empty) {
                        // PickerLauncher cases 6 and 7 each hold exactly one launcher, and each is
                        // checked only against its own launcher.
                        val lambda = PickerLauncher(6)
                        galleryLambda = lambda
                        lambda.launcher = galleryLauncher
                        composer.g0(galleryLambda)
                    }
                    val onPickImage = galleryLambda as Function0<*>

                    val cameraChanged = composer.i(cameraLauncher)
                    var cameraLambda = composer.N()
                    if (cameraChanged || cameraLambda === empty) {
                        val lambda = PickerLauncher(7)
                        cameraLambda = lambda
                        lambda.launcher = cameraLauncher
                        composer.g0(cameraLambda)
                    }
                    val onTakePhoto = cameraLambda as Function0<*>

                    val imageChanged = composer.g(imageIndexState) or composer.g(imageViewerState)
                    var imageLambda = composer.N()
                    if (imageChanged || imageLambda === empty) {
                        // EventActionLambda case 11 receives the image index holder as first and
                        // the viewer holder as second.
                        val lambda = app.feed2.EventActionLambda(11)
                        imageLambda = lambda
                        lambda.first = imageIndexState
                        lambda.second = imageViewerState
                        composer.g0(imageLambda)
                    }
                    val onImageSelected = imageLambda as Function1<*, *>

                    val shareChanged = composer.g(showShareSheetState)
                    var shareLambda = composer.N()
                    if (shareChanged || shareLambda === empty) {
                        // StateToggleLambda is reused with cases 5, 6, 1, 2, 3 and 4 for the share
                        // sheet, report dialog, upload dialog, caption, attendees and map holders,
                        // and each instance holds only the holder given to it.
                        val lambda = StateToggleLambda(5)
                        shareLambda = lambda
                        lambda.state = showShareSheetState
                        composer.g0(shareLambda)
                    }
                    val onToggleShareSheet = shareLambda as Function0<*>

                    val favoriteChanged = composer.i(haptics) or composer.h(isFavorite) or composer.i(userViewModel) or composer.i(event)
                    var favoriteLambda = composer.N()
                    if (favoriteChanged || favoriteLambda === empty) {
                        // The ProgramItemLambda fields are filled by position: itemsState gets
                        // haptics, shouldSubmit gets isFavorite, titleState gets userViewModel and
                        // subtitleState gets event. Change this mapping only together with that
                        // class.
                        val lambda = ProgramItemLambda(2)
                        favoriteLambda = lambda
                        lambda.itemsState = haptics
                        lambda.shouldSubmit = isFavorite
                        lambda.titleState = userViewModel
                        lambda.subtitleState = event
                        composer.g0(favoriteLambda)
                    }
                    val onToggleFavorite = favoriteLambda as Function0<*>

                    val reportChanged = composer.g(showReportDialogState)
                    var reportLambda = composer.N()
                    if (reportChanged || reportLambda === empty) {
                        val lambda = StateToggleLambda(6)
                        reportLambda = lambda
                        lambda.state = showReportDialogState
                        composer.g0(reportLambda)
                    }
                    val onToggleReportDialog = reportLambda as Function0<*>

                    val messageTextChanged = composer.g(messageTextState)
                    var messageTextLambda = composer.N()
                    if (messageTextChanged || messageTextLambda === empty) {
                        val lambda = StateUpdateLambda(20)
                        messageTextLambda = lambda
                        lambda.state = messageTextState
                        composer.g0(messageTextLambda)
                    }
                    val onMessageTextChange = messageTextLambda as Function1<*, *>

                    val sendChanged = composer.i(coroutineScope) or composer.g(userState) or composer.g(messageTextState) or composer.g(isSendingState) or composer.i(firebaseManager) or composer.i(event) or composer.g(messagesState)
                    var sendLambda = composer.N()
                    if (sendChanged || sendLambda === empty) {
                        // MessageSendLambda case 3 receives isSendingState as flagState and
                        // messagesState as listState, alongside the text holder.
                        val lambda = MessageSendLambda(3)
                        sendLambda = lambda
                        lambda.scope = coroutineScope
                        lambda.firebaseManager = firebaseManager
                        lambda.event = event
                        lambda.userState = userState
                        lambda.textState = messageTextState
                        lambda.flagState = isSendingState
                        lambda.listState = messagesState
                        composer.g0(sendLambda)
                    }
                    val onSendMessage = sendLambda as Function0<*>

                    val deleteChanged = composer.i(coroutineScope) or composer.i(firebaseManager) or composer.i(event) or composer.g(messagesState)
                    var deleteLambda = composer.N()
                    if (deleteChanged || deleteLambda === empty) {
                        // The delete callback shares messagesState with the send callback, so both
                        // are bound to one message list holder.
                        val lambda = ListActionLambda(6)
                        deleteLambda = lambda
                        lambda.scope = coroutineScope
                        lambda.firebaseManager = firebaseManager
                        lambda.event = event
                        lambda.listState = messagesState
                        composer.g0(deleteLambda)
                    }
                    val onDeleteMessage = deleteLambda as Function1<*, *>

                    val submitChanged = composer.i(coroutineScope) or composer.i(firebaseManager) or composer.i(event) or composer.g(reviewsState) or composer.i(eventViewModel) or composer.g(ratingState) or composer.g(reviewTextState)
                    var submitLambda = composer.N()
                    if (submitChanged || submitLambda === empty) {
                        val lambda = ReviewRatingLambda(1)
                        submitLambda = lambda
                        lambda.scope = coroutineScope
                        lambda.firebaseManager = firebaseManager
                        lambda.event = event
                        lambda.eventViewModel = eventViewModel
                        lambda.primaryState = reviewsState
                        lambda.intState = ratingState
                        lambda.secondaryState = reviewTextState
                        composer.g0(submitLambda)
                    }
                    val onSubmitReview = submitLambda as Function1<*, *>

                    val tabChanged = composer.g(selectedTabState)
                    var tabLambda = composer.N()
                    if (tabChanged || tabLambda === empty) {
                        // IntStateLambda case 1 holds selectedTabState, the same holder whose
                        // intValue is read as selectedTab above.
                        val lambda = IntStateLambda(1)
                        tabLambda = lambda
                        lambda.intState = selectedTabState
                        composer.g0(tabLambda)
                    }
                    val onTabSelected = tabLambda as Function1<*, *>

                    val uploadDialogChanged = composer.g(showUploadDialogState)
                    var uploadDialogLambda = composer.N()
                    if (uploadDialogChanged || uploadDialogLambda === empty) {
                        val lambda = StateToggleLambda(1)
                        uploadDialogLambda = lambda
                        lambda.state = showUploadDialogState
                        composer.g0(uploadDialogLambda)
                    }
                    val onToggleUploadDialog = uploadDialogLambda as Function0<*>

                    val captionChanged = composer.g(captionState) or composer.g(isUploadingState)
                    var captionLambda = composer.N()
                    if (captionChanged || captionLambda === empty) {
                        // This is the only Function2 among these callbacks, and it also receives
                        // the uploading flag holder.
                        val lambda = TextFlagLambda(7)
                        captionLambda = lambda
                        lambda.textState = captionState
                        lambda.flagState = isUploadingState
                        composer.g0(captionLambda)
                    }
                    val onCaptionChange = captionLambda as Function2<*, *, *>

                    // The upload callback shares captionState and isUploadingState with the
                    // caption callback, so both are bound to the same caption and flag holders.
                    val uploadChanged = composer.g(captionState) or composer.i(coroutineScope) or composer.g(isUploadingState) or composer.i(imageUploader) or composer.i(event) or composer.i(eventViewModel)
                    var uploadLambda = composer.N()
                    if (uploadChanged || uploadLambda === empty) {
                        val lambda = UploadLambda(4)
                        uploadLambda = lambda
                        lambda.scope = coroutineScope
                        lambda.textState = captionState
                        lambda.imageUploader = imageUploader
                        lambda.event = event
                        lambda.eventViewModel = eventViewModel
                        lambda.flagState = isUploadingState
                        composer.g0(uploadLambda)
                    }
                    val onUpload = uploadLambda as Function0<*>

                    val clearCaptionChanged = composer.g(captionState)
                    var clearCaptionLambda = composer.N()
                    if (clearCaptionChanged || clearCaptionLambda === empty) {
                        // StateToggleLambda case 2 is bound to captionState, a holder whose value
                        // is read as a String above.
                        val lambda = StateToggleLambda(2)
                        clearCaptionLambda = lambda
                        lambda.state = captionState
                        composer.g0(clearCaptionLambda)
                    }
                    val onClearCaption = clearCaptionLambda as Function0<*>

                    val attendeesChanged = composer.g(showAttendeesState)
                    var attendeesLambda = composer.N()
                    if (attendeesChanged || attendeesLambda === empty) {
                        val lambda = StateToggleLambda(3)
                        attendeesLambda = lambda
                        lambda.state = showAttendeesState
                        composer.g0(attendeesLambda)
                    }
                    val onToggleAttendees = attendeesLambda as Function0<*>

                    // These two values are read after the callbacks are built and may be null; the
                    // casts accept null but throw if a holder contains another type.
                    val attendeeCounts = attendeeCountsState!!.value as Map<*, *>?
                    val relatedEvents = relatedEventsState!!.value as List<*>?

                    val mapChanged = composer.g(showMapState)
                    var mapLambda = composer.N()
                    if (mapChanged || mapLambda === empty) {
                        val lambda = StateToggleLambda(4)
                        mapLambda = lambda
                        lambda.state = showMapState
                        composer.g0(mapLambda)
                    }

                    // Arguments are positional, so they must stay in ConcertEventContent's
                    // parameter order. Values come first and callbacks after them, and
                    // attendeeCounts, relatedEvents and the map callback come last before
                    // composer.
                    EventComposables.ConcertEventContent(event, artists, venue, user, isLoggedIn, isOwner, isAdmin, rating, reviewText,
                            isFollowing, isAttending, headerLayout, isPastEvent, isLoading,
                            isRefreshing, hasTickets, errorMessage, messages, reviews, isChatExpanded, messageText,
                            isSending, canPost, photos, selectedTab, showUploadDialog, caption, isUploading,
                            onRatingSelected, onEditReview, onPickImage, onTakePhoto, onImageSelected, onBack, onOpenVenue, onOpenArtist,
                            onToggleShareSheet, onToggleFavorite, onToggleReportDialog, onArtistClick, onTagClick, onMessageTextChange, onSendMessage,
                            onDeleteMessage, onSubmitReview, onTabSelected, onToggleUploadDialog, onCaptionChange, onUpload, onClearCaption,
                            onToggleAttendees, attendeeCounts, relatedEvents, mapLambda as Function0<*>, composer,
                            0)
                    composer.r(true)
                }
            }
        }

    }

    // Copies each of the 52 mutable fields by reference into the target, so it shares state
    // holders, scope, launchers and callbacks with this instance. A field added to the class but
    // not copied here stays null in the target.
    private fun copyFrom(lambda: ConcertDetailLambda) {
        lambda.concertEvent = this.concertEvent
        lambda.detailState = this.detailState
        lambda.venue = this.venue
        lambda.isLoggedIn = this.isLoggedIn
        lambda.isOwner = this.isOwner
        lambda.isAdmin = this.isAdmin
        lambda.isFollowing = this.isFollowing
        lambda.isAttending = this.isAttending
        lambda.isPastEvent = this.isPastEvent
        lambda.ratingState = this.ratingState
        lambda.userState = this.userState
        lambda.coroutineScope = this.coroutineScope
        lambda.reviewsState = this.reviewsState
        lambda.firebaseManager = this.firebaseManager
        lambda.eventViewModel = this.eventViewModel
        lambda.reviewTextState = this.reviewTextState
        lambda.editingReviewState = this.editingReviewState
        lambda.galleryLauncher = this.galleryLauncher
        lambda.cameraLauncher = this.cameraLauncher
        lambda.imageIndexState = this.imageIndexState
        lambda.imageViewerState = this.imageViewerState
        lambda.onBack = this.onBack
        lambda.onOpenVenue = this.onOpenVenue
        lambda.onOpenArtist = this.onOpenArtist
        lambda.showShareSheetState = this.showShareSheetState
        lambda.haptics = this.haptics
        lambda.isFavorite = this.isFavorite
        lambda.userViewModel = this.userViewModel
        lambda.showReportDialogState = this.showReportDialogState
        lambda.onArtistClick = this.onArtistClick
        lambda.onTagClick = this.onTagClick
        lambda.messageTextState = this.messageTextState
        lambda.isSendingState = this.isSendingState
        lambda.messagesState = this.messagesState
        lambda.selectedTabState = this.selectedTabState
        lambda.showUploadDialogState = this.showUploadDialogState
        lambda.captionState = this.captionState
        lambda.isUploadingState = this.isUploadingState
        lambda.imageUploader = this.imageUploader
        lambda.showAttendeesState = this.showAttendeesState
        lambda.showMapState = this.showMapState
        lambda.headerLayoutState = this.headerLayoutState
        lambda.artistsState = this.artistsState
        lambda.isLoadingState = this.isLoadingState
        lambda.isRefreshingState = this.isRefreshingState
        lambda.hasTicketsState = this.hasTicketsState
        lambda.errorMessageState = this.errorMessageState
        lambda.isChatExpandedState = this.isChatExpandedState
        lambda.canPostState = this.canPostState
        lambda.photosState = this.photosState
        lambda.attendeeCountsState = this.attendeeCountsState
        lambda.relatedEventsState = this.relatedEventsState
    }

}
