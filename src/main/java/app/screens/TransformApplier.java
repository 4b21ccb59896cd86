package app.screens;

import k1.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r.h0_2;

/**
 * Both kinds take the first two layer properties from startState and the third from endState; both
 * states must be set before invoke.
 */
public final class TransformApplier implements Function1 {
    public h0_2 endState;
    public h0_2 startState;
    public final int kind;

    public TransformApplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                r0_2 graphicsLayer = (r0_2) obj;
                graphicsLayer.j(((Number) this.startState.d.getValue()).floatValue());
                graphicsLayer.k(((Number) this.startState.d.getValue()).floatValue());
                graphicsLayer.b(((Number) this.endState.d.getValue()).floatValue());
                break;
            default:
                r0_2 graphicsLayer2 = (r0_2) obj;
                graphicsLayer2.j(((Number) this.startState.d.getValue()).floatValue());
                graphicsLayer2.k(((Number) this.startState.d.getValue()).floatValue());
                graphicsLayer2.b(((Number) this.endState.d.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
