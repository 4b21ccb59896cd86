/*
 * A no-argument callback that calls the stored one-argument callback with a constant chosen by
 * classId; the callback must be set before invoke.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackRunner implements Function0 {
    public Function1 callback;
    public final int classId;

    public ValueCallbackRunner(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 pass TRUE and FALSE; 2, 5 and any value outside 0 to 10 pass null; 3, 4 and 10
        // pass an empty string; 6 to 9 pass "STAMPS", "VENUES", "COMPOSERS" and "CITIES".
        switch (this.classId) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 2:
                this.callback.invoke(null);
                break;
            case 3:
                this.callback.invoke("");
                break;
            case 4:
                this.callback.invoke("");
                break;
            case 5:
                this.callback.invoke(null);
                break;
            case 6:
                this.callback.invoke("STAMPS");
                break;
            case 7:
                this.callback.invoke("VENUES");
                break;
            case 8:
                this.callback.invoke("COMPOSERS");
                break;
            case 9:
                this.callback.invoke("CITIES");
                break;
            case 10:
                this.callback.invoke("");
                break;
            default:
                this.callback.invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
