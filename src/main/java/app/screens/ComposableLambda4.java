/*
 * Provides the composable bodies that a navigation host and several pagers call with four
 * arguments, and the variant chooses which body runs. The three destination bodies (variants 0 to
 * 2) read the scope, the back-stack entry and the Composer. They build back and click callbacks
 * around the captured NavHostController, keep them as the Composer's remembered values, and pass
 * them to a screen composable. The three pager bodies take a page index instead and draw the media
 * item, the onboarding page or the concert event at that index. Both captured fields are public
 * and untyped, so they must be assigned, with the types the chosen variant casts to, before invoke
 * runs.
 */
package app.screens;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;

import android.os.BaseBundle;

import app.concert.ui.CommentSectionKt;
import app.feed2.FeedComposables;
import app.feed2.MediaItem;
import app.feed2.PhotoItem;
import app.feed2.VideoItem;
import app.firebase.PassportRepository;
import app.ui.screens.ClickCallback;
import app.passport.StampListKt;
import app.ui2.ArticleEntry;
import app.ui2.OnboardingPage;

import com.lanroria.promusica.models.ConcertEvent;

import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.NotificationViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

// Composable content lambdas for navigation destinations and pager items; the variant selects the body.
public final class ComposableLambda4 implements Function4 {
    /**
     * Holds the NavHostController for variants 0 to 2, the MutableState of the media list for 3,
     * the PagerState for 4 and the event click Function1 otherwise; a value of the wrong type
     * fails with ClassCastException at the cast.
     */
    public Object navigator;
    /**
     * Holds the screen's view model for variants 0 to 2, the PagerState for 3, the EnumEntries of
     * OnboardingPage for 4 and the List of ConcertEvent otherwise.
     */
    public Object viewModel;
    /**
     * Fixed per instance; values 0 to 4 each pick their own case, and any other value runs the
     * default event-image body.
     */
    public final int variant;

