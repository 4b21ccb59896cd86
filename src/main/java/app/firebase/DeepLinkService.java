package app.firebase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.util.Log;

/**
 * Holds one pending deep link; a new set replaces any earlier value.
 */
public abstract class DeepLinkService {
    public static final MutableStateFlow<DeepLink> _pendingDeepLink;
    public static final StateFlow<DeepLink> pendingDeepLink;
    /** The pending link as the navigation host collects it. */
    public static final StateFlow<DeepLink> pendingLink;

    static {
        MutableStateFlow<DeepLink> mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        _pendingDeepLink = mutableStateFlow;
        // Read-only view over the mutable flow.
        pendingDeepLink = FlowKt.asStateFlow(mutableStateFlow);
        pendingLink = pendingDeepLink;
        // A second flow is created but not kept
        StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Passing null clears the pending link.
     */
    public static void setPendingDeepLink(DeepLink deepLink) {
        MutableStateFlow<DeepLink> mutableStateFlow = _pendingDeepLink;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(deepLink);
        Log.d("DeepLinkService", "Set pending deep link: " + deepLink);
    }
}
