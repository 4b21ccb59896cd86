/*
 * Forwards each cursor it receives, together with the four values held in its fields, to a static
 * helper on SQLiteLruReferenceDelegate.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;

public final class a0_2 implements Consumer {
    public SQLiteLruReferenceDelegate a;
    public int[] b;
    public ArrayList c;
    public ResourcePath[] d;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The fields are read at call time and must be set first; a non-Cursor argument fails the
        // cast with ClassCastException.
        SQLiteLruReferenceDelegate.b(a, b, c, d, (Cursor) obj);
    }
}
