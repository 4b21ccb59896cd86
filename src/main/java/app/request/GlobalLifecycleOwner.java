/*
 * Owner whose lifecycle is always the GlobalLifecycle singleton, shared by every caller.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.instance;
    }
}
