/*
 * Records a login session for the current user. It logs the session in the repository, saves a
 * profile updated with this app version, device model and time, publishes that profile to
 * currentUserState, and then tags analytics and crash reports with the user. All steps run in that
 * order inside one try, so any failure skips the remaining steps and is only logged as a warning.
 */
package viewmodel

import android.os.Bundle
import android.util.Log
import app.firebase.AnalyticsTracker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanroria.promusica.models.User
import java.util.Date
import kotlin.jvm.internal.Ref

internal suspend fun UserViewModel.trackSession(
    userRef: Ref.ObjectRef<User>,
    appVersion: String,
    deviceModel: String
) {
    try {
        repository.logSession(userRef.element.id, "Android", appVersion, deviceModel)

        // lastAppBuild receives deviceModel. registeredFromPlatform keeps any existing value and
        // becomes Android only when it was null.
        val updated = userRef.element.copy(
            lastAppVersion = appVersion,
            lastAppBuild = deviceModel,
            lastSeenAt = Date(),
            registeredFromPlatform = userRef.element.registeredFromPlatform ?: "Android",
        )
        repository.saveUserProfile(updated)
        currentUserState.value = updated

        val uid = FirebaseAuth.getInstance().currentUser?.uid
        // Analytics gets the uid even when it is null, whereas Crashlytics is set only when a user
        // is signed in.
        AnalyticsTracker.firebaseAnalytics?.setUserId(uid)
        if (uid != null) FirebaseCrashlytics.getInstance().setUserId(uid)
        AnalyticsTracker.firebaseAnalytics?.setUserProperty("primary_role", userRef.element.primaryRole.name)
        AnalyticsTracker.firebaseAnalytics?.setUserProperty("is_admin", if (userRef.element.isAdmin) "true" else "false")
        AnalyticsTracker.firebaseAnalytics?.logEvent("login", Bundle().apply {
            putString("method", "firebase_auth")
            putString("platform", "Android")
        })
    } catch (e: Exception) {
        Log.w("UserViewModel", "Session tracking failed (non-critical)", e)
    }
}
