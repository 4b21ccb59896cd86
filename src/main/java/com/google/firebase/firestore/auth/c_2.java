/*
 * One object serves two callback interfaces through the same two fields, and the caller sets them
 * for whichever interface will be invoked.
 */
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import media.PlaybackListener;
import media.ValueChangeCallback;

import listeners.ContinuationFunction;

public final class c_2 implements Continuation, ContinuationFunction {
  /**
   * b is cast to the provider when used as a continuation and to the change callback when used as
   * a function.
   */
  public Object b;
  public int a;

  @Override
  public Object then(Task task) {
    return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) b, a, task);
  }

  @Override
  public void invoke(Object obj) {
    ((PlaybackListener) obj).onChanged((ValueChangeCallback) b, a);
  }
}
