// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: wrong password or a
// malformed email or credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
