// Stand-in for play-services-location's LocationServices: the fused location client factory.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.internal.location.zzbp;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new zzbp(context);
    }
}
