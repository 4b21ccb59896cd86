package effects

import androidx.compose.runtime.DisposableEffectResult
import com.google.firebase.firestore.ListenerRegistration
import kotlin.jvm.internal.Ref

/**
 * What a DisposableEffect leaves behind ([kind] 14: the listener registration that [target], a
 * Ref, holds, if one was added), removed when the effect leaves the composition.
 */
class DisposeAction(@Suppress("unused") private val kind: Int) : DisposableEffectResult {
    @JvmField var target: Ref.ObjectRef<ListenerRegistration>? = null

    override fun dispose() {
        target?.element?.remove()
    }
}
