/*
 * Runs one of two hover actions for a HoverView. A nonzero kind replays the hover and returns the
 * result. Kind 0 stamps the current uptime and re-posts the view's hover runnable, but only when
 * the last saved event was a hover move or enter.
 */
package app.player

import android.os.SystemClock
import android.view.MotionEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HoverRepeater(
    @JvmField val view: HoverView,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        if (kind != 0) {
            return HoverView.replayHover(view)
        }
        val lastEvent = view.lastHoverEvent
        lastEvent?.let { motion ->
            val act = motion.actionMasked
            // Any other action, or no saved event, leaves the time and the queue unchanged.
            if (act == MotionEvent.ACTION_HOVER_MOVE || act == MotionEvent.ACTION_HOVER_ENTER) {
                view.lastHoverTime = android.os.SystemClock.uptimeMillis()
                view.post(view.hoverRunnable)
            }
        }
        return Unit
    }
}
