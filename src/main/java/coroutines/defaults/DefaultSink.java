/*
 * Supplies do-nothing defaults so implementers override only what they need: each plain method
 * returns 0, and each async one returns 0 wrapped by Result.wrap without touching the
 * continuation.
 */
package coroutines.defaults;

import kotlin.coroutines.Continuation;

import results.Result;

public interface DefaultSink {
    default long consumeBefore(int kind, long amount) {
        return 0L;
    }

    default Object consumeBeforeAsync(long amount, Continuation continuation) {
        return Result.wrap(0L);
    }

    default long consumeAfter(int kind, long consumed, long amount) {
        return 0L;
    }

    default Object consumeAfterAsync(long consumed, long amount, Continuation continuation) {
        return Result.wrap(0L);
    }
}
