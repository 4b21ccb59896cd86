package app.ui2;

import java.lang.invoke.VarHandle;

import app.feed2.CoroutineActionLambda;
import app.editorial.AppColors;
import viewmodel.UserViewModel;
import ca.WidgetKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the save button and remembers its action across recompositions.
 */
public final class StateFlowLambda implements Function2 {

    public r0.x0_2 valueH;
    public UserViewModel state;
    public r0.x0_2 valueA;
    public boolean enabled;
    public r0.x0_2 valueG;
    public r0.x0_2 valueB;
    public r0.x0_2 valueC;
    public r0.x0_2 valueF;
    public r0.x0_2 valueD;
    public r0.x0_2 valueE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.p_2 composer = (r0.p_2) obj;
        // Low bits equal to 2 mean no inputs changed and the composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
        } else {
            boolean changed = composer.i(this.state);
            // Returns the remembered slot value, or the empty marker on first composition.
            Object gap2 = composer.N();
            // Rebuild the save action only when the view model changed or nothing is remembered yet.
            if (changed || gap2 == r0.m_2.a) {
                CoroutineActionLambda lambda = new CoroutineActionLambda(2);
                lambda.state = this.state;
                r0.x0_2 valueA = this.valueA;
                lambda.valueA = valueA;
                r0.x0_2 valueB = this.valueB;
                lambda.valueB = valueB;
                r0.x0_2 valueC = this.valueC;
                lambda.valueC = valueC;
                r0.x0_2 valueD = this.valueD;
                lambda.valueD = valueD;
                r0.x0_2 valueH = this.valueH;
                lambda.valueH = valueH;
                r0.x0_2 valueE = this.valueE;
                lambda.valueE = valueE;
                r0.x0_2 valueF = this.valueF;
                lambda.valueF = valueF;
                r0.x0_2 valueG = this.valueG;
                lambda.valueG = valueG;
                // The action captures all eight state holders at the time it is built; later
                // replaced holders are not seen until the view model changes.
                gap2 = lambda;
                // Fields must be visible before the lambda is stored in the slot table.
                VarHandle.storeStoreFence();
                composer.g0(gap2);
            }
            // Uses the remembered action even when no rebuild happened.
            WidgetKit.outlinedButton("ULOŽIT", (Function0) gap2, null, enabled, (Boolean) valueA.getValue(), AppColors.primary1, composer, 196614);
        }
        return Unit.INSTANCE;
    }
}
