// Stand-in for play-services-location's zzbp, the FusedLocationProviderClient implementation that
// LocationServices hands out (the app constructs it directly). It has no location source: the last
// location is null and registered callbacks are kept but never called.
package com.google.android.gms.internal.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class zzbp implements FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = ConcurrentHashMap.newKeySet();

    public zzbp(Context context) {}

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }
}
