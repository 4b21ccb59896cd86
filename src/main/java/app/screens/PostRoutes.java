/*
 * Renders the two shared-post routes, and both show SharedPostScreen with the same feed and user
 * view models. Kind 0 opens the screen without a post id, and every other kind reads
 * "sharedPostId" from the back-stack entry. Each call remembers two navigation callbacks keyed on
 * the controller, so recompositions reuse them until the controller changes. The three public
 * fields must be set before the first invoke, because they are read on each call.
 */
package app.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.ui2.ComposeScreensKt;

/**
 * The host calls this as the route's content with a scope, a back-stack entry, a composer and the
 * changed flags, in that order.
 */
public final class PostRoutes implements Function4 {
    /**
     * Selects the branch of invoke: 0 is the screen without a post id, and any other value is the
     * screen for a given post.
     */
    public final int classId;
    public FeedViewModel feedViewModel;
    public UserViewModel userViewModel;
    public NavHostController navController;

    public PostRoutes(int i) {
        classId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = classId;
        Unit unit = Unit.INSTANCE;
        FeedViewModel feedViewModel = this.feedViewModel;
        UserViewModel userViewModel = this.userViewModel;
        NavHostController navController = this.navController;
        switch (i) {
            case 0:
                AnimatedContentScope layoutScope = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                Integer changed = (Integer) p4;
                // getClass throws a NullPointerException when the scope or the entry is null, so a
                // null argument fails here before anything is composed.
                layoutScope.getClass();
                entryArguments.getClass();
                // This is remember keyed on the controller. When the controller changed, or the
                // slot holds Composer.Empty, a new callback is built and stored; otherwise the
                // stored one is reused.
                boolean changedHandle = composer.changed(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changedHandle || rememberedValue == Composer.Companion.getEmpty()) {
                    NavigateRouteLambda navigateRouteLambda = new NavigateRouteLambda(16);
                    navigateRouteLambda.navigator = navController;
                    rememberedValue = navigateRouteLambda;
                    // The fence keeps the write of navigator ordered before the store into the
                    // composer, so the stored callback is published with its controller already
                    // set.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered value is always a NavigateRouteLambda here, so this cast
                // succeeds.
                Function0 onBack = (Function0) rememberedValue;
                boolean changedHandle2 = composer.changed(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedHandle2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    NavigateRouteLambda navigateRouteLambda2 = new NavigateRouteLambda(17);
                    navigateRouteLambda2.navigator = navController;
                    rememberedValue2 = navigateRouteLambda2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onDone = (Function0) rememberedValue2;
                Set keys = UserViewModel.Companion.getADMIN_EMAILS();
                // Kind 0 passes null as the shared post id.
                ComposeScreensKt.SharedPostScreen(feedViewModel, userViewModel, onBack, onDone, null, composer, 72, 16);
                return unit;
            // Kinds other than 0 use their own pair of callbacks, 18 and 19, which are remembered
            // in separate slots from those of kind 0.
            default:
                AnimatedContentScope layoutScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry entryArguments2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                Integer changed2 = (Integer) p4;
                layoutScope2.getClass();
                entryArguments2.getClass();
                BaseBundle arguments = entryArguments2.getArguments();
                String sharedPostId;
                // A missing bundle or a missing "sharedPostId" key both leave the id as "".
                if (arguments == null || (sharedPostId = arguments.getString("sharedPostId")) == null) {
                    sharedPostId = "";
                }
                boolean changedHandle3 = composer2.changed(navController);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedHandle3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    NavigateRouteLambda navigateRouteLambda3 = new NavigateRouteLambda(18);
                    navigateRouteLambda3.navigator = navController;
                    rememberedValue3 = navigateRouteLambda3;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onBack2 = (Function0) rememberedValue3;
                boolean changedHandle4 = composer2.changed(navController);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedHandle4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    NavigateRouteLambda navigateRouteLambda4 = new NavigateRouteLambda(19);
                    navigateRouteLambda4.navigator = navController;
                    rememberedValue4 = navigateRouteLambda4;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 onDone2 = (Function0) rememberedValue4;
                Set keys2 = UserViewModel.Companion.getADMIN_EMAILS();
                // Here the post id is passed, and it is "" when the route had none.
                ComposeScreensKt.SharedPostScreen(feedViewModel, userViewModel, onBack2, onDone2, sharedPostId, composer2, 72, 0);
                return unit;
        }
    }
}
