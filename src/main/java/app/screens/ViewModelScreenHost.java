/*
 * Renders one navigation destination. Each call gets a DiscussionViewModel from the current
 * ViewModelStoreOwner, remembers a set of callbacks bound to the NavHostController, and passes
 * them with the injected view models to FeedHostScreen. The six public fields must be assigned
 * before the first invoke and are read again on every call. The remembered callbacks are rebuilt
 * only when the controller changes between compositions, or, for the event callback, when the
 * event view model changes. With no ViewModelStoreOwner in scope it logs an error and renders
 * nothing.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import util.Logger;
import viewmodel.DiscussionViewModel;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.NotificationViewModel;
import viewmodel.StoryManager;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import app.ui2.ComposeScreensKt;

public final class ViewModelScreenHost implements Function4 {
    public FeedViewModel viewModel;
    public UserViewModel scope;
    public StoryManager navigator;
    public NotificationViewModel callbacks;
    public NavHostController handle;
    public EventViewModel sharedHandle;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        FeedViewModel feedViewModel = this.viewModel;
        UserViewModel userViewModel = this.scope;
        StoryManager storyManager = this.navigator;
        NotificationViewModel notificationViewModel = this.callbacks;
        NavHostController navController = this.handle;
        EventViewModel eventViewModel = this.sharedHandle;
        AnimatedContentScope layoutScope = (AnimatedContentScope) p1;
        NavBackStackEntry entryArguments = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        Integer changed = (Integer) p4;
        layoutScope.getClass();
        entryArguments.getClass();
        // The replaceable group wraps only the view model lookup and is closed straight after it.
        composer.startReplaceableGroup(1729797275);
        // A null result means no owner is in scope, which sends control to the logging path at the
        // end.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        if (owner != null) {
            // An owner that provides default creation extras passes them to the view model
            // factory; any other owner falls back to empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance already held in the owner's ViewModelStore for this
            // class and creates one only on the first call, so recompositions share one
            // DiscussionViewModel.
            ViewModel loadedModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DiscussionViewModel.class), owner, null, null, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            DiscussionViewModel discussionViewModel = (DiscussionViewModel) loadedModel;
            // Each rememberedValue call reads the next remembered slot in composition order, so
            // these six blocks must keep their order; reordering them would hand a value of the
            // wrong type to the casts below.
            boolean changedHandle = composer.changed(navController);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built only on the first composition or when a different controller
            // arrives; otherwise the stored one is reused, which keeps the lambdas stable for
            // FeedHostScreen.
            if (changedHandle || rememberedValue == Composer.Companion.getEmpty()) {
                NavigationAction navigationAction = new NavigationAction(27);
                navigationAction.navController = navController;
                rememberedValue = navigationAction;
                // The fence orders the field write before the callback is stored and becomes
                // reachable through the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onFirstAction = (Function0) rememberedValue;
            boolean changedHandle2 = composer.changed(navController);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedHandle2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Id 11 makes the callback navigate to edit_post/ followed by the post id it
                // receives.
                NavigationCallback navigationCallback = new NavigationCallback(11);
                navigationCallback.handle = navController;
                rememberedValue2 = navigationCallback;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onEditPost = (Function1) rememberedValue2;
            boolean changedHandle3 = composer.changed(navController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedHandle3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Id 12 falls to the default branch, which gives share_post/ followed by the post
                // id.
                NavigationCallback navigationCallback2 = new NavigationCallback(12);
                navigationCallback2.handle = navController;
                rememberedValue3 = navigationCallback2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onSharePost = (Function1) rememberedValue3;
            boolean changedHandle4 = composer.changed(navController);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedHandle4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                NavigationAction navigationAction2 = new NavigationAction(28);
                navigationAction2.navController = navController;
                rememberedValue4 = navigationAction2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onSecondAction = (Function0) rememberedValue4;
            // The non-short-circuit | makes both changed calls run, so each argument's slot is
            // recorded even when the first already differs.
            boolean changedInstance = composer.changed(eventViewModel) | composer.changed(navController);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance || rememberedValue5 == Composer.Companion.getEmpty()) {
                EventDetailNavLambda eventDetailNavLambda = new EventDetailNavLambda(13);
                eventDetailNavLambda.viewModel = eventViewModel;
                eventDetailNavLambda.navController = navController;
                rememberedValue5 = eventDetailNavLambda;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 onEventSelected = (Function1) rememberedValue5;
            boolean changedHandle5 = composer.changed(navController);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedHandle5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                RequestPathLambda requestPathLambda = new RequestPathLambda(0);
                requestPathLambda.navigator = navController;
                rememberedValue6 = requestPathLambda;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue6);
            }
            Function2 onRequest = (Function2) rememberedValue6;
            Set keys = UserViewModel.Companion.getADMIN_EMAILS();
            // The callbacks passed here are the remembered instances, so they stay the same
            // objects across recompositions as long as the controller and event view model are
            // unchanged.
            ComposeScreensKt.FeedHostScreen(feedViewModel, userViewModel, storyManager, notificationViewModel, discussionViewModel, onFirstAction, onEditPost, onSharePost, onSecondAction, onEventSelected, onRequest, composer, 37448);
            return Unit.INSTANCE;
        }
        // Reached only when no owner is in scope; the null return takes the place of the Unit
        // returned on the normal path.
        Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
