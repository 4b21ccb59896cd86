/*
 * Lifecycle that is always resumed, shared through the singleton instance and its owner.
 * Registering an observer at once calls the observer's j and then c with that owner, since this
 * lifecycle never reports a later state change. The c override does nothing.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import checks.Failures;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final GlobalLifecycleOwner owner = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void a(LifecycleObserver observer) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
            GlobalLifecycleOwner globalLifecycleOwner = owner;
            globalLifecycleOwner.getClass();
            defaultObserver.j(globalLifecycleOwner);
            defaultObserver.c(globalLifecycleOwner);
            return;
        }
        // Observers of any other type are passed to Failures.illegalArgument with this message.
        Failures.illegalArgument(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    @Override
    public final void c(LifecycleObserver observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
