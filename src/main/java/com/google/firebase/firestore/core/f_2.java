/*
 * Listener that forwards each User value to FirestoreClient.a, along with the client, the atomic
 * flag b, the completion source c and the async queue d that it was given.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f_2 implements Listener {

  public AtomicBoolean b;
  public TaskCompletionSource c;
  public FirestoreClient a;
  public AsyncQueue d;

  @Override
  public final void onValue(Object obj) {
    FirestoreClient.a(a, b, c, d, (User) obj);
  }
}
