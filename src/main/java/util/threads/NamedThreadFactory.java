/*
 * Creates threads through the platform default factory, each wrapping its task in a
 * WrappedRunnable and carrying the same fixed name.
 */
package util.threads;

import runnables.WrappedRunnable;
import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String str) {
        // A null name is rejected here, so setName below never receives null.
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new WrappedRunnable(runnable));
        // Every thread from one factory gets the identical name, so several threads can share it.
        newThread.setName(this.name);
        return newThread;
    }
}
