/*
 * Composable body that draws an outlined save button. Its click action is built once and kept in
 * the composer's remembered slot. That action is a CoroutineActionLambda of variant 2, wired to
 * the user view model and eight mutable states. valueA's current value also goes to the button,
 * cast to Boolean.
 */
package app.ui2;

import java.lang.invoke.VarHandle;

import app.feed2.CoroutineActionLambda;
import app.editorial.AppColors;
import viewmodel.UserViewModel;
import ca.WidgetKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateFlowLambda implements Function2 {

    public androidx.compose.runtime.MutableState valueH;
    public UserViewModel state;
    public androidx.compose.runtime.MutableState valueA;
    public boolean enabled;
    public androidx.compose.runtime.MutableState valueG;
    public androidx.compose.runtime.MutableState valueB;
    public androidx.compose.runtime.MutableState valueC;
    public androidx.compose.runtime.MutableState valueF;
    public androidx.compose.runtime.MutableState valueD;
    public androidx.compose.runtime.MutableState valueE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A skip is taken only when the low two bits equal 2 and the composer reports skipping;
        // otherwise the button is drawn.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changedInstance compares the view model by identity, so only a different
            // UserViewModel object forces a rebuild. New MutableState objects alone keep the old
            // action and the states it captured.
            boolean changed = composer.changedInstance(this.state);
            Object gap2 = composer.rememberedValue();
            // Rebuild the save action only when the view model changed or nothing is remembered yet.
            if (changed || gap2 == r0.m_2.a) {
                CoroutineActionLambda lambda = new CoroutineActionLambda(2);
                lambda.scope = this.state;
                androidx.compose.runtime.MutableState valueA = this.valueA;
                lambda.mainState = valueA;
                androidx.compose.runtime.MutableState valueB = this.valueB;
                lambda.sideState = valueB;
                androidx.compose.runtime.MutableState valueC = this.valueC;
                lambda.extra = valueC;
                androidx.compose.runtime.MutableState valueD = this.valueD;
                lambda.additional = valueD;
                androidx.compose.runtime.MutableState valueH = this.valueH;
                lambda.source = valueH;
                androidx.compose.runtime.MutableState valueE = this.valueE;
                lambda.subject = valueE;
                androidx.compose.runtime.MutableState valueF = this.valueF;
                lambda.handler = valueF;
                androidx.compose.runtime.MutableState valueG = this.valueG;
                lambda.last = valueG;
                gap2 = lambda;
                // Orders the field writes on the new action before it is published to the
                // remembered slot.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(gap2);
            }
            // enabled and valueA here are the instance fields; a non-Boolean value in valueA fails
            // the cast.
            WidgetKit.outlinedButton("ULOŽIT", (Function0) gap2, null, enabled, (Boolean) valueA.getValue(), AppColors.primary1, composer, 196614);
        }
        return Unit.INSTANCE;
    }
}
