// Stand-in for firebase-storage's Kotlin entry `Firebase.storage`: the process-wide FirebaseStorage stand-in.
package com.google.firebase.storage

import com.google.firebase.Firebase

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
