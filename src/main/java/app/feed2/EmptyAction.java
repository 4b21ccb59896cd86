/*
 * A Function0 that does nothing and returns Unit; the single INSTANCE can be shared.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Empty lambda functions
public final class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
