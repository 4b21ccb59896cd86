// Library names: material3's internal SliderState drag scope, as app/ui2/DispatchLambda (kind 12)
// sets a dragged value: plain holders of the states written; scaleToValue maps a drag delta onto
// the value's range.
package sliders

import androidx.compose.runtime.mutableFloatStateOf

class SliderModel(@JvmField val dragScope: DragScope, private val scale: (Float) -> Float) {
    fun scaleToValue(delta: Float): Float = scale(delta)

    class DragScope(@JvmField val model: Model)

    class Model {
        @JvmField val valueState = mutableFloatStateOf(0f)
        @JvmField val offsetState = mutableFloatStateOf(0f)
    }
}
