// Stand-in for firebase-analytics-ktx's Kotlin entry `Firebase.analytics` (Java: AnalyticsKt.getAnalytics):
// the FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
