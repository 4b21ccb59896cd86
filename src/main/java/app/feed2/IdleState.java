/*
 * PlayerState subtype with no fields, shared through one static instance.
 */
package app.feed2;

public final class IdleState extends PlayerState {
    public static final IdleState instance = new IdleState();
}
