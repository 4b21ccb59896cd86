package app.screens;

import k1.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

/**
 * Both kinds apply the slider value to the same two layer properties, so they change together.
 */
public final class SliderValueSetter implements Function1 {
    public State sliderState;
    public final int kind;

    public SliderValueSetter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                r0_2 graphicsLayer = (r0_2) obj;
                // The value is read again for each property; both calls use the state as it stands
                // at that moment.
                graphicsLayer.j(((Number) this.sliderState.getValue()).floatValue());
                graphicsLayer.k(((Number) this.sliderState.getValue()).floatValue());
                break;
            default:
                r0_2 graphicsLayer2 = (r0_2) obj;
                graphicsLayer2.j(((Number) this.sliderState.getValue()).floatValue());
                graphicsLayer2.k(((Number) this.sliderState.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
