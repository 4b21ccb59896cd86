/*
 * Captures every argument needed to render a concert detail screen and passes them back into
 * EventComposables.ConcertEventContent when Compose calls it with a Composer. The constructor only
 * copies its arguments into final fields. invoke then passes them on in the same order, followed
 * by the composer and a flags value derived from the stored changed mask. Nothing is mutated after
 * construction, so each invocation renders from the same captured snapshot. Because the type is a
 * Function2, Compose can call it as a composable body.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.User;
import com.lanroria.promusica.models.Venue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConcertDetailContent implements Function2 {
    public final ConcertEvent event;
    public final List dates;
    public final Venue venue;
    public final User user;
    public final boolean isFavorite;
    public final boolean isPast;
    public final boolean isSaved;
    public final int photoIndex;
    public final String videoUrl;
    public final boolean hasLive;
    public final boolean ticketState;
    public final ConcertDetailOptions options;
    public final boolean isExpanded;
    public final boolean showReviews;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final String subtitle;
    public final List photos;
    public final List performers;
    public final boolean hasReview;
    public final String reviewText;
    public final boolean isReviewLoading;
    public final boolean isCheckedIn;
    public final List reviews;
    public final int rating;
    public final boolean showBanner;
    public final String bannerMessage;
    public final boolean isOffline;
    public final Function1 onDateSelect;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onFavorite;
    public final Function1 onVenueClick;
    public final Function0 onTicketClick;
    public final Function2 onReserve;
    public final Function2 onReport;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onReviewOpen;
    public final Function1 onPerformerClick;
    public final Function1 onPhotoClick;
    public final Function1 onProgrammeClick;
    public final Function0 onCalendarAdd;
    public final Function1 onFilterChange;
    public final Function1 onSortChange;
    public final Function1 onDismissBanner;
    public final Function0 onRefresh;
    public final Function2 onSubmitReview;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final Function0 onError;
    public final Map metadata;
    public final List relatedEvents;
    public final Function0 onOpenMap;
    /**
     * This is the change-tracking mask from the creating call site. Before handing it to r0.e_2.N,
     * invoke sets its lowest bit, so the value passed there always has bit 0 set.
     */
    public final int changed;

    /**
     * The parameter order matches the argument order in the ConcertEventContent call, which keeps
     * invoke a straight pass-through. Reordering one side without the other would still compile
     * for same-typed parameters, such as the many booleans and Function0 callbacks, but it would
     * route values into the wrong slots.
     */
    public ConcertDetailContent(ConcertEvent event, List dates, Venue venue, User user, boolean isFavorite, boolean isPast, boolean isSaved, int photoIndex, String videoUrl, boolean hasLive,
            boolean ticketState, ConcertDetailOptions options, boolean isExpanded, boolean showReviews, boolean isLoading, boolean isRefreshing, String subtitle, List photos, List performers, boolean hasReview,
            String reviewText, boolean isReviewLoading, boolean isCheckedIn, List reviews, int rating, boolean showBanner, String bannerMessage, boolean isOffline, Function1 onDateSelect,
            Function0 onBack, Function0 onShare, Function0 onFavorite, Function1 onVenueClick, Function0 onTicketClick,
            Function2 onReserve, Function2 onReport, Function0 onPlay, Function0 onPause, Function0 onReviewOpen,
            Function1 onPerformerClick, Function1 onPhotoClick, Function1 onProgrammeClick, Function0 onCalendarAdd, Function1 onFilterChange,
            Function1 onSortChange, Function1 onDismissBanner, Function0 onRefresh, Function2 onSubmitReview, Function0 onLoadMore, Function0 onRetry, Function0 onError, Map metadata,
            List relatedEvents, Function0 onOpenMap, int changed) {
        // Each argument is assigned as is, with no copying or null checks, so the lists and the
        // map stay shared with the caller.
        this.event = event;
        this.dates = dates;
        this.venue = venue;
        this.user = user;
        this.isFavorite = isFavorite;
        this.isPast = isPast;
        this.isSaved = isSaved;
        this.photoIndex = photoIndex;
        this.videoUrl = videoUrl;
        this.hasLive = hasLive;
        this.ticketState = ticketState;
        this.options = options;
        this.isExpanded = isExpanded;
        this.showReviews = showReviews;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.subtitle = subtitle;
        this.photos = photos;
        this.performers = performers;
        this.hasReview = hasReview;
        this.reviewText = reviewText;
        this.isReviewLoading = isReviewLoading;
        this.isCheckedIn = isCheckedIn;
        this.reviews = reviews;
        this.rating = rating;
        this.showBanner = showBanner;
        this.bannerMessage = bannerMessage;
        this.isOffline = isOffline;
        this.onDateSelect = onDateSelect;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onVenueClick = onVenueClick;
        this.onTicketClick = onTicketClick;
        this.onReserve = onReserve;
        this.onReport = onReport;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onReviewOpen = onReviewOpen;
        this.onPerformerClick = onPerformerClick;
        this.onPhotoClick = onPhotoClick;
        this.onProgrammeClick = onProgrammeClick;
        this.onCalendarAdd = onCalendarAdd;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onDismissBanner = onDismissBanner;
        this.onRefresh = onRefresh;
        this.onSubmitReview = onSubmitReview;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onError = onError;
        this.metadata = metadata;
        this.relatedEvents = relatedEvents;
        this.onOpenMap = onOpenMap;
        this.changed = changed;
    }

    /**
     * Compose calls this with the active Composer and a changed argument. changedArg is never
     * read; the flags come from the stored changed field instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast assumes the first argument is a Composer; any other object throws
        // ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Example: a stored changed value of 6 is ORed with 1 to give 7, and 7 is what r0.e_2.N
        // receives.
        int flags = r0.e_2.N(changed | 1);
        // The captured values come first, and the composer and flags come last, in the order the
        // composable expects.
        EventComposables.ConcertEventContent(event, dates, venue, user, isFavorite, isPast, isSaved, photoIndex, videoUrl, hasLive, ticketState, options, isExpanded, showReviews, isLoading, isRefreshing, subtitle, photos, performers, hasReview, reviewText, isReviewLoading, isCheckedIn, reviews, rating, showBanner, bannerMessage, isOffline, onDateSelect, onBack, onShare, onFavorite, onVenueClick, onTicketClick, onReserve, onReport, onPlay, onPause, onReviewOpen, onPerformerClick, onPhotoClick, onProgrammeClick, onCalendarAdd, onFilterChange, onSortChange, onDismissBanner, onRefresh, onSubmitReview, onLoadMore, onRetry, onError, metadata, relatedEvents, onOpenMap, composer, flags);
        // A Kotlin Function2 must return a value, so the side-effect-only body returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
