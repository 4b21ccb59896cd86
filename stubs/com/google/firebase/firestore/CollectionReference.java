// In-memory stand-in for Cloud Firestore (the real SDK is not served here): a collection path; as a
// Query it matches the documents directly in it (not those of its sub-collections).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null);
    }

    /** The parent document of a sub-collection, or null for a top-level collection. */
    public DocumentReference getParent() {
        int slash = collectionPath.lastIndexOf('/');
        return slash < 0 ? null : new DocumentReference(firestore, collectionPath.substring(0, slash));
    }

    public DocumentReference document(String documentPath) {
        // A null documentPath becomes the id "null" in this stub, while Firestore throws
        // NullPointerException.
        return new DocumentReference(firestore, FirebaseFirestore.documentPath(collectionPath + "/" + documentPath));
    }

    /** Stores the data under a new random 20-character id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document(FirebaseFirestore.autoId());
        Task<Void> write = firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(ref.path, data, false)));
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}
