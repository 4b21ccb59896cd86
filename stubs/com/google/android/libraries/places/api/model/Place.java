// Stand-in for the Places SDK's Place: a place's coordinates and address, and the Field names a
// request asks for. The stand-in client never returns one.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field {
        FORMATTED_ADDRESS,
        LAT_LNG
    }

    public abstract LatLng getLatLng();

    public abstract String getFormattedAddress();
}
