package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layer block that centres the content and applies a uniform scale and rotation.
 */
public final class GraphicsRotationBlock implements Function1 {

    public float pivotX;
    public float pivotY;

    @Override
    public final Object invoke(Object obj) {
        k1.r0_2 scope = (k1.r0_2) obj;
        scope.getClass();
        // Shift the layer back by half its size before scaling and rotating.
        scope.w((-j1.f_2.e(scope.z)) / 2.0f);
        scope.x((-j1.f_2.c(scope.z)) / 2.0f);
        scope.j(this.pivotX);
        // The same value scales both axes, so aspect ratio is kept.
        scope.k(this.pivotX);
        scope.h(this.pivotY);
        return Unit.INSTANCE;
    }
}
