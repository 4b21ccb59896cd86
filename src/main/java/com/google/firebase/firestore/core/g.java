/*
 * Runnable that passes query listener c to FirestoreClient: type 0 calls r, and any other type
 * calls o, both with client b.
 */
package com.google.firebase.firestore.core;

public final class g implements Runnable {

  public final int a;

  public FirestoreClient b;
  public QueryListener c;

  public g(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    switch(a) {
      case 0 : FirestoreClient.r(b, c);
      return;
      default: FirestoreClient.o(b, c);
    }
  }
}
