/*
 * Applies a scale and a fade to a graphics layer. startState's Number sets the X and Y scale alike
 * and endState's Number sets alpha, so 0.8 and 0.5 draw the content at 80 percent size and half
 * opacity. Both states must be set before invoke, and each kind runs the same steps.
 */
package app.screens;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

public final class TransformApplier implements Function1 {
    public State endState;
    public State startState;
    public final int kind;

    public TransformApplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setScaleX(((Number) this.startState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.startState.getValue()).floatValue());
                // Alpha comes from endState rather than the scale state, so fade and scale can
                // vary independently.
                graphicsLayer.setAlpha(((Number) this.endState.getValue()).floatValue());
                break;
            default:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                graphicsLayer2.setScaleX(((Number) this.startState.getValue()).floatValue());
                graphicsLayer2.setScaleY(((Number) this.startState.getValue()).floatValue());
                graphicsLayer2.setAlpha(((Number) this.endState.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
