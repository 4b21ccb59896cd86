// Library names: the R8-outlined throw of an exhaustive `when` that matched no branch
// (kotlin.NoWhenBranchMatchedException) under the name logging.Logger.unreachable.
package logging;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {}

    public static void unreachable() { throw new NoWhenBranchMatchedException(); }
}
