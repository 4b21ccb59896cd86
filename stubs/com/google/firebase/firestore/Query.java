// In-memory stand-in for Cloud Firestore (the real SDK is not served here): queries over a
// collection or a collection group. Filters match as in Firestore (only values of the same type
// compare, so whereGreaterThan with a Timestamp matches only Timestamps; 1 and 1.0 are equal for
// whereEqualTo; a document without the field never matches). Results are ordered by the orderBy
// fields, then by any inequality field not ordered explicitly, then by document path; documents
// missing an ordered field are left out. startAfter and limit page through that order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

/**
 * Offers only equality, less-than, greater-than, array-contains and in filters, plus orderBy,
 * limit and startAfter. The SDK's Query also has whereLessThanOrEqualTo,
 * whereGreaterThanOrEqualTo, whereNotEqualTo, whereNotIn, whereArrayContainsAny, startAt, endAt,
 * endBefore and limitToLast, none of which this stub provides.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final int EQUAL = 0, LESS = 1, GREATER = 2, ARRAY_CONTAINS = 3, IN = 4;

    private static final class Filter {
        final String field;
        final int op;
        final Object value;

        Filter(String field, int op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath; // null for a collection group
    private final String groupId;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit; // -1: none
    private final String cursorPath; // startAfter document, or null
    private final Map<String, Object> cursorData;

    Query(FirebaseFirestore firestore, String collectionPath, String groupId) {
        this(firestore, collectionPath, groupId, Collections.emptyList(), Collections.emptyList(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, String groupId, List<Filter> filters,
                  List<Order> orders, long limit, String cursorPath, Map<String, Object> cursorData) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.groupId = groupId;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.cursorPath = cursorPath;
        this.cursorData = cursorData;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, EQUAL, value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, LESS, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, GREATER, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, ARRAY_CONTAINS, value);
    }

    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        if (values.size() > 30) {
            throw new IllegalArgumentException("Invalid Query. 'in' filters support a maximum of 30 elements in the value array.");
        }
        return where(field, IN, values);
    }

    private Query where(String field, int op, Object value) {
        Values.splitPath(field);
        if (value instanceof FieldValue) throw new IllegalArgumentException("Invalid data. FieldValues can't be used in queries");
        if (value == null && op != EQUAL) {
            throw new IllegalArgumentException("Invalid Query. Null only supports 'EQUAL_TO' and 'NOT_EQUAL_TO' comparisons.");
        }
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, Values.parse(value, Values.SET, field, false)));
        return new Query(firestore, collectionPath, groupId, f, orders, limit, cursorPath, cursorData);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Values.splitPath(field);
        if (cursorPath != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter()"
                    + " before calling Query.orderBy().");
        }
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collectionPath, groupId, filters, o, limit, null, null);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, groupId, filters, orders, limit, cursorPath, cursorData);
    }

    /** Starts after the snapshot's position in this query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().");
        }
        for (Order o : normalizedOrders()) {
            if (Values.lookup(snapshot.data, o.field) == Values.MISSING) {
                throw new IllegalArgumentException("Invalid query. You are trying to start or end a query using a document"
                        + " for which the field '" + o.field + "' (used as the orderBy) does not exist.");
            }
        }
        return new Query(firestore, collectionPath, groupId, filters, orders, limit, snapshot.path, snapshot.data);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs;
        synchronized (firestore.lock) {
            docs = run();
        }
        // The Task is already complete when get() returns, because the query runs synchronously
        // under the lock above. The SDK's get() completes its Task later, so code that relies on
        // the result being ready at once can behave differently with the real SDK.
        return Tasks.forResult(new QuerySnapshot(docs, changes(null, docs)));
    }

    /** Called at once with the current result, then after every change to it until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<? super QuerySnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Watch(firestore) {
            private List<DocumentSnapshot> last;

            @Override
            void deliverIfChanged() {
                List<DocumentSnapshot> cur = run();
                List<DocumentChange> changes = changes(last, cur);
                if (last != null && changes.isEmpty()) return;
                last = cur;
                listener.onEvent(new QuerySnapshot(cur, changes), null);
            }
        });
    }

    // ---- evaluation (under firestore.lock) ----

    private List<DocumentSnapshot> run() {
        List<Order> norm = normalizedOrders();
        List<Map.Entry<String, Map<String, Object>>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.scan(collectionPath, groupId)) {
            Map<String, Object> d = e.getValue();
            if (!matches(d)) continue;
            boolean ordered = true;
            for (Order o : norm) ordered &= Values.lookup(d, o.field) != Values.MISSING;
            if (!ordered) continue;
            if (cursorPath != null && compareRows(norm, e.getKey(), d, cursorPath, cursorData) <= 0) continue;
            rows.add(e);
        }
        rows.sort((a, b) -> compareRows(norm, a.getKey(), a.getValue(), b.getKey(), b.getValue()));
        List<DocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : rows) {
            if (limit >= 0 && out.size() >= limit) break;
            out.add(new DocumentSnapshot(firestore, e.getKey(), e.getValue()));
        }
        return out;
    }

    private boolean matches(Map<String, Object> d) {
        for (Filter f : filters) {
            Object v = Values.lookup(d, f.field);
            if (v == Values.MISSING) return false;
            boolean sameType = Values.typeOrder(v) == Values.typeOrder(f.value);
            boolean ok;
            switch (f.op) {
                case EQUAL: ok = sameType && Values.compare(v, f.value) == 0; break;
                case LESS: ok = sameType && Values.compare(v, f.value) < 0; break;
                case GREATER: ok = sameType && Values.compare(v, f.value) > 0; break;
                case ARRAY_CONTAINS: ok = v instanceof List && Values.contains((List<?>) v, f.value); break;
                default: ok = Values.contains((List<?>) f.value, v); // IN
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Explicit orders, then inequality fields not ordered yet (in the last order's direction). */
    private List<Order> normalizedOrders() {
        List<Order> res = new ArrayList<>(orders);
        boolean desc = !orders.isEmpty() && orders.get(orders.size() - 1).descending;
        TreeSet<String> inequality = new TreeSet<>();
        for (Filter f : filters) if (f.op == LESS || f.op == GREATER) inequality.add(f.field);
        for (String field : inequality) {
            boolean present = false;
            for (Order o : res) present |= o.field.equals(field);
            if (!present) res.add(new Order(field, desc));
        }
        return res;
    }

    private static int compareRows(List<Order> norm, String pa, Map<String, Object> da, String pb, Map<String, Object> db) {
        for (Order o : norm) {
            Object va = Values.lookup(da, o.field), vb = Values.lookup(db, o.field);
            int c = Values.compare(va == Values.MISSING ? null : va, vb == Values.MISSING ? null : vb);
            if (c != 0) return o.descending ? -c : c;
        }
        int c = Values.comparePaths(pa, pb);
        return !norm.isEmpty() && norm.get(norm.size() - 1).descending ? -c : c;
    }

    /** Changes from prev to cur: removed, then added, then modified (all added when prev is null). */
    private static List<DocumentChange> changes(List<DocumentSnapshot> prev, List<DocumentSnapshot> cur) {
        List<DocumentChange> out = new ArrayList<>();
        Map<String, DocumentSnapshot> before = new HashMap<>(), after = new HashMap<>();
        for (DocumentSnapshot d : cur) after.put(d.path, d);
        if (prev != null) {
            for (DocumentSnapshot d : prev) {
                before.put(d.path, d);
                if (!after.containsKey(d.path)) out.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
            }
        }
        for (DocumentSnapshot d : cur) {
            if (!before.containsKey(d.path)) out.add(new DocumentChange(DocumentChange.Type.ADDED, d));
        }
        for (DocumentSnapshot d : cur) {
            DocumentSnapshot old = before.get(d.path);
            if (old != null && old.data != d.data && !Objects.equals(old.data, d.data)) {
                out.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
            }
        }
        return out;
    }
}
