/*
 * Runnable that runs one of four static FirestoreClient operations on client b, chosen by the type
 * fixed at construction; every value other than 0, 1 and 2 goes to j.
 */
package com.google.firebase.firestore.core;

public final class d_2 implements Runnable {

  public FirestoreClient b;
  public final int a;

  public d_2(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    int type = a;
    FirestoreClient client = this.b;
    switch (type) {
      case 0:
        FirestoreClient.x(client);
        return;
      case 1:
        FirestoreClient.y(client);
        return;
      case 2:
        FirestoreClient.p(client);
        return;
      default:
        FirestoreClient.j(client);
        return;
    }
  }
}
