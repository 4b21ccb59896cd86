/*
 * Function with two captured values whose input and helper depend on the tag: a cursor goes to
 * SQLiteBundleCache, or a MutableDocument goes to SQLiteRemoteDocumentCache.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Function;

import java.util.Set;

public final class s_2 implements Function {
    public Object b;
    public Object c;
    public final int a;

    public s_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Tag 0 needs b as an SQLiteBundleCache, c as a String and a Cursor input. Any other tag
        // needs b as a Query, c as a Set and a MutableDocument input.
        switch (a) {
            case 0:
                return SQLiteBundleCache.b((SQLiteBundleCache) b, (String) c, (Cursor) obj);
            default:
                return SQLiteRemoteDocumentCache.a((Query) b, (Set) c, (MutableDocument) obj);
        }
    }
}
