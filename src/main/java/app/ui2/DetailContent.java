/*
 * Composes the body of a concert detail screen inside a Material 3 PullToRefreshBox, and adds a
 * reactions filter beneath it while one boolean state is true. The constructor only stores 53
 * captured values. The composer calls invoke with the content PaddingValues, the Composer and the
 * changed flags. Each run reads enabledState as the refreshing flag and reuses or rebuilds a
 * remembered refresh action. It then builds a fresh ConcertDetailLambda, passes it almost every
 * stored value through setters, and hands it to the box as its content.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.Venue;
import composable.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import coil.compose.AsyncImagePainter;
import app.firebase.FirebaseManager;
import app.firebase.ImageUploader;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.screens.ActionLambda2;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the concert detail screen: wraps {@link ConcertDetailLambda} and,
 * while the loading state is set, shows the reactions filter.
 */
public final class DetailContent implements Function3 {
    /**
     * A key and a capture of the remembered refresh action; also the body's coroutine scope.
     */
    public final CoroutineScope scope;

    /**
     * A key and a capture of the refresh action; also the body's EventViewModel.
     */
    public final EventViewModel repository;

    /**
     * The third refresh-action key; also the body's haptics.
     */
    public final HapticFeedback navigator;

    /**
     * Boolean; true shows the reactions filter. Also passed to the body as its show-map state.
     */
    public final MutableState loadingState;

    /**
     * Boolean, read as PullToRefreshBox's isRefreshing flag; also captured by the refresh action.
     */
    public final MutableState enabledState;

    public final ConcertEvent concert;

    /**
     * Passed to the body as its detail state.
     */
    public final AsyncImagePainter gallery;

    public final Venue venue;

    /**
     * Passed to the body as its logged-in flag.
     */
    public final boolean showHeader;

    /**
     * Passed to the body as its owner flag.
     */
    public final boolean showMap;

    /**
     * Passed to the body as its admin flag.
     */
    public final boolean showTickets;

    /**
     * Passed to the body as its following flag.
     */
    public final boolean showGallery;

    /**
     * Passed to the body as its attending flag.
     */
    public final boolean showComments;

    /**
     * Passed to the body as its past-event flag.
     */
    public final boolean showShare;

    /**
     * Passed to the body as its rating state.
     */
    public final MutableIntState pageIndex;

    /**
     * Passed to the body as its user state.
     */
    public final MutableState selectedTab;

    /**
     * Passed to the body as its reviews state.
     */
    public final MutableState listState;

    public final FirebaseManager detailsStore;

    /**
     * Passed to the body as its review-text state.
     */
    public final MutableState ticketState;

    /**
     * Passed to the body as its editing-review state.
     */
    public final MutableState photoState;

    /**
     * Passed to the body as its gallery launcher.
     */
    public final ManagedActivityResultLauncher leftAction;

    /**
     * Passed to the body as its camera launcher.
     */
    public final ManagedActivityResultLauncher rightAction;

    /**
     * Passed to the body as its image-index state.
     */
    public final MutableIntState count;

    /**
     * Passed to the body as its image-viewer state.
     */
    public final MutableState photoIndex;

    public final Function0 onBack;

    /**
     * Passed to the body as its open-venue callback.
     */
    public final Function2 onLike;

    /**
     * Passed to the body as its open-artist callback.
     */
    public final Function2 onShare;

    /**
     * Passed to the body as its share-sheet state.
     */
    public final MutableState likedState;

    /**
     * Passed to the body as its favorite flag.
     */
    public final boolean isLive;

    /**
     * Passed to the body as its UserViewModel.
     */
    public final UserViewModel ticketSource;

    /**
     * Passed to the body as its report-dialog state.
     */
    public final MutableState comments;

    /**
     * Passed to the body as its artist-click callback.
     */
    public final Function1 onOpenUrl;

    /**
     * Passed to the body as its tag-click callback.
     */
    public final Function1 onSelect;

    /**
     * Passed to the body as its message-text state.
     */
    public final MutableState firstState;

    /**
     * Passed to the body as its sending state.
     */
    public final MutableState secondState;

    /**
     * Passed to the body as its messages state.
     */
    public final MutableState thirdState;

    /**
     * Passed to the body as its selected-tab state.
     */
    public final MutableIntState ratingIndex;

    /**
     * Passed to the body as its upload-dialog state.
     */
    public final MutableState fourthState;

    /**
     * Passed to the body as its caption state.
     */
    public final MutableState fifthState;

    /**
     * Passed to the body as its uploading state.
     */
    public final MutableState sixthState;

    /**
     * Passed to the body as its image uploader.
     */
    public final ImageUploader reviewStore;

    /**
     * Passed to the body as its attendees state.
     */
    public final MutableState titleState;

    /**
     * Passed to the body as its header-layout state.
     */
    public final State actionState;

    /**
     * Passed to the body as its artists state.
     */
    public final State extraState1;

