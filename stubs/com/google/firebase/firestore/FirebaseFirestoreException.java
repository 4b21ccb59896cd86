// In-memory stand-in for Cloud Firestore (the real SDK is not served here): the error that failed
// Tasks carry (for example NOT_FOUND when update() targets a missing document).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
        INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        // Accepts Code.OK, which Firestore's own constructor rejects.
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
