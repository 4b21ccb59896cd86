/*
 * Sends each cursor to one of six static helpers spread over the index manager, mutation queue,
 * remote document cache, target cache and overlay cache. Three generic fields are cast to the
 * argument types that branch needs.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeSet;

public final class y_2 implements Consumer {
    public Object b;
    public Object c;
    public Object d;
    public final int a;

    public y_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 reads b, c and d as TreeSet, FieldIndex and DocumentKey. Tag 1 reads them as
        // SQLiteMutationQueue, HashSet and ArrayList. Tag 2 reads SQLiteRemoteDocumentCache,
        // BackgroundQueue and HashMap. Tag 3 reads SQLiteTargetCache, SparseArray and int array.
        // Tag 4 reads SQLiteTargetCache, Target and TargetDataHolder. Any other tag reads
        // SQLiteDocumentOverlayCache, BackgroundQueue and Map. A field set for another branch
        // throws ClassCastException.
        switch (a) {
            case 0:
                SQLiteIndexManager.a((TreeSet) b, (FieldIndex) c, (DocumentKey) d, (Cursor) obj);
                return;
            case 1:
                SQLiteMutationQueue.i((SQLiteMutationQueue) b, (HashSet) c, (ArrayList) d, (Cursor) obj);
                return;
            case 2:
                SQLiteRemoteDocumentCache.d((SQLiteRemoteDocumentCache) b, (BackgroundQueue) c, (HashMap) d, (Cursor) obj);
                return;
            case 3:
                SQLiteTargetCache.d((SQLiteTargetCache) b, (SparseArray) c, (int[]) d, (Cursor) obj);
                return;
            case 4:
                SQLiteTargetCache.b((SQLiteTargetCache) b, (Target) c, (SQLiteTargetCache.TargetDataHolder) d, (Cursor) obj);
                return;
            default:
                SQLiteDocumentOverlayCache.d((SQLiteDocumentOverlayCache) b, (BackgroundQueue) c, (Map) d, (Cursor) obj);
                return;
        }
    }
}
