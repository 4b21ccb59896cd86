/*
 * Dispatches each input to one of seven static helpers across the local persistence classes,
 * casting the shared object in b to whatever that helper needs.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.HashSet;

public final class q_2 implements Consumer {
    public Object b;
    public final int a;

    public q_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 expects b as a long array and the input as a Long. Every other tag expects a
        // Cursor input. For tags 1 to 5, b is a HashMap, a Consumer, a DocumentKeysHolder, an
        // SQLiteTargetCache and a Boolean array respectively. Any other tag treats b as a HashSet.
        switch (a) {
            case 0:
                MemoryLruReferenceDelegate.a((long[]) b, (Long) obj);
                return;
            case 1:
                SQLiteIndexManager.b((HashMap) b, (Cursor) obj);
                return;
            case 2:
                SQLiteLruReferenceDelegate.a((Consumer) b, (Cursor) obj);
                return;
            case 3:
                SQLiteTargetCache.a((SQLiteTargetCache.DocumentKeysHolder) b, (Cursor) obj);
                return;
            case 4:
                SQLiteTargetCache.c((SQLiteTargetCache) b, (Cursor) obj);
                return;
            case 5:
                SQLiteOverlayMigrationManager.c((Boolean[]) b, (Cursor) obj);
                return;
            default:
                SQLiteOverlayMigrationManager.b((HashSet) b, (Cursor) obj);
                return;
        }
    }
}
