/*
 * Success listener whose type picks how the result is delivered: type 0 completes a task source
 * through FirestoreClient.d, types 1 to 4 pass it to a stored Callback, and any other type passes
 * it to a ResultCallback.
 */
package com.google.firebase.firestore.core;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

import callbacks.ResultCallback;

import credentials.Callback;

public final class h_2 implements OnSuccessListener {
  public final int a;
  public Object b;

  public h_2(int type) {
    this.a = type;
  }

  @Override
  public final void onSuccess(Object s) {
    switch (a) {
      case 0:
        // The success value must be a Map here; any other type fails with ClassCastException.
        FirestoreClient.d((TaskCompletionSource) this.b, (Map) s);
        return;
      case 1:
        // Cases 1 through 4 all behave the same: the stored Callback receives the success value
        // unchanged.
        Callback callback = (Callback) this.b;
        int i = HiddenActivity.c;
        callback.invoke(s);
        return;
      case 2:
        Callback updateCallback = (Callback) this.b;
        int x = HiddenActivity.c;
        updateCallback.invoke(s);
        return;
      case 3:
        Callback ofCallback = (Callback) this.b;
        int y = HiddenActivity.c;
        ofCallback.invoke(s);
        return;
      case 4:
        Callback createCallback = (Callback) this.b;
        int z = HiddenActivity.c;
        createCallback.invoke(s);
        return;
      default:
        ((ResultCallback) this.b).invoke(s);
    }
  }
}
