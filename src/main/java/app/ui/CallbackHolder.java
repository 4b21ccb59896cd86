/*
 * Wraps an optional one-argument callback; equality compares the callback by reference and the
 * hash scales its hash by a fixed factor, so two holders match only when they share the same
 * function object.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public static final CallbackHolder defaultInstance = new CallbackHolder(null, 63);
    public final Function1 onChange;

    public CallbackHolder(final Function1 function1, final int mask) {
        // A set bit 0 in mask discards the given function; defaultInstance passes 63, whose bit 0
        // is set, so its callback is null.
        final Function1 callback = (mask & 1) != 0 ? null : function1;
        this.onChange = callback;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallbackHolder) {
            final CallbackHolder callbacks = (CallbackHolder) obj;
            return this.onChange == callbacks.onChange;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Function1 function1 = this.onChange;
        return (function1 != null ? function1.hashCode() : 0) * 28629151;
    }
}
