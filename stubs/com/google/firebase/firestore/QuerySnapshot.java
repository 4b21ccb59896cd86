// In-memory stand-in for Cloud Firestore (the real SDK is not served here): the result of a query,
// its documents in query order and the changes since the listener's previous snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return new ArrayList<>(changes);
    }

    public SnapshotMetadata getMetadata() {
        // The same fixed metadata for every snapshot here; the SDK reports cache state per
        // snapshot.
        return SnapshotMetadata.CURRENT;
    }

    public int size() {
        return documents.size();
    }
}
