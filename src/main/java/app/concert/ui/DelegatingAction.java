/*
 * Wraps another zero-argument function so it can be handed out as a Function0: invoke runs the
 * action stored in the field and returns Unit. The variant chosen at construction selects a switch
 * branch, but every branch, cases 0 through 23 and the default alike, makes the same single call,
 * so the variant has no effect on behavior. The action field is public and not set by the
 * constructor, so it must be assigned before invoke; a null action makes the call throw
 * NullPointerException.
 */
package app.concert.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Read afresh on each invoke, so reassigning it changes what later calls run.
     */
    public Function0 action;
    public final int variant;

    /**
     * The variant is final and only picks a switch branch; values outside 0 to 23, including
     * negatives, land in the default branch.
     */
    public DelegatingAction(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 action = this.action;
        // Whichever branch is taken runs action.invoke() exactly once and discards its result,
        // since the method answers Unit.
        switch (variant) {
            case 0:
                {
                    action.invoke();
                    break;
                }
            case 1:
                {
                    action.invoke();
                    break;
                }
            case 2:
                {
                    action.invoke();
                    break;
                }
            case 3:
                {
                    action.invoke();
                    break;
                }
            case 4:
                {
                    action.invoke();
                    break;
                }
            case 5:
                {
                    action.invoke();
                    break;
                }
            case 6:
                {
                    action.invoke();
                    break;
                }
            case 7:
                {
                    action.invoke();
                    break;
                }
            case 8:
                {
                    action.invoke();
                    break;
                }
            case 9:
                {
                    action.invoke();
                    break;
                }
            case 10:
                {
                    action.invoke();
                    break;
                }
            case 11:
                {
                    action.invoke();
                    break;
                }
            case 12:
                {
                    action.invoke();
                    break;
                }
            case 13:
                {
                    action.invoke();
                    break;
                }
            case 14:
                {
                    action.invoke();
                    break;
                }
            case 15:
                {
                    action.invoke();
                    break;
                }
            case 16:
                {
                    action.invoke();
                    break;
                }
            case 17:
                {
                    action.invoke();
                    break;
                }
            case 18:
                {
                    action.invoke();
                    break;
                }
            case 19:
                {
                    action.invoke();
                    break;
                }
            case 20:
                {
                    action.invoke();
                    break;
                }
            case 21:
                {
                    action.invoke();
                    break;
                }
            case 22:
                {
                    action.invoke();
                    break;
                }
            case 23:
                {
                    action.invoke();
                    break;
                }
            default:
                {
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
