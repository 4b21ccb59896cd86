/*
 * Updates zoom, rotation and pan state from one transform gesture step. It receives centroid, pan,
 * zoom and rotation in that order and calls onChanged afterwards. Zoom and rotation changes below
 * fixed thresholds are dropped, zoom is clamped, and pan is divided by a per-axis scale before it
 * is added to the offsets.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class GestureTransformHandler implements Function4 {

    /**
     * scaleX and scaleY divide the pan. A zero scale makes the added offset infinite or NaN.
     */
    public float scaleX;
    public float scaleY;
    public androidx.compose.runtime.MutableFloatState zoomState;
    public androidx.compose.runtime.MutableFloatState rotationState;
    public androidx.compose.runtime.MutableFloatState offsetXState;
    public androidx.compose.runtime.MutableFloatState offsetYState;
    public Function0 onChanged;

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;

        Function0 onChanged = this.onChanged;
        androidx.compose.runtime.MutableFloatState zoomState = this.zoomState;
        androidx.compose.runtime.MutableFloatState rotationState = this.rotationState;
        androidx.compose.runtime.MutableFloatState offsetXState = this.offsetXState;
        androidx.compose.runtime.MutableFloatState offsetYState = this.offsetYState;
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) centroid;
        androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) pan;
        float zoom2 = (Float) zoom;
        float rotation2 = (Float) rotation;

        // Zoom factors within 1% of no change are ignored
        if (!(0.99f <= zoom2) || !(zoom2 <= 1.01f)) {
            // Example: a current zoom of 2.5 times a factor of 1.5 gives 3.75, clamped to 3.0. A
            // current zoom of 0.1 times 0.5 gives 0.05, raised to 0.15.
            float maxZoom = 3.0f;
            float minZoom = 0.15f;
            zoomState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(zoomState.getFloatValue() * zoom2, minZoom, maxZoom));
        }

        float absRotation = Math.abs(rotation2);
        float rotationThreshold = 0.5f;
        // Rotation steps of 0.5 or less in magnitude are discarded, not accumulated, so a slow
        // twist that stays below that amount per step never rotates.
        if (absRotation > rotationThreshold) {
            rotationState.setFloatValue(rotationState.getFloatValue() + rotation2);
        }

        // Example: with scaleX at 2, a value of 10 from x adds 5 to offsetX.
        float normalizedPanX = j1.c_2.x(offset2) / scaleX;
        offsetXState.setFloatValue(offsetXState.getFloatValue() + normalizedPanX);
        float normalizedPanY = j1.c_2.y(offset2) / scaleY;
        offsetYState.setFloatValue(offsetYState.getFloatValue() + normalizedPanY);

        // This runs on every step, even when every change above was dropped.
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
