// In-memory stand-in for Cloud Firestore (the real SDK is not served here): an immutable view of
// one document at the time it was read. Getters hand out copies, so callers can't change the store.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    /** The stored map (never mutated once stored), or null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /** All fields (integers as Long, floats as Double, times as Timestamp), or null if missing. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.deepCopy(data);
    }

    /** The value at a field path such as "rating.averageRating", or null. */
    public Object get(String field) {
        if (data == null) return null;
        Object v = Values.lookup(data, field);
        return v == Values.MISSING ? null : Values.deepCopy(v);
    }

    public String getString(String field) {
        Object v = get(field);
        if (v != null && !(v instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) v;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
