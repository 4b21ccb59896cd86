/*
 * Bridges App Check token notifications to a FirebaseAppCheckTokenProvider: each token change is
 * passed, together with the provider stored in a, to its static b method.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;

/** Forwards app check token changes to the provider. */
public final class a_2 implements AppCheckTokenListener {
  public FirebaseAppCheckTokenProvider a;

  @Override
  public final void onAppCheckTokenChanged(AppCheckTokenResult tokenResult) {
    FirebaseAppCheckTokenProvider.b(a, tokenResult);
  }
}
