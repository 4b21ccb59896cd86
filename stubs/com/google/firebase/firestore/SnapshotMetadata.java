// In-memory stand-in for Cloud Firestore (the real SDK is not served here): snapshot metadata.
// Every write is applied to the in-memory store at once, so nothing comes from a stale cache.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    static final SnapshotMetadata CURRENT = new SnapshotMetadata();

    private SnapshotMetadata() {}

    public boolean isFromCache() {
        // Always false here, unlike the SDK, which reports snapshots served from its cache.
        return false;
    }
}
