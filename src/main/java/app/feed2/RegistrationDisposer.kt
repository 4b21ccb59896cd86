package app.feed2

import androidx.compose.runtime.DisposableEffectResult
import com.google.firebase.firestore.ListenerRegistration

/** Removes the Firestore listener [registration] when its DisposableEffect leaves (kinds 0 and 1). */
class RegistrationDisposer(@Suppress("unused") private val kind: Int) : DisposableEffectResult {
    @JvmField var registration: ListenerRegistration? = null

    override fun dispose() {
        // With no registration set, dispose does nothing.
        registration?.remove()
    }
}
