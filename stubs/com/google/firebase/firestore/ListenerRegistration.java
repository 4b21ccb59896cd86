// In-memory stand-in for Cloud Firestore (the real SDK is not served here): handle of a snapshot
// listener; remove() stops further callbacks and may be called more than once.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
