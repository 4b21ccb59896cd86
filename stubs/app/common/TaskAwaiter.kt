// Library names: compose-foundation's awaitEachGesture under the name app.common.TaskAwaiter, in the
// calling form awaitGestures(scope, loop) with the transform gesture loop: detectTransformGestures.
package app.common

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.TransformGestureLoop

object TaskAwaiter {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun awaitGestures(scope: PointerInputScope, loop: TransformGestureLoop) =
        scope.detectTransformGestures(onGesture = loop.onGesture as (Offset, Offset, Float, Float) -> Unit)
}
