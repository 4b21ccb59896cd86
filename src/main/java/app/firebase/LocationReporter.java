/*
 * Process-wide reporter that fetches the device location through the fused location client and
 * writes it, with the push token, to Firestore. requestLocation sets isFetching and asks for the
 * last known location. onLastLocation either stores it or requests one fresh update, which
 * LocationUpdateCallback stores before clearing isFetching. reportLocation throttles writes with
 * lastReportTime and reportInterval (120000 ms), needs a signed-in user with a uid, and with no
 * stored location either starts a fetch when permitted or writes a report without coordinates.
 */
package app.firebase;

import android.content.Context;
import android.location.Location;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.lanroria.promusica.services.PushNotificationService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationReporter {

    /**
     * Lock for the double-checked creation in getInstance.
     */
    public static final Object locator = new Object();

    /**
     * Volatile, so a thread reading it outside the lock sees a fully built reporter; it stays null
     * until the first getInstance call.
     */
    public static volatile LocationReporter instance;

    public final Context context;

    // Minimum time in milliseconds between two location reports
    public final long reportInterval;

    /**
     * Epoch milliseconds of the last write; starting at 0 lets the first reportLocation call pass
     * the interval check.
     */
    public long lastReportTime;

    public final zzbp locationClient;

    /**
     * Most recent fix, null until one arrives; written here and by LocationUpdateCallback, read by
     * reportLocation.
     */
    public final MutableStateFlow<Location> lastLocation;

    public final nc.w_2<Location> location;

    /**
     * True from requestLocation until the last-location task or the single update finishes or
     * fails.
     */
    public final MutableStateFlow<Boolean> isFetching;

    public final CoroutineScope scope;

    public LocationReporter(Context context) {
        this.context = context;
        this.reportInterval = 120000L;
        this.locationClient = new zzbp(context);
        this.lastLocation = nc.b0_2.b(null);
        this.location = new nc.w_2(this.lastLocation);
        this.isFetching = nc.b0_2.b(Boolean.FALSE);
        this.scope = kc.l0.a(CoroutineContext.Element.DefaultImpls.plus(kc.o0_2.c(), kc.z0_2.b));
    }

    /** The one reporter of the process; only the application context is kept. */
    public static LocationReporter getInstance(Context context) {
        LocationReporter reporter = instance;
        if (reporter == null) {
            synchronized (locator) {
                reporter = instance;
                if (reporter == null) {
                    reporter = new LocationReporter(context.getApplicationContext());
                    instance = reporter;
                }
            }
        }
        return reporter;
    }

    /** Starts fetching the device location; the location flow publishes it. */
    public final void start() {
        requestLocation();
    }

    /** Reports a newly published location, no more often than reportInterval. */
    public final void report(Location location) {
        this.lastLocation.setValue(location);
        reportLocation();
    }

    /**
     * The last known location ends the fetch; without one, a single fresh update is requested and
     * LocationUpdateCallback ends it.
     */
    private void onLastLocation(Location location) {
        if (location != null) {
            this.lastLocation.setValue(location);
            this.isFetching.setValue(Boolean.FALSE);
            return;
        }
        LocationUpdateCallback callback = new LocationUpdateCallback();
        callback.manager = this;
        try {
            // One update at balanced power with a 10000 ms interval, delivered on the main looper;
            // setMaxUpdates(1) limits it to a single result.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L).setMaxUpdates(1).build();
            this.locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
        } catch (SecurityException e) {
            this.isFetching.setValue(Boolean.FALSE);
        }
    }

    /**
     * Writes the report to userLocations/{uid}, merged into what is there: the coordinates when a
     * location is known (otherwise hasLocation false and the last coordinates stay), the push token
     * when there is one, and the time. A failed write is only logged.
     */
    private void writeReport(String uid, Location location, String pushToken) {
        Map<String, Object> data = new HashMap<>();
        data.put("authUserId", uid);
        data.put("platform", "Android");
        data.put("hasLocation", location != null);
        if (location != null) {
            data.put("latitude", location.getLatitude());
            data.put("longitude", location.getLongitude());
            data.put("accuracy", (double) location.getAccuracy());
        }
        if (pushToken != null) {
            data.put("fcmToken", pushToken);
        }
        data.put("updatedAt", new Date());
        FirebaseFirestore.getInstance().collection("userLocations").document(uid).set(data, SetOptions.merge())
                .addOnFailureListener(e -> Log.w("LocationReporter", "Location report failed", e));
    }

    /**
     * Without fine or coarse permission this returns at once and leaves isFetching as it was.
     */
    public final void requestLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        MutableStateFlow<Boolean> fetchingFlow = this.isFetching;
        fetchingFlow.getClass();
        fetchingFlow.setValue(bool);
        try {
            // Success goes to onLastLocation, which ends or continues the fetch; failure only
            // clears isFetching.
            Task<Location> addOnSuccessListener = this.locationClient.getLastLocation().addOnSuccessListener(this::onLastLocation);
            com.google.android.gms.tasks.OnFailureListener failureListener = e -> this.isFetching.setValue(Boolean.FALSE);
            addOnSuccessListener.addOnFailureListener(failureListener).getClass();
        } catch (SecurityException unused) {
            Boolean bool2 = Boolean.FALSE;
            fetchingFlow.getClass();
            fetchingFlow.setValue(bool2);
        }
    }

    /**
     * Either permission is enough; 0 is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasLocationPermission() {
        Context context = this.context;
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    /**
     * With lastReportTime 1000000 and now 1100000, the gap of 100000 is below 120000 and nothing
     * happens; at 1120000 it proceeds. Nothing is written without a signed-in user that has a uid.
     */
    public final void reportLocation() {
        boolean hasUid;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastReportTime >= this.reportInterval) {
            Location value = (Location) this.lastLocation.getValue();
            if (value == null) {
                if (hasLocationPermission()) {
                    // Only starts a fetch: nothing is written and lastReportTime stays, so a later
                    // call reports once a location is stored.
                    requestLocation();
                    return;
                }
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    String uid = currentUser.getUid();
                    if (uid != null) {
                        // The time is recorded before the write, so a failed write still blocks
                        // reports for the next interval.
                        this.lastReportTime = System.currentTimeMillis();
                        writeReport(uid, null, null);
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
                    // May be null, in which case writeReport leaves fcmToken out.
                    String pushToken = (String) PushNotificationService.tokenFlow.getValue();
                    // Uses the time read on entry, not a fresh reading.
                    this.lastReportTime = currentTimeMillis;
                    writeReport(uid2, value, pushToken);
                }
            }
        }
    }
}
