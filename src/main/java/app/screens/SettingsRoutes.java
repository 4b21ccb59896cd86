/*
 * Supplies the composable content of several navigation destinations from one class. The id given
 * to the constructor picks a branch of invoke. Invoke takes the animated scope, the back-stack
 * entry, a composer and a change mask, which is the parameter list that Navigation Compose passes
 * to destination content. The creator assigns the view model and the nav controller to the public
 * fields before the content is first invoked. Each branch builds its callbacks around the nav
 * controller, keeps them in the composer's remembered slots so recompositions reuse them, and then
 * calls one screen composable with the view model.
 */
package app.screens;

import android.os.BaseBundle;

import com.lanroria.promusica.models.ReportTargetType;

import common.CommonScreensKt;
import common.UserNavigationAction;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import viewmodel.UserViewModel;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.net.URLDecoder;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.ui2.ComposeScreensKt;
import ui.MoreScreensKt;

public final class SettingsRoutes implements Function4 {
    /**
     * Fixed at construction, this value chooses the branch of invoke on every call.
     */
    public final int classId;
    /**
     * The constructor leaves this null, so it must be assigned before invoke. Invoke copies it to
     * a local and passes it unchanged to whichever screen the branch calls.
     */
    public UserViewModel userViewModel;
    /**
     * Also assigned after construction. Every remembered callback is keyed on it, so assigning a
     * different controller makes the next composition rebuild those callbacks.
     */
    public NavHostController navController;

