// In-memory stand-in for Cloud Firestore (the real SDK is not served here): the Kotlin entry point
// `Firebase.firestore` (com.google.firebase.firestore.firestore), the same instance as
// FirebaseFirestore.getInstance().
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
