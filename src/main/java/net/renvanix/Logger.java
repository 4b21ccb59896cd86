/*
 * Gathers static helpers that each build an exception from their arguments and throw it, so a
 * caller can end a path in one call. Checked IO exceptions pass through sneakyThrow, so none of
 * the helpers declares them. The instance side answers three callback interfaces: an empty
 * call-start hook, an event-listener factory, and an invoke that only checks its argument's type.
 */
package net.renvanix;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Call;
import okhttp3.EventListener;

import listeners.Listener;

import handlers.Handler;

public final class Logger implements Handler, EventListener.Factory, Listener {
    public final int variant;

    /**
     * The variant only picks a branch in invoke, and every branch does the same thing.
     */
    public Logger(int i) {
        this.variant = i;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the appended number after the throw.
     */
    public static void throwIllegalArgumentWithNumber(int i, StringBuilder builder) {
        builder.append(i);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * A null argument throws NullPointerException from toString instead of the
     * IllegalStateException.
     */
    public static void throwIllegalStateOf(Object o) {
        throw new IllegalStateException(o.toString());
    }

    public static void throwFileNotFound(Object o, String s) {
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(s).append(o).toString()));
    }

    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalArgumentWithFloat(String s, float f, Object o) {
        throw new IllegalArgumentException(new StringBuilder(s).append(f).append(o).toString());
    }

    public static void throwIllegalArgumentWithParts(String s, Object o, Object o1, Object o2) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o1).append(o2).toString());
    }

    public static void throwRuntime(String s, Throwable e) {
        throw new RuntimeException(s, e);
    }

    /**
     * The int is appended as a character after the number, so passing 65 adds 'A'.
     */
    public static void throwIllegalArgumentWithNumberAndChar(StringBuilder builder, int i, int c) {
        builder.append(i);
        builder.append((char) c);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static void throwAssertionOf(Object o) {
        throw new AssertionError(o);
    }

    public static void throwIllegalArgumentWithValue(Object o, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwEof() {
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgumentOf(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIoExceptionWithValue(Object o, String s) {
        throw sneakyThrow(new IOException(new StringBuilder(s).append(o).toString()));
    }

    public static void throwIoException(String s) {
        throw sneakyThrow(new IOException(s));
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    @Override
    public final void onCallStart() {
    }

    /**
     * Returns a listener that ignores every event.
     */
    @Override
    public final EventListener create(Call call) {
        return EventListener.NONE;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.variant;
        AchievementCategory category = (AchievementCategory) obj;
        // As in every branch here, the cast rejects non-AchievementCategory arguments and getClass
        // rejects null; variant values outside 0 to 7 reach the default branch with the same
        // effect.
        switch (i) {
            case 0:
                category.getClass();
                break;
            case 1:
                category.getClass();
                break;
            case 2:
                category.getClass();
                break;
            case 3:
                category.getClass();
                break;
            case 4:
                category.getClass();
                break;
            case 5:
                category.getClass();
                break;
            case 6:
                category.getClass();
                break;
            default:
                category.getClass();
                break;
            case 7:
                category.getClass();
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates unchanged.
        // The declared return value is never produced, which lets callers write throw
        // sneakyThrow(...) to mark the path as ending.
        throw (T) thrown;
    }
}
