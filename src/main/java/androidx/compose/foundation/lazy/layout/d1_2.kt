package androidx.compose.foundation.lazy.layout

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import layouts.InsetsHolder

/**
 * The R8-merged result of DisposableEffect blocks: [kind] picks what dispose releases, [b] and [c]
 * hold what the effect set up. 5: the lifecycle observer [c] of owner [b] (ScreenActions); 11: the
 * player listener [c] of player [b] (ActionHandler); 14: one user of the insets holder [b] on view
 * [c], the last one taking its listeners off (foundation-layout, app/ui2/DispatchLambda). Other
 * kinds release nothing.
 */
class d1_2(@JvmField val kind: Int) : DisposableEffectResult {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    override fun dispose() {
        // Kinds other than 5, 11 and 14 fall through, and dispose releases nothing.
        when (kind) {
            // Removes exactly the observer the effect added; if b or c holds another type, the
            // cast throws at dispose.
            5 -> (b as LifecycleOwner).lifecycle.removeObserver(c as LifecycleObserver)
            11 -> (b as Player).removeListener(c as Player.Listener)
            14 -> {
                val holder = b as InsetsHolder
                val view = c as View
                // accessCount counts the users of one holder. Listeners come off only when the
                // last user disposes, so earlier disposals leave them running for the rest.
                holder.accessCount--
                if (holder.accessCount == 0) {
                    // A null listener clears the insets listener that was set on this view.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    view.setWindowInsetsAnimationCallback(null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
        }
    }
}
