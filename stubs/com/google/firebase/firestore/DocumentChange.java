// In-memory stand-in for Cloud Firestore (the real SDK is not served here): one change between two
// query snapshots (the first snapshot of a listener, and every get(), reports all documents ADDED).
package com.google.firebase.firestore;

public final class DocumentChange {
    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final DocumentSnapshot document;

    DocumentChange(Type type, DocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
