// Stand-in for firebase-auth's Kotlin entry `Firebase.auth`: the process-wide FirebaseAuth stand-in.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
