/*
 * Calls onStampClick with the stored stamp and returns Unit. Both variant branches do the same
 * thing, and both fields must be set before invoke.
 */
package app.passport;

import com.lanroria.promusica.models.PassportStamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StampClickAction implements Function0 {
    public final int variant;
    public Function1 onStampClick;
    public PassportStamp stamp;

    public StampClickAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onStampClick.invoke(this.stamp);
                return Unit.INSTANCE;
            default:
                this.onStampClick.invoke(this.stamp);
                return Unit.INSTANCE;
        }
    }
}
