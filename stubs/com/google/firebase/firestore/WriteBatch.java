// In-memory stand-in for Cloud Firestore (the real SDK is not served here): writes collected and
// applied together by commit(), all or none (an update of a missing document fails the whole batch
// with NOT_FOUND and changes nothing).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only update writes are offered here; the SDK's WriteBatch also has set() and delete().
 */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<FirebaseFirestore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        return add(FirebaseFirestore.Write.update(documentRef.path, data));
    }

    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        return add(FirebaseFirestore.Write.update(documentRef.path, field, value, moreFieldsAndValues));
    }

    public Task<Void> commit() {
        check();
        committed = true;
        return firestore.commit(writes);
    }

    private WriteBatch add(FirebaseFirestore.Write write) {
        check();
        writes.add(write);
        return this;
    }

    private void check() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }
}
