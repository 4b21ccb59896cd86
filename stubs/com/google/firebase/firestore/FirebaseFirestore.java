// In-memory stand-in for Cloud Firestore (the real SDK is not served here). One process-wide
// database: documents are kept by full path ("events/e1/reviews/r1") in a sorted map, so
// sub-collections and collection groups work, and deleting a document leaves its sub-collections,
// as in Firestore. Every read, write and listener callback runs under one lock; writes (single or
// batched) are applied all or nothing, then every active snapshot listener whose result changed is
// called synchronously on the writing thread. Tasks are real play-services Tasks, already complete
// when returned, so addOnSuccessListener and kotlinx.coroutines.tasks.await work as usual.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final SecureRandom RANDOM = new SecureRandom();

    final Object lock = new Object();
    /** Path -> fields. A stored map is never changed again; writes store a new copy. */
    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath(collectionPath));
    }

    /** Every collection, at any depth, whose last path segment is collectionId. */
    public Query collectionGroup(String collectionId) {
        if (collectionId.isEmpty() || collectionId.contains("/")) {
            throw new IllegalArgumentException("Invalid collectionId '" + collectionId
                    + "'. Collection IDs must not contain '/'.");
        }
        return new Query(this, null, collectionId);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- storage ----

    Map<String, Object> read(String path) {
        synchronized (lock) {
            return docs.get(path);
        }
    }

    /** The documents directly in a collection, or in every collection with the group id (call under lock). */
    List<Map.Entry<String, Map<String, Object>>> scan(String collectionPath, String groupId) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        if (collectionPath != null) {
            String prefix = collectionPath + "/";
            for (Map.Entry<String, Map<String, Object>> e : docs.subMap(prefix, prefix + '\uffff').entrySet()) {
                if (e.getKey().indexOf('/', prefix.length()) < 0) out.add(e);
            }
        } else {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                String[] seg = e.getKey().split("/");
                if (seg[seg.length - 2].equals(groupId)) out.add(e);
            }
        }
        return out;
    }

    /** Applies the writes together, or none of them if one fails, then notifies listeners. */
    @SuppressWarnings("unchecked")
    Task<Void> commit(List<Write> writes) {
        synchronized (lock) {
            Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
            for (Write w : writes) {
                Map<String, Object> cur = staged.containsKey(w.path) ? staged.get(w.path) : docs.get(w.path);
                Map<String, Object> next;
                if (w.mode == Write.DELETE) {
                    next = null;
                } else if (w.mode == Values.SET) {
                    next = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> e : w.data.entrySet()) Values.apply(next, e.getKey(), e.getValue(), false);
                } else if (w.mode == Values.MERGE) {
                    next = cur == null ? new LinkedHashMap<>() : (Map<String, Object>) Values.deepCopy(cur);
                    for (Map.Entry<String, Object> e : w.data.entrySet()) Values.apply(next, e.getKey(), e.getValue(), true);
                } else { // UPDATE
                    if (cur == null) {
                        return Tasks.forException(new FirebaseFirestoreException(
                                "NOT_FOUND: No document to update: " + w.path, FirebaseFirestoreException.Code.NOT_FOUND));
                    }
                    next = (Map<String, Object>) Values.deepCopy(cur);
                    for (Map.Entry<String, Object> e : w.data.entrySet()) Values.applyPath(next, e.getKey(), e.getValue());
                }
                staged.put(w.path, next);
            }
            for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
                if (e.getValue() == null) docs.remove(e.getKey());
                else docs.put(e.getKey(), e.getValue());
            }
            // Listeners run here, on the writing thread and under the lock, before the write's
            // Task is returned, while Firestore calls them later, on the main thread by default.
            for (Watch w : new ArrayList<>(watches)) w.refresh();
        }
        return Tasks.forResult(null);
    }

    // ---- listeners ----

    /** Registers the watch and delivers its first snapshot at once. */
    ListenerRegistration listen(Watch w) {
        synchronized (lock) {
            watches.add(w);
            w.refresh();
        }
        return w;
    }

    /**
     * A snapshot listener. refresh() runs under the lock after every commit; it delivers only when
     * the watched result changed, and never re-enters a callback that is still running (a write made
     * inside the callback is delivered right after it returns).
     */
    abstract static class Watch implements ListenerRegistration {
        final FirebaseFirestore firestore;
        private boolean active = true, delivering, dirty;

        Watch(FirebaseFirestore firestore) {
            this.firestore = firestore;
        }

        final void refresh() {
            if (!active) return;
            if (delivering) {
                dirty = true;
                return;
            }
            delivering = true;
            try {
                do {
                    dirty = false;
                    deliverIfChanged();
                } while (dirty && active);
            } finally {
                delivering = false;
            }
        }

        abstract void deliverIfChanged();

        @Override
        public void remove() {
            synchronized (firestore.lock) {
                active = false;
                firestore.watches.remove(this);
            }
        }
    }

    // ---- writes ----

    /** One parsed write; parsing happens when the app calls set/update, so bad data throws there. */
    static final class Write {
        static final int DELETE = 3;
        final String path;
        final int mode; // Values.SET, Values.MERGE, Values.UPDATE or DELETE
        final Map<String, Object> data; // document fields, or field path -> value for UPDATE

        private Write(String path, int mode, Map<String, Object> data) {
            this.path = path;
            this.mode = mode;
            this.data = data;
        }

        static Write set(String path, Object data, boolean merge) {
            int mode = merge ? Values.MERGE : Values.SET;
            return new Write(path, mode, Values.parseDocument(data, mode));
        }

        static Write update(String path, Map<String, Object> fields) {
            Map<String, Object> parsed = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Values.splitPath(e.getKey());
                parsed.put(e.getKey(), Values.parse(e.getValue(), Values.UPDATE, e.getKey(), false));
            }
            return new Write(path, Values.UPDATE, parsed);
        }

        static Write update(String path, String field, Object value, Object... more) {
            if (more.length % 2 != 0) {
                throw new IllegalArgumentException("Missing value in call to update(). There must be an even number"
                        + " of arguments that alternate between field names and values");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put(field, value);
            for (int i = 0; i < more.length; i += 2) {
                if (!(more[i] instanceof String)) {
                    throw new IllegalArgumentException("Excepted field name at argument position " + (i + 3)
                            + " but got " + more[i] + " in call to update.");
                }
                fields.put((String) more[i], more[i + 1]);
            }
            return update(path, fields);
        }

        static Write delete(String path) {
            return new Write(path, DELETE, null);
        }
    }

    // ---- paths and ids ----

    static String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    static String collectionPath(String path) {
        String p = normalize(path);
        int n = p.isEmpty() ? 0 : p.split("/").length;
        if (n % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + path + " has " + n);
        }
        return p;
    }

    static String documentPath(String path) {
        String p = normalize(path);
        int n = p.isEmpty() ? 0 : p.split("/").length;
        if (n == 0 || n % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + path + " has " + n);
        }
        return p;
    }

    private static String normalize(String path) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        if (path.contains("//")) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
