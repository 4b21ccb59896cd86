// Library names: NavController's lifecycle owner and observer (private in the real class, set by
// setLifecycleOwner), as app/ui2/DispatchLambda (kind 15) rebinds them: a plain holder.
package navigation

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleNavController {
    @JvmField var lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    @JvmField var lifecycleOwner: LifecycleOwner? = null
}
