/*
 * Graphics-layer block that lifts a pressed element. While pressed it offsets the element
 * vertically by the float state, scales it to 1.02, gives it shadow elevation 8 and dims it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PressScaleBlock implements Function1 {

    public final int variant;
    public androidx.compose.runtime.MutableFloatState scaleSource;
    public boolean pressed;

    @Override
    public final Object invoke(Object obj) {
        // Every variant applies the same layer transform.
        boolean pressed = this.pressed;
        androidx.compose.runtime.MutableFloatState scaleSource = this.scaleSource;
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        scope.getClass();
        if (pressed) {
            scope.setTranslationY(scaleSource.getFloatValue());
            scope.setScaleX(1.02f);
            scope.setScaleY(1.02f);
            scope.setShadowElevation(8.0f);
        }
        // Alpha is written on every call, 0.9 while pressed and 1.0 otherwise; translation, scale
        // and elevation are written only while pressed.
        scope.setAlpha(pressed ? 0.9f : 1.0f);
        return Unit.INSTANCE;
    }

    public PressScaleBlock(int variant) {
        this.variant = variant;
    }
}
