// In-memory stand-in for Cloud Firestore (the real SDK is not served here): get() sources. The
// in-memory store is both the server and the cache, so every source reads the same data.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
