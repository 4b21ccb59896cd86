/*
 * Writes a fixed value into the shared highlight state, chosen by variant, and returns Unit.
 */
package app.passport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FlagSetterAction implements Function0 {
    public final int variant;
    public MutableState highlight;

    public FlagSetterAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 write null, 3 and any unlisted variant write false, and 4 and 5 write
        // true. The state must therefore accept both null and Boolean values.
        switch (this.variant) {
            case 0:
                this.highlight.setValue(null);
                break;
            case 1:
                this.highlight.setValue(null);
                break;
            case 2:
                this.highlight.setValue(null);
                break;
            case 3:
                this.highlight.setValue(false);
                break;
            case 4:
                this.highlight.setValue(true);
                break;
            case 5:
                this.highlight.setValue(true);
                break;
            default:
                this.highlight.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
