/*
 * Gesture callback that updates zoom, rotation and pan state from one transform event. Scale
 * changes only outside a small dead zone, rotation accumulates above a threshold, and the pan
 * offset is scaled by the given sizes before it is added.
 */
package app.ui2;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ZoomPanGestureHandler implements Function4 {
    public float panXSize;
    public float panYSize;
    public MutableFloatState scaleState;
    public MutableFloatState offsetXState;
    public MutableFloatState offsetXValue;
    public MutableFloatState offsetYValue;

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        Offset panOffset = (Offset) pan;
        float zoomValue = (Float) zoom;
        float rotationValue = (Float) rotation;
        // Zoom factors from 0.99 to 1.01 are ignored. Otherwise the scale is multiplied and
        // clamped to 0.3 to 4.0; for example, 3.9 * 1.1 = 4.29 becomes 4.0.
        if (!(0.99f <= zoomValue) || !(zoomValue <= 1.01f)) {
            scaleState.setFloatValue(RangesKt.coerceIn(scaleState.getFloatValue() * zoomValue, 0.3f, 4.0f));
        }
        if (Math.abs(rotationValue) > 0.5f) {
            offsetXState.setFloatValue(offsetXState.getFloatValue() + rotationValue);
        }
        MutableFloatState mutableFloatState = offsetXValue;
        // The pan components are divided by panXSize and panYSize, and a size of zero turns the
        // offset into an infinite float.
        mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + (j1.c_2.x(panOffset) / panXSize));
        MutableFloatState mutableFloatState2 = offsetYValue;
        mutableFloatState2.setFloatValue(mutableFloatState2.getFloatValue() + (j1.c_2.y(panOffset) / panYSize));
        return Unit.INSTANCE;
    }
}
