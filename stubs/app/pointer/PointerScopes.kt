@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names: androidx.compose.ui.input.pointer.PointerInputScope under the name
// app.pointer.CoroutineScopeHolder, with the two halves of compose-foundation's
// detectDownAndDragGesturesWithObserver (its private detectPreDragGesturesWithObserver and
// detectDragGesturesWithObserver) under the names launchFirst and launchSecond. Those two are
// private in foundation, so each is its body on the public gesture API.
package app.pointer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope

typealias CoroutineScopeHolder = PointerInputScope

/** Reports each press's down and, once that pointer is up again, its up. */
internal suspend fun PointerInputScope.launchFirst(observer: TextDragObserver) = awaitEachGesture {
    val down = awaitFirstDown()
    observer.onDown(down.position)
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    observer.onUp()
}

/** Reports a drag's start, deltas, end and cancel. */
internal suspend fun PointerInputScope.launchSecond(observer: TextDragObserver) = detectDragGestures(
    onDragStart = { observer.onStart(it) },
    onDragEnd = { observer.onStop() },
    onDragCancel = { observer.onCancel() },
    onDrag = { _, offset -> observer.onDrag(offset) },
)
