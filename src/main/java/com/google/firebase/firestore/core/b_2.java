/*
 * Callable that returns a FirestoreClient lookup: type 0 runs g with c as a Query, and any other
 * type runs w with c as a DocumentKey.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.concurrent.Callable;

public final class b_2 implements Callable {
  public final int a;
  public FirestoreClient b;
  public Object c;

  public b_2(int type) {
    this.a = type;
  }

  @Override
  public final Object call() {
    switch (a) {
      case 0:
        return FirestoreClient.g(b, (Query) c);
      default:
        return FirestoreClient.w(b, (DocumentKey) c);
    }
  }
}
