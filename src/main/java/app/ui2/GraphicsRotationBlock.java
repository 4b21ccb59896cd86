/*
 * Graphics-layer block that offsets a layer by half its size, scales it uniformly and rotates it
 * about the Z axis.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsRotationBlock implements Function1 {

    public float pivotX;
    public float pivotY;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        scope.getClass();
        // Shift the layer back by half its size before scaling and rotating.
        scope.setTranslationX((-j1.f_2.e(graphics.LayerCalls.size(scope))) / 2.0f);
        scope.setTranslationY((-j1.f_2.c(graphics.LayerCalls.size(scope))) / 2.0f);
        // pivotX supplies both scale factors, so scaling is always uniform; pivotY supplies the Z
        // rotation in degrees.
        scope.setScaleX(this.pivotX);
        scope.setScaleY(this.pivotX);
        scope.setRotationZ(this.pivotY);
        return Unit.INSTANCE;
    }
}
