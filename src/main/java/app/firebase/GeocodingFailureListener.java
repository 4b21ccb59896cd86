/*
 * Failure callback for place lookups. It logs the exception message under the "GeocodingService"
 * tag and resumes the waiting coroutine with null, so the caller sees no result instead of an
 * exception.
 */
package app.firebase;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

import support.Diagnostics;

public final class GeocodingFailureListener implements OnFailureListener {
    /**
     * Must be assigned before onFailure runs; every branch resumes it once.
     */
    public CancellableContinuation continuation;
    public final int kind;

    public GeocodingFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        // kind picks the log text: 0 for place fetch, 2 for place details, and 1 or any other
        // value for prediction search.
        switch (kind) {
            case 0:
                Diagnostics.logError("Fetch place failed: ", exception.getMessage(), "GeocodingService");
                continuation.resumeWith(null);
                return;
            case 1:
                Diagnostics.logError("Find predictions failed: ", exception.getMessage(), "GeocodingService");
                continuation.resumeWith(null);
                return;
            case 2:
                Diagnostics.logError("Fetch place details failed: ", exception.getMessage(), "GeocodingService");
                continuation.resumeWith(null);
                return;
            default:
                Diagnostics.logError("Find predictions failed: ", exception.getMessage(), "GeocodingService");
                continuation.resumeWith(null);
        }
    }
}
