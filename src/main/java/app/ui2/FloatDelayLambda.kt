/*
 * Waits 50 milliseconds in a coroutine, then hands the current width, height, padding and radius
 * float states to an action, as a suspend function object that launch can take as its block.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FloatDelayLambda(
    private val action: (Float, Float, Float, Float) -> Unit,
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val paddingState: MutableFloatState,
    private val radiusState: MutableFloatState,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend operator fun invoke(scope: CoroutineScope) {
            // The values are read after the wait, so changes made meanwhile are included.
            delay(50)
            action(
                widthState
                    .floatValue,
                heightState
                    .floatValue,
                paddingState
                    .floatValue,
                radiusState
                    .floatValue
            )
        }
    }
