// Stand-in for the Places SDK's Places (places is not served here): initialisation state and the
// client factory; like the real SDK, createClient needs Places initialised first.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile boolean initialized;

    private Places() {}

    public static void initialize(Context context, String apiKey) {
        // The key is not checked here; the real SDK rejects an empty one.
        initialized = true;
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** A client whose searches find nothing; throws IllegalStateException before initialisation. */
    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new EmptyPlacesClient();
    }
}
