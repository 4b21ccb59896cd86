// In-memory stand-in for Cloud Firestore (the real SDK is not served here): snapshot callback.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
