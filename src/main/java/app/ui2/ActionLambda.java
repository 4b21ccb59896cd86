/*
 * A single Function0 class whose kind, fixed at construction, picks one of five click actions.
 * Callers fill the public fields before invoking, and each branch casts those fields to the types
 * it needs, so what a field holds depends on kind. Kinds 0, 2 and the default pass their captured
 * view models, services and states to a coroutine launched in the scope held in receiver. Kind 1
 * clears concert search filters at once, both in screen state and in EventViewModel. Kind 3
 * toggles the user's reaction on a concert event, changing local state before it launches the
 * backend write.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.FeedPost;
import com.lanroria.promusica.models.ReactionType;
import collections.MapsKt2;
import app.concert.ui.ConcertReactionAction;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.feed2.EventDetailSuspendAction;
import app.firebase.AnalyticsTracker;
import app.firebase.CoCreatorService;
import app.firebase.FirebaseManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;

    /**
     * Untyped slots shared by all kinds: item is a UserViewModel in kinds 0 and 2, a MutableState
     * in kind 1, a ConcertEvent in kind 3 and a FeedPost otherwise, so a field filled for the
     * wrong kind fails with ClassCastException inside invoke.
     */
    public Object receiver, item, source, extra, secondState, thirdState, fourthState;

    public MutableState firstState;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Set to true before the coroutine is launched, so the UI sees the change at once;
                // the same state is also handed to the coroutine.
                firstState.setValue(Boolean.TRUE);
                BuildersKt.launch((CoroutineScope) this.receiver, null, new EventDetailSuspendAction((UserViewModel) this.item, (CoCreatorService) this.source, (Function0) this.extra, (MutableState) secondState, (MutableState) thirdState, firstState, (MutableState) fourthState, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                EventViewModel viewModel = (EventViewModel) this.receiver;
                firstState.setValue("");
                ((MutableState) secondState).setValue("");
                ((MutableState) thirdState).setValue(0.0F);
                ConcertsScreen.resetFilters((MutableState) fourthState, (MutableState) this.item, (MutableState) this.source, (MutableState) this.extra);
                viewModel.getSearchQuery().setValue("");
                viewModel.getCityFilter().setValue(null);
                viewModel.getTypeFilter().setValue(null);
                viewModel.getFreeTicketsOnly().setValue(Boolean.FALSE);
                viewModel.getRadiusKm().setValue(0);
                viewModel.getStartDate().setValue(null);
                viewModel.getEndDate().setValue(null);
                // Runs after every setter above, so the filter pass sees the cleared query, null
                // city, type and dates, radius 0 and free-tickets off.
                viewModel.applyFilters();
                return Unit.INSTANCE;
            }
            case 2: {
                BuildersKt.launch((CoroutineScope) this.receiver, null, new VerificationSubmitter((UserViewModel) this.item, (FirebaseFirestore) this.source, firstState, (MutableState) secondState, (MutableState) thirdState, (MutableState) fourthState, (MutableState) this.extra, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                String key = (String) secondState;
                ReactionType newReaction = (ReactionType) thirdState;
                SnapshotStateMap reactions = (SnapshotStateMap) fourthState;
                ConcertEvent event = (ConcertEvent) item;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                State reactionState = (State) this.source;
                MutableState reactionPickerState = firstState;
                FirebaseManager firebaseManager = (FirebaseManager) this.extra;
                // A null key returns at once and leaves the map, the picker and the backend
                // untouched.
                if (key != null) {
                    ReactionType oldReaction = (ReactionType) reactionState.getValue();
                    // selecting the current reaction again removes it
                    ReactionType reactionValue = (oldReaction == newReaction) ? null : newReaction;
                    // Example: if the stored reaction is X and X is picked again, reactionValue is
                    // null and the key is removed; picking Y instead stores Y's string value under
                    // the key.
                    if (reactionValue != null) {
                        reactions.put(key, reactionValue.getValue());
                    } else {
                        reactions.remove(key);
                    }
                    // The picker closes whether the reaction was set or removed.
                    reactionPickerState.setValue(Boolean.FALSE);
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    String eventId = event.getId();
                    // Analytics records the reaction's string value, or "removed" when the toggle
                    // cleared it.
                    String reactionName = reactionValue != null ? reactionValue.getValue() : null;
                    if (reactionName == null) {
                        reactionName = "removed";
                    }
                    AnalyticsTracker.logUserAction("event_reaction", eventId, "home:memories", MapsKt2.mapOf(new Pair<>("reaction", reactionName)));
                    // The write is launched only after the map has changed, so the UI updates
                    // before the backend; a null reactionValue is sent when the reaction was
                    // removed.
                    BuildersKt.launch(scope, null, new ConcertReactionAction(firebaseManager, event, key, reactionValue, null, 1), 3);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            default: {
                BuildersKt.launch((CoroutineScope) this.receiver, null, new ta.EventScreenActions((FeedPost) this.item, (FeedViewModel) this.source, (Function0) this.extra, firstState, (MutableState) secondState, (MutableState) thirdState, (MutableState) fourthState), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