    public SettingsRoutes(int i) {
        classId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fields are copied to locals once per call. All steps of the branch, including the
        // lambda built in case 1, therefore use the same controller even if a field is reassigned
        // meanwhile.
        int i = classId;
        Unit unit = Unit.INSTANCE;
        UserViewModel viewModel = this.userViewModel;
        NavHostController navController = this.navController;
        // Each id renders the content of one navigation destination.
        switch (i) {
            case 0:
                AnimatedContentScope layoutScope = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                Integer changed = (Integer) p4;
                // Dereferencing the scope and the entry makes a null argument fail here with a
                // NullPointerException before anything is composed.
                layoutScope.getClass();
                entryArguments.getClass();
                // changed() compares navController with the value this slot recorded on the
                // previous composition and records the new one. rememberedValue() then returns the
                // object stored in the next slot, or the Empty sentinel on the first composition.
                boolean changedHandle = composer.changed(navController);
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt only on the first composition or when the controller
                // differs. Otherwise the stored instance is reused, so the screen receives the
                // same callback object across recompositions.
                if (changedHandle || rememberedValue == Composer.Companion.getEmpty()) {
                    RequestPathLambda requestPathLambda = new RequestPathLambda(7);
                    requestPathLambda.navigator = navController;
                    rememberedValue = requestPathLambda;
                    // Orders the write of the navigator field before the store that hands the
                    // object to the composer, so a reader of the remembered value sees the field
                    // already set.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                // This cast relies on slot order: the branch must call changed and rememberedValue
                // in the same sequence on every composition, or this slot could hold an object of
                // another type.
                Function2 onRequest = (Function2) rememberedValue;
                boolean changedHandle2 = composer.changed(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedHandle2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction = new NavigationAction(22);
                    navigationAction.navController = navController;
                    rememberedValue2 = navigationAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onBack = (Function0) rememberedValue2;
                Set keys = UserViewModel.Companion.getADMIN_EMAILS();
                CommonScreensKt.UserEntryScreen(viewModel, onRequest, onBack, composer, 8);
                return unit;
            // Builds four remembered callbacks plus one lambda that is not remembered, then passes
            // all five to the user actions screen together with the view model.
            case 1:
                AnimatedContentScope layoutScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                Integer changed2 = (Integer) p4;
                layoutScope2.getClass();
                entryArguments2.getClass();
                boolean changedHandle3 = composer2.changed(navController);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedHandle3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction2 = new NavigationAction(23);
                    navigationAction2.navController = navController;
                    rememberedValue3 = navigationAction2;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onBack2 = (Function0) rememberedValue3;
                // The non-short-circuit | makes both changed() calls always run. Each call records
                // its argument in its own slot, so skipping the second one whenever the first
                // returned true would shift every later slot in this branch. This callback
                // captures both the view model and the controller, so a change in either rebuilds
                // it.
                boolean changedScope = composer2.changed(viewModel) | composer2.changed(navController);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedScope || rememberedValue4 == Composer.Companion.getEmpty()) {
                    UserNavigationAction userNavigationAction = new UserNavigationAction(4);
                    userNavigationAction.viewModel = viewModel;
                    userNavigationAction.navController = navController;
                    rememberedValue4 = userNavigationAction;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 onUserAction = (Function0) rememberedValue4;
                boolean changedHandle4 = composer2.changed(navController);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changedHandle4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction3 = new NavigationAction(24);
                    navigationAction3.navController = navController;
                    rememberedValue5 = navigationAction3;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Function0 onFirstAction = (Function0) rememberedValue5;
                boolean changedHandle5 = composer2.changed(navController);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changedHandle5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction4 = new NavigationAction(25);
                    navigationAction4.navController = navController;
                    rememberedValue6 = navigationAction4;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function0 onSecondAction = (Function0) rememberedValue6;
                Set keys2 = UserViewModel.Companion.getADMIN_EMAILS();
                // This lambda is not remembered, so each composition of this branch creates a new
                // one. It captures the local controller and passes it, with the route
                // "notification_settings", null and 6, to t6.s_2.k.
                Function0 onNotificationSettings = () -> {
                    t6.s_2.k(navController, "notification_settings", null, 6);
                    return Unit.INSTANCE;
                };
                ComposeScreensKt.UserActionsScreen(viewModel, onBack2, onUserAction, onNotificationSettings, onFirstAction, onSecondAction, composer2, 8);
                return unit;
            case 2:
                AnimatedContentScope layoutScope3 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments3 = (NavBackStackEntry) p2;
                Composer composer3 = (Composer) p3;
                Integer changed3 = (Integer) p4;
                layoutScope3.getClass();
                entryArguments3.getClass();
                boolean changedHandle6 = composer3.changed(navController);
                Object rememberedValue7 = composer3.rememberedValue();
                if (changedHandle6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction5 = new NavigationAction(8);
                    navigationAction5.navController = navController;
                    rememberedValue7 = navigationAction5;
                    VarHandle.storeStoreFence();
                    composer3.updateRememberedValue(rememberedValue7);
                }
                Function0 onBack3 = (Function0) rememberedValue7;
                Set keys3 = UserViewModel.Companion.getADMIN_EMAILS();
                MoreScreensKt.UserDetailsScreen(viewModel, onBack3, composer3, 8);
                return unit;
            case 3:
                AnimatedContentScope layoutScope4 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments4 = (NavBackStackEntry) p2;
                Composer composer4 = (Composer) p3;
                Integer changed4 = (Integer) p4;
                layoutScope4.getClass();
                entryArguments4.getClass();
                boolean changedHandle7 = composer4.changed(navController);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changedHandle7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    // Unlike the other branches, the back callback here is a NavigateRouteLambda
                    // with id 0, which stores the controller in its navigator field.
                    NavigateRouteLambda navigateRouteLambda = new NavigateRouteLambda(0);
                    navigateRouteLambda.navigator = navController;
                    rememberedValue8 = navigateRouteLambda;
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(rememberedValue8);
                }
                Function0 onBack4 = (Function0) rememberedValue8;
                Set keys4 = UserViewModel.Companion.getADMIN_EMAILS();
                ComposeScreensKt.UserInfoScreen(viewModel, onBack4, composer4, 8);
                return unit;
            case 4:
                AnimatedContentScope layoutScope5 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments5 = (NavBackStackEntry) p2;
                Composer composer5 = (Composer) p3;
                Integer changed5 = (Integer) p4;
                layoutScope5.getClass();
                entryArguments5.getClass();
                boolean changedHandle8 = composer5.changed(navController);
                Object rememberedValue9 = composer5.rememberedValue();
                if (changedHandle8 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction6 = new NavigationAction(5);
                    navigationAction6.navController = navController;
                    rememberedValue9 = navigationAction6;
                    VarHandle.storeStoreFence();
                    composer5.updateRememberedValue(rememberedValue9);
                }
                Function0 onBack5 = (Function0) rememberedValue9;
                Set keys5 = UserViewModel.Companion.getADMIN_EMAILS();
                ComposeScreensKt.UserOptionsScreen(viewModel, onBack5, composer5, 8);
                return unit;
            case 5:
                AnimatedContentScope layoutScope6 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments6 = (NavBackStackEntry) p2;
                Composer composer6 = (Composer) p3;
                Integer changed6 = (Integer) p4;
                layoutScope6.getClass();
                entryArguments6.getClass();
                boolean changedHandle9 = composer6.changed(navController);
                Object rememberedValue10 = composer6.rememberedValue();
                if (changedHandle9 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction7 = new NavigationAction(9);
                    navigationAction7.navController = navController;
                    rememberedValue10 = navigationAction7;
                    VarHandle.storeStoreFence();
                    composer6.updateRememberedValue(rememberedValue10);
                }
                Function0 onBack6 = (Function0) rememberedValue10;
                Set keys6 = UserViewModel.Companion.getADMIN_EMAILS();
                MoreScreensKt.UserOverviewScreen(viewModel, onBack6, composer6, 8);
                return unit;
            case 6:
                AnimatedContentScope layoutScope7 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments7 = (NavBackStackEntry) p2;
                Composer composer7 = (Composer) p3;
                Integer changed7 = (Integer) p4;
                layoutScope7.getClass();
                entryArguments7.getClass();
                // Each argument is read through its own getArguments() call. A missing bundle or
                // key falls back to a default instead of failing: targetType defaults to "user",
                // and the key spelled "targetID" defaults to an empty string.
                BaseBundle arguments = entryArguments7.getArguments();
                String targetType;
                if (arguments == null || (targetType = arguments.getString("targetType")) == null) {
                    targetType = "user";
                }
                BaseBundle arguments2 = entryArguments7.getArguments();
                String targetId;
                if (arguments2 == null || (targetId = arguments2.getString("targetID")) == null) {
                    targetId = "";
                }
                BaseBundle arguments3 = entryArguments7.getArguments();
                // A missing targetName stays an empty string, and decoding an empty string yields
                // an empty string.
                String str = "";
                if (arguments3 != null) {
                    String targetName = arguments3.getString("targetName");
                    if (targetName != null) {
                        str = targetName;
                    }
                }
                String decode;
                try {
                    // The name is URL-decoded as UTF-8, for example "Main+Hall%21" becomes "Main
                    // Hall!" because URLDecoder also turns + into a space. A malformed escape such
                    // as a trailing "%2" makes URLDecoder throw an IllegalArgumentException, which
                    // is not caught here.
                    decode = URLDecoder.decode(str, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run. When it does, rethrow passes the checked exception on unwrapped.
                    throw rethrow(e);
                }
                // The comparison is exact and case-sensitive: only "event" gives EVENT. The
                // default "user", "Event" or any other string gives USER.
                ReportTargetType reportTargetType = targetType.equals("event") ? ReportTargetType.EVENT : ReportTargetType.USER;
                // Back and dismiss get separate remembered callbacks, NavigationAction 14 and 15.
                // Each is keyed on the controller alone.
                boolean changedHandle10 = composer7.changed(navController);
                Object rememberedValue11 = composer7.rememberedValue();
                if (changedHandle10 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction8 = new NavigationAction(14);
                    navigationAction8.navController = navController;
                    rememberedValue11 = navigationAction8;
                    VarHandle.storeStoreFence();
                    composer7.updateRememberedValue(rememberedValue11);
                }
                Function0 onBack7 = (Function0) rememberedValue11;
                boolean changedHandle11 = composer7.changed(navController);
                Object rememberedValue12 = composer7.rememberedValue();
                if (changedHandle11 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction9 = new NavigationAction(15);
                    navigationAction9.navController = navController;
                    rememberedValue12 = navigationAction9;
                    VarHandle.storeStoreFence();
                    composer7.updateRememberedValue(rememberedValue12);
                }
                Function0 onDismiss = (Function0) rememberedValue12;
                Set keys7 = UserViewModel.Companion.getADMIN_EMAILS();
                // targetId may be empty when the route carries no ID. The screen receives it as
                // is, together with the decoded name.
                ComposeScreensKt.ReportScreen(reportTargetType, targetId, decode, viewModel, onBack7, onDismiss, composer7, 4096);
                return unit;
            // Any classId outside 0 to 6, negative values included, renders the settings screen.
            default:
                AnimatedContentScope layoutScope8 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments8 = (NavBackStackEntry) p2;
                Composer composer8 = (Composer) p3;
                Integer changed8 = (Integer) p4;
                layoutScope8.getClass();
                entryArguments8.getClass();
                boolean changedHandle12 = composer8.changed(navController);
                Object rememberedValue13 = composer8.rememberedValue();
                if (changedHandle12 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    NavigationAction navigationAction10 = new NavigationAction(2);
                    navigationAction10.navController = navController;
                    rememberedValue13 = navigationAction10;
                    VarHandle.storeStoreFence();
                    composer8.updateRememberedValue(rememberedValue13);
                }
                Function0 onBack8 = (Function0) rememberedValue13;
                Set keys8 = UserViewModel.Companion.getADMIN_EMAILS();
                ComposeScreensKt.UserSettingsScreen(viewModel, onBack8, composer8, 8);
                return unit;
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes this cast at run time, so the original exception object is thrown
        // as is. At the call site T is inferred as RuntimeException, which lets a checked
        // exception escape without being declared.
        throw (T) thrown;
    }
}
