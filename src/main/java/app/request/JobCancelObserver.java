/*
 * Lifecycle observer holding a job that it cancels, with a null cause, whenever its i callback
 * fires.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kc.t1_2;

public final class JobCancelObserver implements DefaultLifecycleObserver {
    public t1_2 job;
    public Lifecycle lifecycle;

    @Override
    public final void i(LifecycleOwner owner) {
        this.job.cancel(null);
    }
}
