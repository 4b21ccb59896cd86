/*
 * Composes a sheet from its captured state: on each composition it reads the current user and name
 * from their states, builds or reuses five callbacks, and passes everything to
 * CommentSectionKt.drawPhotoShareSheet. Each callback is kept in the composer's remembered slots,
 * so it survives recomposition and is rebuilt only when the inputs it captures change. The
 * remembered slots are read by position, so the five rememberedValue calls must keep their order
 * and all run on every pass.
 */
package app.concert.ui;

import android.content.Context;

import com.lanroria.promusica.models.User;

import viewmodel.FeedViewModel;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.feed2.CoroutineActionLambda;
import app.feed2.PickerLauncher;

import app.ui2.StateSetter;

import app.screens.ViewActions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import kotlinx.coroutines.CoroutineScope;

public final class UserProfileLoader implements Function3 {
    public Context context;
    public MutableState userState;
    public MutableState nameState;
    public MutableState flagState;
    public MutableState countState;
    public FocusManager statsState;
    public boolean isReady;
    public Function0 onClick;
    public ActivityResultLauncher feedItem;
    public CoroutineScope locationProvider;
    public SnapshotStateList list;
    public FeedViewModel dataStore;
    
    /**
     * Only the second argument, the Composer, is used; the first and third are ignored.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        boolean isReady = this.isReady;
        FocusManager statsState = this.statsState;
        SnapshotStateList list = this.list;
        ActivityResultLauncher feedItem = this.feedItem;
        MutableState userState = this.userState;
        CoroutineScope locationProvider = this.locationProvider;
        Context context = this.context;
        FeedViewModel dataStore = this.dataStore;
        Function0 onClick = this.onClick;
        MutableState nameState = this.nameState;
        State flagState = this.flagState;
        MutableState countState = this.countState;
        Composer composer = (Composer) object2;
        // Reading these states during composition subscribes this content to them, so a new user
        // or name value triggers recomposition.
        User user = (User) userState.getValue();
        String name = (String) nameState.getValue();
        Object nameSetter = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The name setter captures nameState only and is created once, so later reassignments of
        // the nameState field are not seen by it.
        if (nameSetter == empty) {
            StateSetter stateSetter = new StateSetter(22);
            nameSetter = stateSetter;
            stateSetter.state = nameState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(nameSetter);
        }
        Function1 onNameChange = (Function1) nameSetter;
        boolean flag = (Boolean) flagState.getValue();
        boolean feedItemChanged = composer.changedInstance(feedItem);
        Object launcherAction = composer.rememberedValue();
        // The picker action is recreated whenever a different launcher instance arrives, so it
        // never holds an earlier launcher.
        if (feedItemChanged || launcherAction == empty) {
            PickerLauncher pickerLauncher = new PickerLauncher(8);
            launcherAction = pickerLauncher;
            pickerLauncher.launcher = feedItem;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(launcherAction);
        }
        Function0 onPick = (Function0) launcherAction;
        Object removeAction = composer.rememberedValue();
        // This ListUpdater uses its removal branch: it drops the entry at the given index when it
        // is in range and ignores other indexes.
        if (removeAction == empty) {
            ListUpdater listUpdater = new ListUpdater(1);
            removeAction = listUpdater;
            listUpdater.list = list;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(removeAction);
        }
        Function1 onRemove = (Function1) removeAction;
        Object viewAction = composer.rememberedValue();
        // Created once, holding list, countState and nameState as they were on the first pass.
        if (viewAction == empty) {
            ViewActions viewActions = new ViewActions(16);
            viewAction = viewActions;
            viewActions.second = list;
            viewActions.first = countState;
            viewActions.third = nameState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(viewAction);
        }
        Function0 onView = (Function0) viewAction;
        // The non-short-circuit | makes every changed or changedInstance call run, because each
        // records its value in the composer; a change in any of the five inputs rebuilds the
        // submit action.
        boolean changed = composer.changed(userState) | composer.changedInstance(locationProvider) | composer.changedInstance(context)
                | composer.changedInstance(dataStore) | composer.changed(onClick);
        Object submitAction = composer.rememberedValue();
        if (changed || submitAction == empty) {
            CoroutineActionLambda coroutineActionLambda = new CoroutineActionLambda(5);
            submitAction = coroutineActionLambda;
            coroutineActionLambda.source = list;
            coroutineActionLambda.scope = locationProvider;
            coroutineActionLambda.mainState = userState;
            coroutineActionLambda.sideState = nameState;
            coroutineActionLambda.subject = context;
            coroutineActionLambda.handler = dataStore;
            coroutineActionLambda.extra = flagState;
            coroutineActionLambda.last = onClick;
            coroutineActionLambda.additional = countState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(submitAction);
        }
        // The value read from flagState fills the fourth parameter and isReady the fifth;
        // 907739520 is the fixed flag mask.
        CommentSectionKt.drawPhotoShareSheet(user, name, onNameChange, flag, isReady, statsState, list, onPick, onRemove, onView,
                (Function0) submitAction, composer, 907739520, 0);
        return Unit.INSTANCE;
    }
}
