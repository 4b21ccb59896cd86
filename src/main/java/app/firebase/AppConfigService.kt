/*
 * Holds app-wide configuration state in a singleton, so every caller shares the same
 * MutableStateFlows, several of which are also exposed as read-only StateFlow views. It reads and
 * writes the Firestore document config/app: startListening attaches a single snapshot listener to
 * it, and saveVerificationEnabled merges the verificationEnabled flag into it. checkForceUpdate
 * compares currentVersion with a minimum version string and publishes the outcome to
 * forceUpdateFlow. currentVersion has to be set before that check runs, or the comparison uses its
 * default.
 */
package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

object AppConfigService {
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Holds the snapshot registration; once it is non-null, startListening treats listening as
     * already started.
     */
    private var listener: ListenerRegistration? = null

    @JvmStatic
    fun checkForceUpdate(minVersion: String) {
        fun String.toVersionNumbers(): List<Int> =
            split(".").map { it.toIntOrNull() ?: 0 }

        val currentParts = currentVersion.toVersionNumbers()
        val minParts = minVersion.toVersionNumbers()

        val maxLength = maxOf(currentParts.size, minParts.size)

        var updateRequired = false

        for (i in 0 until maxLength) {
            // The shorter version is padded with zeros, so "2.0" and "2.0.0" compare as equal.
            val current = currentParts.getOrElse(i) { 0 }
            val min = minParts.getOrElse(i) { 0 }

            if (current < min) {
                updateRequired = true
                break
            }
            // A higher part on the current side settles the result as false, so later parts are
            // ignored. "2.1" against "2.0.9" stops at part 1.
            if (current > min) {
                break
            }
        }

        forceUpdateFlow.value = updateRequired
        android.util.Log.d(
            "AppConfigService",
            "Force update required: $updateRequired (current: $currentVersion, min: $minVersion)"
        )
    };





    /** androidMinVersion from config/app, and the APK download URL and changelog. */
    @JvmField val userFlow = MutableStateFlow<String?>((null))
    @JvmField val eventFlow = MutableStateFlow<String?>((null))
    @JvmField val venueFlow = MutableStateFlow<List<*>?>(null)

    /** True once config/app has answered (or failed) the first time. */
    @JvmField val loadedFlow = MutableStateFlow(false)

    @JvmField val verificationFlow = MutableStateFlow(false)
    val verificationState: StateFlow<Boolean> = verificationFlow.asStateFlow()

    @JvmField val forceUpdateFlow = MutableStateFlow(false)
    val forceUpdateState = forceUpdateFlow.asStateFlow()

    /** config/app globalFreeVideoAccess: every video is free while it is true. */
    @JvmField val updateAvailableFlow = MutableStateFlow(false)
    val updateAvailableState = updateAvailableFlow.asStateFlow()

    /** config/app maintenanceMode and maintenanceMessage: while on, the app shows only the message. */
    @JvmField val maintenanceFlow = MutableStateFlow(false)
    val maintenanceState = maintenanceFlow.asStateFlow()

    @JvmField val maintenanceText: MutableStateFlow<String?> = MutableStateFlow(null)
    val maintenanceTextState = maintenanceText.asStateFlow()

    /**
     * Stays "0.0.0" until MainActivity sets it, and while it does any non-zero minimum forces an
     * update.
     */
    var currentVersion: String = "0.0.0"

    var buildNumber: String = "0"





    /**
     * Uses merge so other fields of config/app are kept. lastUpdated takes the device clock time,
     * and await suspends until Firestore confirms or fails the write.
     */
    suspend fun saveVerificationEnabled(enabled: Boolean) {
        try {
            firestore.collection("config")
                .document("app")
                .set(
                    mapOf(
                        "verificationEnabled" to enabled,
                        "lastUpdated" to Timestamp(java.util.Date())
                    ),
                    SetOptions.merge()
                )
                .await()
            android.util.Log.d("AppConfigService", "verificationEnabled nastaveno na $enabled")
        } catch (e: Exception) {
            android.util.Log.e("AppConfigService", "Chyba při nastavování verificationEnabled: ${e.message}")
            // The error is logged and then rethrown, so callers still see the failure and must
            // handle it.
            throw e
        }
    }

    /** Listens to config/app; SnapshotListener(0) publishes its fields and runs the force-update check. */
    fun startListening() {
        // Repeated calls do not register a second listener on config/app.
        if (listener != null) return
        listener = firestore.collection("config").document("app").addSnapshotListener(SnapshotListener(0))
    }

    /**
     * Returns whatever userFlow currently holds, which is null until something sets it.
     */
    fun getLatestVersion(): String? = userFlow.value
}
