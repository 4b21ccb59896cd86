/*
 * Single-shot location callback for LocationReporter. On a result it stores the last location, if
 * any, into the reporter's lastLocation, then always clears isFetching and unregisters itself from
 * the reporter's location client. manager must be set before registration, as onLastLocation does.
 */
package app.firebase;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback {
    public LocationReporter manager;

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        LocationReporter locationReporter = this.manager;
        locationResult.getClass();
        Location lastLocation = locationResult.getLastLocation();
        // A result without a location keeps the previous value.
        if (lastLocation != null) {
            kotlinx.coroutines.flow.MutableStateFlow<Location> locationFlow = locationReporter.lastLocation;
            locationFlow.getClass();
            locationFlow.setValue(lastLocation);
        }
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> fetchingFlow = locationReporter.isFetching;
        Boolean bool = Boolean.FALSE;
        fetchingFlow.getClass();
        fetchingFlow.setValue(bool);
        locationReporter.locationClient.removeLocationUpdates(this);
    }
}
