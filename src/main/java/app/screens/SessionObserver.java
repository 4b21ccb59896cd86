/*
 * Reacts to lifecycle changes of an owner. On resume it marks events as refreshing, launches a
 * user task, starts location reporting for a signed-in user, logs an app_open analytics event and
 * reopens the screen session saved at the last pause. On pause it saves the current screen and
 * ends its session, and it ignores other events. The four public fields are read without null
 * checks on resume, so they must be set before the first ON_RESUME arrives.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroria.promusica.models.User;

import app.firebase.AnalyticsTracker;
import app.firebase.LocationReporter;
import app.firebase.ScreenSession;
import app.ui.screens.SuspendCallTask;

import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class SessionObserver implements LifecycleEventObserver {
    public EventViewModel eventViewModel;
    public UserViewModel userViewModel;
    public kotlinx.coroutines.CoroutineScope scope;
    public Context context;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        EventViewModel eventViewModel = this.eventViewModel;
        UserViewModel userViewModel = this.userViewModel;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        Context context = this.context;
        switch (event) {
            case ON_RESUME:
                {
                    eventViewModel.setRefreshing(true);
                    User user = (User) userViewModel.getCurrentUser().getValue();
                    // The id is null when no user is loaded yet, and SuspendCallTask is still
                    // launched with it.
                    String userId = user != null ? user.getId() : null;
                    kc.o0_2.o(scope, null, new SuspendCallTask(userId, null, 1), 3);
                    // Location reporting depends on the repository's current user id, a separate
                    // source from the user state read above.
                    if (userViewModel.getRepository().getCurrentUserId() != null) {
                        LocationReporter reporter = LocationReporter.getInstance(context);
                        reporter.start();
                        reporter.reportLocation();
                    }
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
                    // app_open is logged only once the analytics instance exists; before that the
                    // event is dropped.
                    if (firebaseAnalytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("platform", "Android");
                        firebaseAnalytics.logEvent("app_open", bundle);
                    }
                    // Resume the screen session that was stored when the app was paused
                    synchronized (tracker) {
                        // getAndSet(null) takes the saved pair and clears it in one step, so a
                        // screen saved at one pause is restored at most once. For a pause saved as
                        // (home, event42), the resume creates a session named home with event id
                        // event42, starting now, with 0L as its fourth value.
                        Pair pending = (Pair) AnalyticsTracker.pausedScreen.getAndSet(null);
                        if (pending != null) {
                            AnalyticsTracker.currentSession.set(new ScreenSession((String) pending.getFirst(), (String) pending.getSecond(), new Date(), 0L));
                            return;
                        }
                    }
                    return;
                }
            case ON_PAUSE:
                {
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    // Locking the tracker instance keeps this save-and-end step from interleaving
                    // with the resume branch, which locks the same object.
                    synchronized (tracker) {
                        ScreenSession session = (ScreenSession) AnalyticsTracker.currentSession.get();
                        if (session != null) {
                            AtomicReference pausedScreen = AnalyticsTracker.pausedScreen;
                            String screenName = session.getName();
                            String screenClass = session.getEventId();
                            // The pair holds the name first and the event id second, the order in
                            // which the resume branch passes them back to the ScreenSession
                            // constructor. Swapping either side would mix the two up.
                            pausedScreen.set(new Pair<>(screenName, screenClass));
                            tracker.endCurrentScreen();
                            return;
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }
}
