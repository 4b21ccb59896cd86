/*
 * Applies a uniform scale to a graphics layer from the Number held in sliderState. The same value
 * goes to X and Y, so 1.5 enlarges by half on both axes and 0 shrinks the content to nothing.
 * sliderState must be set before invoke, and either kind gives the same result.
 */
package app.screens;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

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
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setScaleX(((Number) this.sliderState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.sliderState.getValue()).floatValue());
                break;
            default:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                graphicsLayer2.setScaleX(((Number) this.sliderState.getValue()).floatValue());
                graphicsLayer2.setScaleY(((Number) this.sliderState.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
