package app.firebase;

import android.util.Log;

/**
 * Holds one pending deep link; a new set replaces any earlier value.
 */
public abstract class DeepLinkService {
    public static final nc.l0 _pendingDeepLink;
    public static final nc.w_2 pendingDeepLink;

    static {
        nc.l0 mutableStateFlow = nc.b0_2.b(null);
        _pendingDeepLink = mutableStateFlow;
        // Read-only view over the mutable flow.
        pendingDeepLink = new nc.w_2(mutableStateFlow);
        // A second flow is created but not kept
        nc.b0_2.b(null);
    }

    /**
     * Passing null clears the pending link.
     */
    public static void setPendingDeepLink(DeepLink deepLink) {
        nc.l0 mutableStateFlow = _pendingDeepLink;
        mutableStateFlow.getClass();
        mutableStateFlow.g(null, deepLink);
        Log.d("DeepLinkService", "Set pending deep link: " + deepLink);
    }
}
