// Library names: androidx.compose.ui.input.pointer.PointerInputChange under the invented name
// pointer.PointerChange; pointer.TouchInteropFilter stands for ui's internal PointerInteropFilter
// (pointerInteropFilter): a plain holder of its onTouchEvent callback.
package pointer

import android.view.MotionEvent

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

class TouchInteropFilter(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)
