// Library names: the gesture loop of compose-foundation's detectTransformGestures under the name
// app.gestures.TransformGestureLoop: it holds the onGesture callback (centroid, pan, zoom,
// rotation); app.common.TaskAwaiter.awaitGestures runs it as detectTransformGestures(onGesture).
package app.gestures

import kotlin.coroutines.Continuation

class TransformGestureLoop(@JvmField val onGesture: Function4<*, *, *, *, *>, completion: Continuation<*>?)
