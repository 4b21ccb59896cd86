/*
 * One Function0 whose kind, set in the constructor, picks one of many small screen actions run on
 * a tap or similar event. The three Object fields hold the captured values, and each kind casts
 * them to its own types. Whoever builds an instance must fill the fields its kind reads; a wrong
 * type fails with ClassCastException at invoke. Every branch returns Unit, and any kind outside 0
 * to 20 takes the default branch.
 */
package app.screens;

import android.location.Location;
import android.os.Bundle;

import app.concert.ui.SelectionResult;
import app.feed2.EventCoroutine;
import app.firebase.AnalyticsTracker;
import app.firebase.FollowableProfile;
import app.passport.FollowedEntry;
import app.ui.screens.PassportRequest;
import app.ui.screens.ViewModelCoroutine;
import app.ui2.ArticleViewModel;
import app.ui2.StateCallback;
import app.ui2.StoryLoadAction;
import app.ui2.WhatsNewContentKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroria.promusica.models.Article;
import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.ReactionType;
import com.lanroria.promusica.models.Story;
import com.lanroria.promusica.models.WatchdogDigestFrequency;

import viewmodel.EventViewModel;
import viewmodel.StoryManager;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ViewActions implements Function0 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ViewActions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Starts null so that kind 1 falls back to LIKE when there is no user id.
        ReactionType reactionType = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) this.first;
                EventViewModel eventViewModel = (EventViewModel) this.second;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.third;
                // The search with the query in first runs before navigation. The navigate call
                // receives a PassportRequest(4) as its options builder.
                eventViewModel.searchEvents(str);
                navController.navigate("edit_event", (kotlin.jvm.functions.Function1) new PassportRequest(4));
                return unit;
            case 1:
                String str2 = (String) this.first;
                Function1 onToggleLike = (Function1) this.second;
                ConcertDiscussion concertDiscussion = (ConcertDiscussion) this.third;
                // A null user id skips the lookup. Otherwise the discussion's reaction by that id
                // is passed on, and a null reaction becomes LIKE.
                if (str2 != null) {
                    reactionType = concertDiscussion.reactionBy(str2);
                }
                onToggleLike.invoke(reactionType == null ? ReactionType.LIKE : reactionType);
                return unit;
            case 2:
                Function0 onSave = (Function0) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                MutableState saving = (MutableState) this.third;
                // Launches an EventCoroutine carrying the save callback and the saving state in
                // the scope from second.
                kc.o0_2.o(scope, null, new EventCoroutine(onSave, saving, null, 0), 3);
                return unit;
            case 3:
                MutableState tempFrequency = (MutableState) this.first;
                WatchdogDigestFrequency severity = (WatchdogDigestFrequency) this.second;
                MutableState digestFrequency = (MutableState) this.third;
                // Stores the chosen frequency, then sets the third state false.
                tempFrequency.setValue(severity);
                digestFrequency.setValue(Boolean.FALSE);
                return unit;
            case 4:
                Function1 onSave2 = (Function1) this.second;
                MutableState tempText = (MutableState) this.first;
                MutableState showTextSheet = (MutableState) this.third;
                // Only when ic.m_2.m0 returns false for the text is the ic.m_2.y0 result passed to
                // onSave2 and the sheet closed. Otherwise nothing changes and the sheet stays
                // open.
                if (!ic.m_2.m0((String) tempText.getValue())) {
                    onSave2.invoke(ic.m_2.y0((String) tempText.getValue()).toString());
                    showTextSheet.setValue(Boolean.FALSE);
                }
                return unit;
            case 5:
                androidx.compose.ui.hapticfeedback.HapticFeedback onPublished = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.second;
                Function0 navigateBack = (Function0) this.first;
                List selectedImages = (List) ((MutableState) this.third).getValue();
                // An empty image list counts as a "thought" post, and one or more images as
                // "photo". Logging is skipped when no analytics instance is set, but the feedback
                // and back navigation still run.
                String postType = selectedImages.isEmpty() ? "thought" : "photo";
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("post_type", postType);
                    firebaseAnalytics.logEvent("post_create", bundle);
                }
                r1.b_2.a(onPublished, 0);
                navigateBack.invoke();
                return unit;
            // Kind 6 passes two fixed strings to the callback.
            case 6:
                ((Function2) this.second).invoke((String) this.first, (String) this.third);
                return unit;
            // Kind 7 reads the second string from the state at the moment of the tap, so later
            // edits are included.
            case 7:
                ((Function2) this.second).invoke((String) this.first, (String) ((MutableState) this.third).getValue());
                return unit;
            case 8:
                String id = (String) this.first;
                MutableState showEditor = (MutableState) this.second;
                StoryManager storyManager = (StoryManager) this.third;
                // The editor is hidden in every case. A StoryLoadAction is launched in the
                // kc.l0.b() scope only for a non-null id.
                showEditor.setValue(Boolean.FALSE);
                if (id != null) {
                    kc.o0_2.o(kc.l0.b(), null, new StoryLoadAction(storyManager, id, null, 1), 3);
                }
                return unit;
            case 9:
                EventViewModel eventViewModel2 = (EventViewModel) this.second;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = eventViewModel2.getRadiusKm();
                MutableState tempLocalRadius = (MutableState) this.first;
                State deviceLocation = (State) this.third;
                // a positive radius also stores the device location, zero turns the radius filter off
                if (((Number) tempLocalRadius.getValue()).floatValue() > 0.0f) {
                    Location location = (Location) deviceLocation.getValue();
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = eventViewModel2.getLocation();
                        Double valueOf = Double.valueOf(latitude);
                        Double valueOf2 = Double.valueOf(longitude);
                        Pair<Double, Double> pair2 = new Pair<>(valueOf, valueOf2);
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(pair2);
                        eventViewModel2.applyFilters();
                    }
                    // The radius is truncated, not rounded, so 25.7 becomes 25. A missing device
                    // location keeps the old stored location but still applies the radius. With a
                    // location present, applyFilters runs twice, once after each update.
                    Integer value = Integer.valueOf((int) ((Number) tempLocalRadius.getValue()).floatValue());
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(value);
                    eventViewModel2.applyFilters();
                } else {
                    // Zero and negative values both store 0.
                    Integer value2 = 0;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(value2);
                    eventViewModel2.applyFilters();
                }
                return unit;
            case 10:
                androidx.compose.ui.hapticfeedback.HapticFeedback callback = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.second;
                Function1 onSelect = (Function1) this.first;
                ConcertEvent suggested = (ConcertEvent) this.third;
                // Feedback runs before the suggested event reaches onSelect.
                r1.b_2.a(callback, 9);
                onSelect.invoke(suggested);
                return unit;
            case 11:
                List descriptors = (List) this.second;
                MutableState expandedDesc = (MutableState) this.first;
                MutableState selectedDescIndex = (MutableState) this.third;
                // Collapses the expanded descriptor. A stored selection is dropped only when
                // rb.e_2.a0 returns false for it against the descriptor list; a null selection is
                // left alone.
                expandedDesc.setValue(null);
                if (((Integer) selectedDescIndex.getValue()) != null && !rb.e_2.a0((Iterable) descriptors, (Integer) selectedDescIndex.getValue())) {
                    selectedDescIndex.setValue(null);
                }
                return unit;
            case 12:
                UserViewModel userViewModel = (UserViewModel) this.second;
                Function0 onDone = (Function0) this.first;
                ((MutableState) this.third).setValue(Boolean.TRUE);
                // The third state is already true when the onboarding is completed and onDone
                // runs.
                userViewModel.completeIntroOnboarding();
                onDone.invoke();
                return unit;
            case 13:
                Story story = (Story) this.second;
                MutableState startedStory = (MutableState) this.first;
                MutableState showViewer = (MutableState) this.third;
                // The story is stored before the viewer flag is raised.
                startedStory.setValue(story);
                showViewer.setValue(Boolean.TRUE);
                return unit;
            case 14:
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.second;
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                Function0 onNavigateToMain = (Function0) this.third;
                // advance to the next page until the last one is reached
                if (pagerState.getCurrentPage() < a9.a_2.p(WhatsNewContentKt.getWhatsNewPages())) {
                    kc.o0_2.o(scope2, null, new a0.w_2(pagerState, null, 2), 3);
                } else {
                    // Reached when the current page is at or past a9.a_2.p of the page list; in
                    // the other branch onNavigateToMain is never called.
                    onNavigateToMain.invoke();
                }
                return unit;
            case 15:
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.second;
                MutableState isSearchFocused = (MutableState) this.first;
                MutableState searchQuery = (MutableState) this.third;
                // Kind 15 clears focus without forcing it, then resets the focus flag and the
                // query.
                focusManager.clearFocus(false);
                isSearchFocused.setValue(Boolean.FALSE);
                searchQuery.setValue("");
                return unit;
            case 16:
                androidx.compose.runtime.snapshots.SnapshotStateList idSet = (androidx.compose.runtime.snapshots.SnapshotStateList) this.second;
                MutableState isSearchFocused2 = (MutableState) this.first;
                MutableState searchQuery2 = (MutableState) this.third;
                // Kind 16 resets the same two states without touching the focus manager, and also
                // empties the id list in second.
                isSearchFocused2.setValue(Boolean.FALSE);
                searchQuery2.setValue("");
                idSet.clear();
                return unit;
            case 17:
                // The result is stored in the third state before the callback in first receives
                // it.
                SelectionResult result = (SelectionResult) this.second;
                ((MutableState) this.third).setValue(result);
                ((Function1) this.first).invoke(result);
                return unit;
            // Passes the third state's int value at tap time, together with the list in first, to
            // the callback.
            case 18:
                ((Function2) this.second).invoke(((Number) ((MutableState) this.third).getValue()).intValue(), (List) this.first);
                return unit;
            case 19:
                ArticleViewModel articleViewModel = (ArticleViewModel) this.second;
                MutableState commentsLoaded = (MutableState) this.first;
                MutableState peopleState = (MutableState) this.third;
                // The loaded flag is set true before the load starts. The id of the article in the
                // third state is passed as startAfterId, together with a StateCallback over both
                // states, to a ViewModelCoroutine launched in
                // androidx.lifecycle.o0_2.h(articleViewModel).
                commentsLoaded.setValue(Boolean.TRUE);
                String startAfterId = ((Article) peopleState.getValue()).getId();
                StateCallback callback2 = new StateCallback(peopleState, commentsLoaded, 5);
                // Orders the callback's field stores before it is handed to the coroutine.
                VarHandle.storeStoreFence();
                kc.o0_2.o(androidx.lifecycle.o0_2.h(articleViewModel), null, new ViewModelCoroutine(articleViewModel, startAfterId, callback2, null, 24), 3);
                return unit;
            case 20:
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) this.second;
                FollowableProfile profile = (FollowableProfile) this.third;
                String venueId = (String) this.first;
                // Launches an EventCoroutine with the profile and the id from first, in the scope
                // from second.
                kc.o0_2.o(scope3, null, new EventCoroutine(profile, venueId, null, 19), 3);
                return unit;
            default:
                Function2 onProfileSelected = (Function2) this.second;
                FollowedEntry entry = (FollowedEntry) this.first;
                MutableState showFollowingPicker = (MutableState) this.third;
                // Hides the picker first, then passes the entry's id and name to the callback.
                showFollowingPicker.setValue(Boolean.FALSE);
                onProfileSelected.invoke(entry.getId(), entry.getName());
                return unit;
        }
    }
}
