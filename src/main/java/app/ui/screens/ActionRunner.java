/*
 * Wraps a click handler with haptic feedback as a Kotlin Function0. The constructor sets only
 * kind, and target and callback are public fields that must be assigned before invoke runs. Each
 * invoke passes target and a constant chosen by kind to r1.b_2.a, then runs callback and returns
 * Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    public final int kind;
    public androidx.compose.ui.hapticfeedback.HapticFeedback target;
    public Function0 callback;

    public ActionRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3, and any unlisted kind, pass 0. Kinds 1, 2 and 4 pass 9. In every branch
        // r1.b_2.a runs before callback.
        switch (this.kind) {
            case 0:
                r1.b_2.a(this.target, 0);
                this.callback.invoke();
                return Unit.INSTANCE;

            case 1:
                r1.b_2.a(this.target, 9);
                this.callback.invoke();
                break;

            case 2:
                r1.b_2.a(this.target, 9);
                this.callback.invoke();
                break;

            case 3:
                r1.b_2.a(this.target, 0);
                this.callback.invoke();
                break;

            case 4:
                r1.b_2.a(this.target, 9);
                this.callback.invoke();
                break;

            default:
                r1.b_2.a(this.target, 0);
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;

    }

}
