/*
 * Runnable that hands event listener c to FirestoreClient: type 0 calls n, and every other type
 * calls v, both with client b.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;

public final class c_2 implements Runnable {
  public final int a;
  public FirestoreClient b;
  public EventListener c;

  public c_2(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        FirestoreClient.n(b, c);
        return;
      default:
        FirestoreClient.v(b, c);
        return;
    }
  }
}