    public ComposableLambda4(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        // Sentinel compared by identity with each rememberedValue result; on a match, or when a
        // captured input changed, the body builds a new callback and stores it with
        // updateRememberedValue.
        Object empty = r0.m_2.a;
        Unit instance = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                FeedViewModel feedViewModel = (FeedViewModel) this.viewModel;
                NavHostController nav = (NavHostController) this.navigator;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj0;
                NavBackStackEntry entry = (NavBackStackEntry) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                // Both getClass calls fail fast with NullPointerException if the scope or the
                // entry is null.
                contentScope.getClass();
                entry.getClass();
                // A missing arguments bundle and a missing postId key both fall back to an empty
                // postId, so the screen always gets a non-null string; an entry carrying postId
                // "p7" yields "p7".
                BaseBundle arguments = entry.getArguments();
                String postId;
                if (arguments == null || (postId = arguments.getString("postId")) == null) {
                    postId = "";
                }
                // Each rememberedValue and updateRememberedValue pair uses the Composer's next
                // slot, so these remember blocks must run in the same order on every composition.
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                if (navChanged || onBackValue == empty) {
                    NavigationAction action = new NavigationAction(18);
                    onBackValue = action;
                    action.navController = nav;
                    // Orders the navController write before the store that publishes the callback
                    // into the Composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                Function0 onBack = (Function0) onBackValue;
                boolean navChanged2 = composer.changedInstance(nav);
                Object secondActionValue = composer.rememberedValue();
                if (navChanged2 || secondActionValue == empty) {
                    NavigationAction action = new NavigationAction(19);
                    secondActionValue = action;
                    action.navController = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(secondActionValue);
                }
                ArticleEntry.PostDetailScreen(postId, feedViewModel, onBack, (Function0) secondActionValue, composer, 64);
                return instance;
            }
            case 1: {
                NavHostController nav = (NavHostController) this.navigator;
                EventViewModel eventViewModel = (EventViewModel) this.viewModel;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj0;
                NavBackStackEntry entry = (NavBackStackEntry) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                contentScope.getClass();
                entry.getClass();
                State stampsState = r0.e_2.p(PassportRepository.stampsFlow, composer, 0);
                Object scopeValue = composer.rememberedValue();
                // When the slot equals empty, the value from r.h_2.d is used instead of the
                // remembered one; either way, its field a supplies the CoroutineScope given to the
                // click handler.
                kotlinx.coroutines.CoroutineScope scope = ((r0.x_2) (scopeValue == empty ? r.h_2.d(r0.i0_2.j(composer), composer) : scopeValue)).a;
                // The stamp list comes from the State obtained for PassportRepository.stampsFlow
                // and is passed to the timeline as is.
                List stamps = (List) stampsState.getValue();
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                if (navChanged || onBackValue == empty) {
                    NavigateRouteLambda back = new NavigateRouteLambda(15);
                    onBackValue = back;
                    back.navigator = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                Function0 onBack = (Function0) onBackValue;
                // The non-short-circuit | runs all three changedInstance checks, so each one
                // consumes its slot on every composition; a change in any of the three rebuilds
                // the click handler.
                boolean dirty = composer.changedInstance(eventViewModel) | composer.changedInstance(nav) | composer.changedInstance(scope);
                Object onClickValue = composer.rememberedValue();
                if (dirty || onClickValue == empty) {
                    PassportStampClickHandler handler = new PassportStampClickHandler(eventViewModel, nav, scope);
                    onClickValue = handler;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClickValue);
                }
                StampListKt.stampTimeline(0, stamps, onBack, (Function1) onClickValue, composer);
                return instance;
            }
            case 2: {
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.viewModel;
                NavHostController nav = (NavHostController) this.navigator;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj0;
                NavBackStackEntry entry = (NavBackStackEntry) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                contentScope.getClass();
                entry.getClass();
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                if (navChanged || onBackValue == empty) {
                    NavigationAction navigationAction = new NavigationAction(11);
                    onBackValue = navigationAction;
                    navigationAction.navController = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                Function0 onBack = (Function0) onBackValue;
                boolean navChanged2 = composer.changedInstance(nav);
                Object callbackValue = composer.rememberedValue();
                if (navChanged2 || callbackValue == empty) {
                    // Unlike the back action, this callback takes one argument, so it is cast to
                    // Function1 when it is passed as the screen's third parameter.
                    NavigationCallback navigationCallback = new NavigationCallback(2);
                    callbackValue = navigationCallback;
                    navigationCallback.handle = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(callbackValue);
                }
                ArticleEntry.NotificationsScreen(notificationViewModel, onBack, (Function1) callbackValue, composer, 8);
                return instance;
            }
            case 3: {
                PagerState pagerState = (PagerState) this.viewModel;
                State media = (MutableState) this.navigator;
                PagerScope pagerScope = (PagerScope) obj0;
                int index = (Integer) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                pagerScope.getClass();
                // getOrNull returns null for an index outside the list, for example index 4 of a
                // three-item list, and then nothing is emitted for that page.
                MediaItem item = (MediaItem) kotlin.collections.CollectionsKt.getOrNull((List) media.getValue(), index);
                if (item != null) {
                    if (item instanceof PhotoItem) {
                        // Each media type gets its own replace-group key, so when a page's item
                        // switches from photo to video, the old branch's composition state is
                        // dropped instead of reused.
                        composer.startReplaceGroup(484676098);
                        FeedComposables.ConcertPhoto(((PhotoItem) item).photoUrl, composer, 0);
                        composer.endReplaceGroup();
                    } else if (item instanceof VideoItem) {
                        composer.startReplaceGroup(484801028);
                        // Only the page equal to the pager's current page gets true, for example
                        // index 2 while the current page is 2.
                        FeedComposables.WebPageView(((VideoItem) item).videoUrl, pagerState.getCurrentPage() == index, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-815650781);
                        composer.endReplaceGroup();
                        u4.f_2.b();
                        instance = null;
                    }
                }
                return instance;
            }
            case 4: {
                // The onboarding entries are used as a List; an index at or past their size throws
                // IndexOutOfBoundsException from get.
                List pages = (EnumEntries) this.viewModel;
                PagerState pagerState = (PagerState) this.navigator;
                PagerScope pagerScope = (PagerScope) obj0;
                int index = (Integer) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                pagerScope.getClass();
                // Reading getCurrentPage during composition lets the flag follow the pager as its
                // current page changes.
                ArticleEntry.OnboardingPageContent((OnboardingPage) pages.get(index), pagerState.getCurrentPage() == index, composer, 0);
                return instance;
            }
            default: {
                List events = (List) this.viewModel;
                Function1 onEventClick = (Function1) this.navigator;
                PagerScope itemScope = (PagerScope) obj0;
                int index = (Integer) obj1;
                Composer composer = (Composer) obj2;
                Integer changedFlags = (Integer) obj3;
                itemScope.getClass();
                // An index at or past the event list's size throws IndexOutOfBoundsException, so
                // the pager's page count must not exceed the list.
                ConcertEvent event = (ConcertEvent) events.get(index);
                // changed and changedInstance both report a change; the click callback is
                // recreated when either the handler or the event changes.
                boolean changed = composer.changed(onEventClick) | composer.changedInstance(event);
                Object onClickValue = composer.rememberedValue();
                if (changed || onClickValue == empty) {
                    // Storing the event inside the callback instance is what ties a remembered
                    // callback to one page's event.
                    ClickCallback callback = new ClickCallback(11);
                    onClickValue = callback;
                    callback.onClick = onEventClick;
                    callback.item = event;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClickValue);
                }
                CommentSectionKt.ConcertEventImage(event, (Function0) onClickValue, composer, ConcertEvent.$stable);
                return instance;
            }
        }
    }
}
