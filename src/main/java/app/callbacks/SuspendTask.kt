/*
 * Records a push token on the matching Firestore user document and refreshes that device's entry
 * there. saveFcmToken finds the first user whose authUserId matches and builds a device map from
 * build info and the app's package info. It drops any stored device with the same token, appends
 * the new one, and writes the token set, device list and server timestamp in one update. Any
 * failure is logged and swallowed.
 */
package app.callbacks

import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.ProMusicaApplication
import java.util.Date
import kotlinx.coroutines.tasks.await

class SuspendTask {
    suspend fun saveFcmToken(userAuthId: String, token: String) {
        try {
            val db = FirebaseFirestore.getInstance()
            // Save token on the user's Firestore doc: fcmTokens array, devices array, lastTokenUpdate
            val userQuery = db.collection("users").whereEqualTo("authUserId", userAuthId).limit(1).get().await()
            // When no user matches, the method returns without writing anything.
            val document = userQuery.documents.firstOrNull() ?: return

            // Collect device info
            var packageInfo: PackageInfo? = null
            // If the package lookup fails, the version fields become empty strings and the save
            // still goes ahead.
            try {
                val context = ProMusicaApplication.instance
                packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (_: Exception) {}

            val deviceModelStr = "${Build.MANUFACTURER} ${Build.MODEL}"
            val appVersionStr = packageInfo?.versionName ?: ""
            val appBuildStr = packageInfo?.longVersionCode?.toString() ?: ""

            val deviceMap = hashMapOf<String, Any>(
                "token" to token,
                "platform" to "Android",
                "deviceModel" to deviceModelStr,
                "osVersion" to Build.VERSION.RELEASE,
                "appVersion" to appVersionStr,
                "appBuild" to appBuildStr,
                "lastSeen" to Date()
            )

            // Read existing devices array if present and remove any with same token, then append new device
            val devicesArr = document.data?.get("devices")
            // A missing or non-list devices field starts from an empty list.
            val existingDevices = (devicesArr as? List<*>)?.toMutableList() ?: mutableListOf()
            // Filtering by token first keeps one entry per token, so saving token "abc" again
            // replaces its old map and refreshes lastSeen.
            existingDevices.removeAll { it is Map<*, *> && it["token"]?.toString() == token }
            existingDevices.add(deviceMap)

            // arrayUnion adds the token only if it is absent, while the whole devices list
            // overwrites the stored one.
            document.reference.update(
                mapOf(
                    "fcmTokens" to FieldValue.arrayUnion(token),
                    "lastTokenUpdate" to FieldValue.serverTimestamp(),
                    "devices" to existingDevices
                )
            ).await()

            Log.d("PushNotificationService", "FCM token saved for user $userAuthId")
        } catch (e: Exception) {
            // Callers never see the exception.
            Log.e("PushNotificationService", "Failed to save FCM token", e)
        }
    }
}
