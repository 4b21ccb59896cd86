/*
 * Field-less PlayerState subtype exposed as a single shared static instance.
 */
package app.feed2;

public final class NoneState extends PlayerState {
    public static final NoneState instance = new NoneState();
}
