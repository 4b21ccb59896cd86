/*
 * Runs one of three no-argument actions picked by the constructor's variant and returns Unit. Both
 * callback variants pass an id and a name to a stored two-argument callback. Variant 1 clears a UI
 * state, then records every completed achievement as seen in shared preferences and empties the
 * repository's pending list. Callers must set artistList and followingList to the types the chosen
 * variant casts them to before invoking.
 */
package app.passport;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import collections.CollectionsKt;
import collections.ListUtils;

import androidx.compose.runtime.MutableState;
import app.firebase.Achievement;
import app.firebase.FollowableProfile;
import app.firebase.PassportRepository;

/**
 * The meaning of artistList and followingList depends on variant: a Function2 callback or a
 * Context in the first, and the item or MutableState in the second.
 */
public final class AchievementsActions implements Function0 {
    public final int variant;
    public Object artistList;
    public Object followingList;

    public AchievementsActions(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Read once here, because every branch treats followingList as its payload.
        Object payload = this.followingList;
        switch (variant) {
            case 0:
                Function2 itemCallback = (Function2) this.artistList;
                FollowableProfile followingItem = (FollowableProfile) payload;
                itemCallback.invoke(followingItem.getAuthUserId(), followingItem.getDisplayName());
                return unit;
            case 1:
                Context context = (Context) this.artistList;
                ((MutableState) payload).setValue(null);
                PassportRepository.INSTANCE.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("passport_prefs", 0);
                Iterable achievements = (Iterable) PassportRepository.achievementState.getValue();
                ArrayList completed = new ArrayList();
                Iterator it = achievements.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((Achievement) next).isComplete()) {
                        completed.add(next);
                    }
                }
                // Sized to the completed list so adding the ids never grows the array.
                ArrayList completedIds = new ArrayList(CollectionsKt.sizeOrDefault(completed));
                Iterator completedIterator = completed.iterator();
                while (completedIterator.hasNext()) {
                    completedIds.add(((Achievement) completedIterator.next()).id);
                }
                Set stringSet = sharedPreferences.getStringSet("seen_achievement_ids", EmptySet.INSTANCE);
                // The set from getStringSet is copied into a mutable set rather than changed in
                // place. With stored {a} and completed ids {a, b}, the saved set becomes {a, b},
                // and duplicates collapse.
                Set seenIds = stringSet != null ? ListUtils.toMutableSet((Iterable) stringSet) : new LinkedHashSet();
                seenIds.addAll(completedIds);
                // apply() writes asynchronously, so the new set is not on disk yet when the method
                // returns.
                sharedPreferences.edit().putStringSet("seen_achievement_ids", seenIds).apply();
                MutableStateFlow mutableStateFlow = PassportRepository.pendingState;
                mutableStateFlow.getClass();
                // Emptying the pending list after the seen ids are saved leaves nothing queued for
                // the ids just stored.
                mutableStateFlow.setValue(EmptyList.INSTANCE);
                return unit;
            // Same shape as case 0, but reads id and name from a FollowedEntry instead of a
            // FollowableProfile.
            default:
                Function2 rowCallback = (Function2) this.artistList;
                FollowedEntry followingRow = (FollowedEntry) payload;
                rowCallback.invoke(followingRow.getId(), followingRow.getName());
                return unit;
        }
    }
}
