/*
 * Works as a pointer-input block: it implements the suspend function type over PointerInputScope,
 * so it can be passed wherever Compose expects such a lambda. Each call builds a fresh
 * GestureTransformHandler, copies the constructor's values, callback and four float states onto
 * it, then suspends in TaskAwaiter.awaitGestures with a TransformGestureLoop wrapping that
 * handler.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.TaskAwaiter
import app.gestures.TransformGestureLoop

///////////////////////////////////////
// Animated Offset Gesture Lambda
///////////////////////////////////////

class AnimatedOffsetLambda(
    val scale: Float,
    val rotation: Float,
    val onDismiss: () -> Unit,
    val zoomState: MutableFloatState,
    val rotationState: MutableFloatState,
    val offsetXState: MutableFloatState,
    val offsetYState: MutableFloatState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // The handler is local to this call, so a new invocation starts from freshly assigned
        // fields.
        val gestureHandler = GestureTransformHandler()
        gestureHandler.scaleX = scale
        gestureHandler.scaleY = rotation
        gestureHandler.onChanged = onDismiss
        gestureHandler.zoomState = zoomState
        gestureHandler.rotationState = rotationState
        gestureHandler.offsetXState = offsetXState
        gestureHandler.offsetYState = offsetYState
        TaskAwaiter.awaitGestures(scope, TransformGestureLoop(gestureHandler, null))
    }
}
