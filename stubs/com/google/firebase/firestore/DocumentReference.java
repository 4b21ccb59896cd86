// In-memory stand-in for Cloud Firestore (the real SDK is not served here): a document path in the
// in-memory database. Reads and writes complete at once; update() of a missing document fails with
// NOT_FOUND; invalid data throws IllegalArgumentException from the call, as in Firestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.collectionPath(path + "/" + collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    /** Memory is both server and cache, so every source gives the current document. */
    public Task<DocumentSnapshot> get(Source source) {
        return get();
    }

    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(path, data, false)));
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (options == null) throw new NullPointerException("Provided options must not be null.");
        // Any SetOptions acts as merge() in this stub, so a mergeFields list is ignored, while
        // Firestore writes only the listed fields.
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(path, data, true)));
    }

    /** Keys are field paths: "reactions.uid" changes one entry of the reactions map. */
    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.update(path, data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.commit(Collections.singletonList(
                FirebaseFirestore.Write.update(path, field, value, moreFieldsAndValues)));
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.delete(path)));
    }

    /** Called at once with the current document, then after every change to it until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<? super DocumentSnapshot> listener) {
        // The first callback runs on the calling thread before this returns, while Firestore
        // delivers it later, on the main thread by default.
        return firestore.listen(new FirebaseFirestore.Watch(firestore) {
            private boolean fired;
            private Map<String, Object> last;

            @Override
            void deliverIfChanged() {
                Map<String, Object> cur = firestore.read(path);
                if (fired && Objects.equals(cur, last)) return;
                fired = true;
                last = cur;
                listener.onEvent(new DocumentSnapshot(firestore, path, cur), null);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReference(" + path + ")";
    }
}
