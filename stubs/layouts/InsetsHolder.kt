// Library names: foundation-layout's internal WindowInsetsHolder and its insets listener, as the
// merged lambda app/ui2/DispatchLambda (kind 19) installs the listener for the holder's first user:
// plain holders of the fields written; the listener asks for insets when its view is attached and
// hands them on unchanged.
package layouts

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsHolder(@JvmField val insetsListener: InsetsListener?) {
    @JvmField var accessCount: Int = 0
}

class InsetsListener(@JvmField val dispatchMode: Int) : OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    /**
     * Unlike the library's listener, this one records no insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: View) {}
}
