/*
 * Applies the captured scale and alpha states to a GraphicsLayerScope on each invocation. Because
 * the states are read at call time, the layer always gets their current float values.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutSizeLambda implements Function1 {
    public MutableFloatState scale;
    public MutableFloatState alpha;
    /**
     * The variant selects a branch, but both branches set the same three properties from the same
     * two states, so its value does not change the result.
     */
    public final int variant;

    public LayoutSizeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object layerObj) {
        switch (variant) {
            case 0:
                {
                    MutableFloatState scale = this.scale;
                    MutableFloatState alpha = this.alpha;
                    GraphicsLayerScope layer = (GraphicsLayerScope) layerObj;
                    // One scale value drives both axes, so scaling is uniform. For example, a
                    // scale of 0.5 with alpha 1.0 draws the layer at half size on both axes and
                    // fully opaque.
                    layer.setScaleX(scale.getFloatValue());
                    layer.setScaleY(scale.getFloatValue());
                    layer.setAlpha(alpha.getFloatValue());
                    break;
                }
            default:
                {
                    MutableFloatState scale = this.scale;
                    MutableFloatState alpha = this.alpha;
                    GraphicsLayerScope layer = (GraphicsLayerScope) layerObj;
                    layer.setScaleX(scale.getFloatValue());
                    layer.setScaleY(scale.getFloatValue());
                    layer.setAlpha(alpha.getFloatValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
