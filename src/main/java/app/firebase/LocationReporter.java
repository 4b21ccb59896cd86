package app.firebase;

import android.content.Context;
import android.location.Location;

import app.ui.screens.SuspendTaskLambda;
import app.ui.screens.ViewModelCoroutine;
import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lanroria.promusica.services.PushNotificationService;
import text.LocationLambda;

import kotlin.coroutines.CoroutineContext;

/**
 * Reports the device location at most once per reportInterval; location state is exposed through
 * flows.
 */
public final class LocationReporter {

    public static final ServiceLocator locator = new ServiceLocator();

    public static volatile LocationReporter instance;

    public final Context context;

    // Minimum time in milliseconds between two location reports
    public final long reportInterval;

    public long lastReportTime;

    public final zzbp locationClient;

    public final nc.l0 lastLocation;

    public final nc.w_2 location;

    public final nc.l0 isFetching;

    public final pc.f_2 scope;

    public LocationReporter(Context context) {
        this.context = context;
        // 120000 ms, so reports are at least two minutes apart.
        this.reportInterval = 120000L;
        int i = com.google.android.gms.location.e_2.a;
        this.locationClient = new zzbp(context);
        this.lastLocation = nc.b0_2.b(null);
        this.location = new nc.w_2(this.lastLocation);
        this.isFetching = nc.b0_2.b(Boolean.FALSE);
        this.scope = kc.l0.a(CoroutineContext.Element.DefaultImpls.plus(kc.o0_2.c(), kc.z0_2.b));
    }

    /**
     * Without permission this returns silently and the fetching flag stays false.
     */
    public final void requestLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        nc.l0 fetchingFlow = this.isFetching;
        fetchingFlow.getClass();
        fetchingFlow.g(null, bool);
        try {
            LocationLambda locationHandler = new LocationLambda(2);
            locationHandler.target = this;
            com.google.firebase.firestore.core.h_2 successListener = new com.google.firebase.firestore.core.h_2(5);
            successListener.b = locationHandler;
            Task addOnSuccessListener = this.locationClient.getLastLocation().addOnSuccessListener(successListener);
            com.google.firebase.appcheck.internal.b_2 failureListener = new com.google.firebase.appcheck.internal.b_2(2);
            failureListener.b = this;
            // The success and failure listeners are expected to end the fetch; only a synchronous
            // SecurityException resets the flag here.
            addOnSuccessListener.addOnFailureListener(failureListener).getClass();
        } catch (SecurityException unused) {
            Boolean bool2 = Boolean.FALSE;
            fetchingFlow.getClass();
            fetchingFlow.g(null, bool2);
        }
    }

    /**
     * Either fine or coarse permission is enough.
     */
    public final boolean hasLocationPermission() {
        Context context = this.context;
        if (d3.a_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || d3.a_2.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    public final void reportLocation() {
        boolean hasUid;
        long currentTimeMillis = System.currentTimeMillis();
        // lastReportTime starts at 0, so the first call always passes this check.
        if (currentTimeMillis - this.lastReportTime >= this.reportInterval) {
            Location value = (Location) this.lastLocation.getValue();
            if (value == null) {
                // With no known location but permission granted, this only starts a fetch and does
                // not report or update lastReportTime.
                if (hasLocationPermission()) {
                    requestLocation();
                    return;
                }
                // Without permission and without a location, a report is still sent for a
                // signed-in user.
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    String uid = currentUser.getUid();
                    if (uid != null) {
                        // The timestamp is set before the coroutine starts, so a failed report
                        // still blocks retries until the interval passes.
                        this.lastReportTime = System.currentTimeMillis();
                        pc.f_2 coroutineScope = this.scope;
                        kc.o0_2.o(coroutineScope, null, new SuspendTaskLambda(uid, this, null, 9), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            FirebaseUser currentUser2 = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser2 != null) {
                String uid2 = currentUser2.getUid();
                if (uid2 != null) {
                    hasUid = true;
                } else {
                    hasUid = false;
                }
                if (hasUid) {
                    // The push token may be null if none has been received yet; it is passed
                    // through as is.
                    String pushToken = (String) PushNotificationService.tokenFlow.state.getValue();
                    this.lastReportTime = currentTimeMillis;
                    pc.f_2 coroutineScope2 = this.scope;
                    kc.o0_2.o(coroutineScope2, null, new ViewModelCoroutine(uid2, value, this, pushToken, null, 13), 3);
                }
            }
        }
    }
}
