/*
 * Passes each id token change, together with the provider stored in a, to the static c method of
 * FirebaseAuthCredentialsProvider.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.internal.InternalTokenResult;

/** Forwards id token changes to the provider. */
public final class b_2 implements IdTokenListener {
  public FirebaseAuthCredentialsProvider a;

  @Override
  public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
    FirebaseAuthCredentialsProvider.c(a, internalTokenResult);
  }
}
