package settings

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

/**
 * The app-wide settings the admin changes (ComposableLambdaDispatcher kind 5): whether only
 * verified users may add concerts, kept in the config/app document.
 */
class SettingsRepository(private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    /** Saves the flag; [onDone] runs when the write ends, whether or not it succeeded. */
    fun setVerifiedOnly(value: Boolean, onDone: () -> Unit) {
        // merge writes only verifiedOnly and keeps the document's other fields. It creates
        // config/app if the document is missing.
        firestore.collection("config").document("app").set(mapOf("verifiedOnly" to value), SetOptions.merge())
            .addOnCompleteListener { onDone() }
    }
}
