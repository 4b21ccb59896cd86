/*
 * Adapts gesture callbacks and geometry to a pointer-input block. It passes one
 * GestureHandlingCoroutine, built from the constructor values, as the block that awaitEachGesture
 * runs for every gesture in turn.
 */
package app.feed2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

public class ScopedActionCoroutine(
    private val state: r1.a_2,
    private val onStart: (Any?) -> Unit,
    private val onEnd: () -> Unit,
    private val onDrag: (Any?) -> Unit,
    private val onTap: () -> Unit,
    private val onCancel: () -> Unit,
    private val startX: Float,
    private val startY: Float,
    private val density: w2.b_2,
    private val width: Float,
    private val height: Float,
    private val count: Int,
    private val threshold: Float,
) : suspend (PointerInputScope) -> Unit {

    public override suspend fun invoke(scope: PointerInputScope) {
        // Each pass starts only after all pointers from the previous gesture are lifted, and the
        // loop ends when the scope is cancelled.
        scope.awaitEachGesture(
            GestureHandlingCoroutine(
                state, onStart, onEnd, onDrag, onTap, onCancel, startX, startY, density, width, height, count,
                threshold, null,
            )
        )
    }
}
