// In-memory stand-in for Cloud Firestore (the real SDK is not served here): SetOptions. merge()
// makes set() merge into the stored document (nested maps key by key) instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {}

    public static SetOptions merge() {
        return MERGE;
    }
}
