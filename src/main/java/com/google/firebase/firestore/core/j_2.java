/*
 * Task completion callback with three uses chosen by type. Types 0 and 1 pass the finished task to
 * TransactionRunner, together with an earlier task or a transaction. Any other type builds a
 * sign-in intent from the stored sign-in client and launches it through an action button.
 */
package com.google.firebase.firestore.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import launcher.ActionButton;

public final class j_2 implements OnCompleteListener {
  public final int a;
  public Object b;
  public Object c;

  public j_2(int type) {
    this.a = type;
  }

  @Override
  public final void onComplete(Task task) {
    switch (a) {
      case 0:
        TransactionRunner.c((TransactionRunner) this.b, (Task) this.c, task);
        return;
      case 1:
        TransactionRunner.a((TransactionRunner) this.b, (Transaction) this.c, task);
        return;
      default:
        ActionButton clickListener = (ActionButton) this.b;
        com.google.android.gms.auth.api.signin.a_2 googleSignInClient =
            (com.google.android.gms.auth.api.signin.a_2) this.c;
        // Throws NullPointerException right away when the completed task is null; the task is not
        // otherwise read on this path.
        task.getClass();
        Context context = googleSignInClient.getApplicationContext();
        int c = googleSignInClient.c();
        // Mode codes start at 1 and are shifted to start at 0; a code of 0 throws
        // NullPointerException through throw null.
        int x = c - 1;
        if (c == 0) {
          throw null;
        }
        Intent intent;
        // Code 3 gives x = 2 and the fallback intent with the app-auth action, code 4 gives x = 3
        // and the plain intent, and every other nonzero code gets the no-implementation action.
        switch (x) {
          case 2:
            GoogleSignInOptions apiOptions = (GoogleSignInOptions) googleSignInClient.getApiOptions();
            com.google.android.gms.auth.api.signin.internal.g.a.a("getFallbackSignInIntent()");
            intent = com.google.android.gms.auth.api.signin.internal.g.a(context, apiOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            break;
          case 3:
            intent = com.google.android.gms.auth.api.signin.internal.g.a(context, (GoogleSignInOptions) googleSignInClient.getApiOptions());
            break;
          default:
            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInClient.getApiOptions();
            com.google.android.gms.auth.api.signin.internal.g.a.a("getNoImplementationSignInIntent()");
            intent = com.google.android.gms.auth.api.signin.internal.g.a(context, googleSignInOptions);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
        }
        clickListener.launch(intent);
    }
  }
}
