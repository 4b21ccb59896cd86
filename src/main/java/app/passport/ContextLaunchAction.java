/*
 * Starts a WidgetUpdateAction coroutine in the stored scope for the stored context and
 * achievement, with the mode chosen by variant. The scope, context and achievement must be set
 * before invoke.
 */
package app.passport;

import android.content.Context;

import coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.firebase.Achievement;

public final class ContextLaunchAction implements Function0 {
    public final int variant;
    public CoroutineScope coroutineScope;
    public Context localContext;
    public Achievement achievement;

    public ContextLaunchAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The mode is inverted: variant 0 passes 1 to WidgetUpdateAction and any other variant
        // passes 0.
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.coroutineScope, null, new WidgetUpdateAction(this.localContext, this.achievement, null, 1), 3);
                return unit;
            default:
                BuildersKt.launch(this.coroutineScope, null, new WidgetUpdateAction(this.localContext, this.achievement, null, 0), 3);
                return unit;
        }
    }
}
