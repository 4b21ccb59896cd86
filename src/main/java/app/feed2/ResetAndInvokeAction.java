/*
 * Click action that sets visibleState to false and then runs onDismiss, so the state is already
 * hidden when the callback starts.
 */
package app.feed2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Combined visibleState.value=false + onDismiss invoke.
 */
public final class ResetAndInvokeAction implements Function0 {
    public final int classId;
    public Function0 onDismiss;
    public MutableState visibleState;

    public ResetAndInvokeAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        switch (classId) {
            case 0:
                function0 = this.onDismiss;
                this.visibleState.setValue(Boolean.FALSE);
                // Only variant 0 tolerates a null onDismiss; clicking then just hides the state.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // Every other id, including ones above 12, calls onDismiss unconditionally, so it
                // must be non-null; the id groups behave the same way.
                function0 = this.onDismiss;
                this.visibleState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                function0 = this.onDismiss;
                this.visibleState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            default:
                function0 = this.onDismiss;
                this.visibleState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
