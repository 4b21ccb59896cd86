// Library names: kotlinx.coroutines.Dispatchers under the R8 name kc.z0_2: a Default, b IO.
package kc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class z0_2 {
    private z0_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
