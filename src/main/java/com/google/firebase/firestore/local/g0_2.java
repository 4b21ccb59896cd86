/*
 * Cursor factory that lets SQLitePersistence.Query build each cursor, passing along the argument
 * array held in a.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class g0_2 implements SQLiteDatabase.CursorFactory {
    public Object[] a;

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // Android calls newCursor when a query runs with this factory, and every cursor built here
        // receives the same array a, so its contents at query time are what the helper sees.
        return SQLitePersistence.Query.a(a, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
