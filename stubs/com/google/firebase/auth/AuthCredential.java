// Stand-in for Firebase Auth's AuthCredential: a credential for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}

    public abstract String getProvider();
}
