// Library names: ViewCompat.setOnApplyWindowInsetsListener under the invented holder
// viewcompat.ViewInsets, and the platform insets-animation callback that foundation-layout's
// insets holder installs (viewcompat.InsetsAnimationCallback): a plain holder of its running
// animations and listener, passing the insets on unchanged.
package viewcompat

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object ViewInsets {
    @JvmStatic fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

class InsetsAnimationCallback(mode: Int) : WindowInsetsAnimation.Callback(mode) {
    @JvmField var animations: HashMap<Any?, Any?> = HashMap()
    @JvmField var listener: Any? = null

    override fun onProgress(insets: WindowInsets, runningAnimations: MutableList<WindowInsetsAnimation>): WindowInsets = insets
}
