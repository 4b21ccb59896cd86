/*
 * Wraps a Function0 so it can be handed on as another Function0. Every caseIndex, including any
 * outside 0 to 28, calls the stored action once and returns Unit.INSTANCE. The action comes either
 * from the two-argument constructor or from the public field after the index-only constructor, and
 * it must be set before invoke runs.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapperLambda implements Function0 {
    public final int caseIndex;
    /**
     * Left null by the index-only constructor; a null action makes invoke throw
     * NullPointerException.
     */
    public Function0 action;

    public InvokeWrapperLambda(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    public InvokeWrapperLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Copying the field to a local first behaves the same as the direct calls in the
                // other cases.
                Function0 callback = this.action;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: action.invoke(); return Unit.INSTANCE;
            case 2: action.invoke(); return Unit.INSTANCE;
            case 3: action.invoke(); return Unit.INSTANCE;
            case 4: action.invoke(); return Unit.INSTANCE;
            case 5: action.invoke(); return Unit.INSTANCE;
            case 6: action.invoke(); return Unit.INSTANCE;
            case 7: action.invoke(); return Unit.INSTANCE;
            case 8: action.invoke(); return Unit.INSTANCE;
            case 9: action.invoke(); return Unit.INSTANCE;
            case 10: action.invoke(); return Unit.INSTANCE;
            case 11: action.invoke(); return Unit.INSTANCE;
            case 12: action.invoke(); return Unit.INSTANCE;
            case 13: action.invoke(); return Unit.INSTANCE;
            case 14: action.invoke(); return Unit.INSTANCE;
            case 15: action.invoke(); return Unit.INSTANCE;
            case 16: action.invoke(); return Unit.INSTANCE;
            case 17: action.invoke(); return Unit.INSTANCE;
            case 18: action.invoke(); return Unit.INSTANCE;
            case 19: action.invoke(); return Unit.INSTANCE;
            case 20: action.invoke(); return Unit.INSTANCE;
            case 21: action.invoke(); return Unit.INSTANCE;
            case 22: action.invoke(); return Unit.INSTANCE;
            case 23: action.invoke(); return Unit.INSTANCE;
            case 24: action.invoke(); return Unit.INSTANCE;
            case 25: action.invoke(); return Unit.INSTANCE;
            case 26: action.invoke(); return Unit.INSTANCE;
            case 27: action.invoke(); return Unit.INSTANCE;
            case 28: action.invoke(); return Unit.INSTANCE;
            default: action.invoke(); return Unit.INSTANCE;
        }
    }
}