    /**
     * Passed to the body as its loading state.
     */
    public final MutableState extraState2;

    /**
     * Passed to the body as its refreshing state.
     */
    public final MutableState extraState3;

    /**
     * Passed to the body as its has-tickets state.
     */
    public final MutableState extraState4;

    /**
     * Passed to the body as its error-message state.
     */
    public final MutableState extraState5;

    /**
     * Passed to the body as its chat-expanded state.
     */
    public final MutableState extraState6;

    /**
     * Passed to the body as its can-post state.
     */
    public final State extraIndex;

    /**
     * Passed to the body as its photos state.
     */
    public final MutableState extraState7;

    /**
     * Passed to the body as its attendee-counts state.
     */
    public final MutableState extraState8;

    /**
     * Passed to the body as its related-events state, and also read as the List shown by the
     * reactions filter.
     */
    public final MutableState extraState9;


    /**
     * Only assigns fields. extraState1 and extraIndex arrive as MutableState but are stored as
     * read-only State.
     */
    public DetailContent(CoroutineScope scope, EventViewModel repository, HapticFeedback navigator, MutableState loadingState, MutableState enabledState, ConcertEvent concert, AsyncImagePainter gallery, Venue venue, boolean showHeader, boolean showMap, boolean showTickets, boolean showGallery, boolean showComments, boolean showShare, MutableIntState pageIndex, MutableState selectedTab, MutableState listState, FirebaseManager detailsStore, MutableState ticketState, MutableState photoState, ManagedActivityResultLauncher leftAction, ManagedActivityResultLauncher rightAction, MutableIntState count, MutableState photoIndex, Function0 onBack, Function2 onLike, Function2 onShare, MutableState likedState, boolean isLive, UserViewModel ticketSource, MutableState comments, Function1 onOpenUrl, Function1 onSelect, MutableState firstState, MutableState secondState, MutableState thirdState, MutableIntState ratingIndex, MutableState fourthState, MutableState fifthState, MutableState sixthState, ImageUploader reviewStore, MutableState titleState, State actionState, MutableState extraState1, MutableState extraState2, MutableState extraState3, MutableState extraState4, MutableState extraState5, MutableState extraState6, MutableState extraIndex, MutableState extraState7, MutableState extraState8, MutableState extraState9) {
        this.scope = scope;
        this.repository = repository;
        this.navigator = navigator;
        this.loadingState = loadingState;
        this.enabledState = enabledState;
        this.concert = concert;
        this.gallery = gallery;
        this.venue = venue;
        this.showHeader = showHeader;
        this.showMap = showMap;
        this.showTickets = showTickets;
        this.showGallery = showGallery;
        this.showComments = showComments;
        this.showShare = showShare;
        this.pageIndex = pageIndex;
        this.selectedTab = selectedTab;
        this.listState = listState;
        this.detailsStore = detailsStore;
        this.ticketState = ticketState;
        this.photoState = photoState;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.count = count;
        this.photoIndex = photoIndex;
        this.onBack = onBack;
        this.onLike = onLike;
        this.onShare = onShare;
        this.likedState = likedState;
        this.isLive = isLive;
        this.ticketSource = ticketSource;
        this.comments = comments;
        this.onOpenUrl = onOpenUrl;
        this.onSelect = onSelect;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.ratingIndex = ratingIndex;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.reviewStore = reviewStore;
        this.titleState = titleState;
        this.actionState = actionState;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.extraState4 = extraState4;
        this.extraState5 = extraState5;
        this.extraState6 = extraState6;
        this.extraIndex = extraIndex;
        this.extraState7 = extraState7;
        this.extraState8 = extraState8;
        this.extraState9 = extraState9;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues contentScope = (PaddingValues) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When changed has neither bit of 6 set, the padding's own status is folded in: 4 if it
        // changed, 2 if not. Skipping needs the result masked by 19 to equal 18. For example,
        // changed 16 with unchanged padding gives 18 and may skip. Changed 16 with changed padding
        // gives 20, which masks to 16, so the content recomposes.
        if (((((changed & 6) == 0) ? (changed | ((composer.changed(contentScope)) ? 4 : 2)) : changed) & 19) == 18) {
            // Skips only when the composer allows it; otherwise everything below runs again.
            if (composer.getSkipping()) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        }
        MutableState loadingState = this.loadingState;
        MutableState enabledState = this.enabledState;
        // Unboxing throws if the state holds null. Reading the value here subscribes this content
        // to its changes.
        boolean enabled = (Boolean) enabledState.getValue();
        CoroutineScope scope = this.scope;
        boolean dirty = composer.changedInstance(scope);
        EventViewModel viewModel = this.repository;
        dirty |= composer.changedInstance(viewModel);
        HapticFeedback nav = this.navigator;
        dirty |= composer.changedInstance(nav);
        Object rememberedValue = composer.rememberedValue();
        // The refresh action is rebuilt only when scope, view model or haptics is a different
        // instance, or when nothing is remembered yet. Otherwise PullToRefreshBox keeps getting
        // the same Function0 between compositions.
        if (dirty || rememberedValue == Composer.Companion.getEmpty()) {
            ActionLambda2 action = new ActionLambda2(6);
            rememberedValue = action;
            action.second = scope;
            action.third = enabledState;
            action.fourth = viewModel;
            action.first = nav;
            // Makes the action's field writes visible before the action is stored in the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onRefresh = (Function0) rememberedValue;
        Modifier detailBody = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1f), contentScope);
        ConcertEvent concert = this.concert;
        AsyncImagePainter gallery = this.gallery;
        Venue venue = this.venue;
        // The body is not remembered, so a new instance is built on every run that gets this far.
        ConcertDetailLambda body = new ConcertDetailLambda(0);
        body.setConcertEvent(concert);
        body.setDetailState(gallery);
        body.setVenue(venue);
        body.setLoggedIn(this.showHeader);
        body.setOwner(this.showMap);
        body.setAdmin(this.showTickets);
        body.setFollowing(this.showGallery);
        body.setAttending(this.showComments);
        body.setPastEvent(this.showShare);
        body.setRatingState(this.pageIndex);
        body.setUserState(this.selectedTab);
        body.setCoroutineScope(scope);
        body.setReviewsState(this.listState);
        body.setFirebaseManager(this.detailsStore);
        body.setEventViewModel(viewModel);
        body.setReviewTextState(this.ticketState);
        body.setEditingReviewState(this.photoState);
        body.setGalleryLauncher(this.leftAction);
        body.setCameraLauncher(this.rightAction);
        body.setImageIndexState(this.count);
        body.setImageViewerState(this.photoIndex);
        body.setOnBack(this.onBack);
        body.setOnOpenVenue(this.onLike);
        body.setOnOpenArtist(this.onShare);
        body.setShowShareSheetState(this.likedState);
        body.setHaptics(nav);
        body.setFavorite(this.isLive);
        body.setUserViewModel(this.ticketSource);
        body.setShowReportDialogState(this.comments);
        body.setOnArtistClick(this.onOpenUrl);
        body.setOnTagClick(this.onSelect);
        body.setMessageTextState(this.firstState);
        body.setSendingState(this.secondState);
        body.setMessagesState(this.thirdState);
        body.setSelectedTabState(this.ratingIndex);
        body.setShowUploadDialogState(this.fourthState);
        body.setCaptionState(this.fifthState);
        body.setUploadingState(this.sixthState);
        body.setImageUploader(this.reviewStore);
        body.setShowAttendeesState(this.titleState);
        // This is the same state that gates the reactions filter below.
        body.setShowMapState(loadingState);
        body.setHeaderLayoutState(this.actionState);
        body.setArtistsState(this.extraState1);
        body.setLoadingState(this.extraState2);
        body.setRefreshingState(this.extraState3);
        body.setHasTicketsState(this.extraState4);
        body.setErrorMessageState(this.extraState5);
        body.setChatExpandedState(this.extraState6);
        body.setCanPostState(this.extraIndex);
        body.setPhotosState(this.extraState7);
        body.setAttendeeCountsState(this.extraState8);
        body.setRelatedEventsState(this.extraState9);
        // Orders the setter writes before the body is handed to the factory.
        VarHandle.storeStoreFence();
        // The value 56 marks the three null arguments as defaulted, so PullToRefreshBox uses its
        // own state, alignment and indicator. The content gets a fixed group key through
        // ComposableLambdaFactory.
        PullToRefreshKt.PullToRefreshBox(enabled, onRefresh, detailBody, null, null, null, (Function3) ComposableLambdaFactory.create(-26261677, body, composer), composer, 1572864, 56);
        // The two branches open replace groups with different keys, so the filter's slots stay
        // apart from those of the empty branch.
        if (((Boolean) loadingState.getValue()).booleanValue()) {
            composer.startReplaceGroup(-857433492);
            // Must hold a List or null for the cast below.
            Object show = this.extraState9.getValue();
            boolean filterDirty = composer.changed(loadingState);
            Object filterRememberedValue = composer.rememberedValue();
            // The dismiss action is recreated only when loadingState counts as changed or nothing
            // is remembered yet.
            if (filterDirty || filterRememberedValue == Composer.Companion.getEmpty()) {
                StateToggleLambda dismissLambda = new StateToggleLambda(27);
                filterRememberedValue = dismissLambda;
                dismissLambda.state = loadingState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(filterRememberedValue);
            }
            Object dismiss = (Function0) filterRememberedValue;
            EventComposables.showReactionsFilter((List) show, (Function0) dismiss, composer, 0);
        } else { composer.startReplaceGroup(-899187051); }
        // Closes whichever group either branch started.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
