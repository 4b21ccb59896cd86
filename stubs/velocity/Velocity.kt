// Library names: the pointer velocity tracker (androidx.compose.ui.input.pointer.util.VelocityTracker)
// as DraggableNode's drag-stop lambda (app/ui2/DispatchLambda kind 11) uses it: its two
// per-axis trackers are private in the real class, so PointerVelocityTracker holds two
// sample buffers under the R8 names of their members (c the samples, b the next index, b(max) the
// estimate, made by the real VelocityTracker1D).
package velocity

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import pointer.PointerChange

class DataPoint(@JvmField val time: Long, @JvmField val value: Float)

class AxisTracker {
    @JvmField val c: Array<DataPoint?> = arrayOfNulls(20)
    @JvmField var b: Int = 0

    fun add(time: Long, value: Float) {
        c[b] = DataPoint(time, value)
        b = (b + 1) % c.size
    }

    /** The velocity of the samples kept, at most [maximumVelocity] (VelocityTracker1D's estimate). */
    fun b(maximumVelocity: Float): Float {
        val tracker = VelocityTracker1D(false)
        c.filterNotNull().sortedBy { it.time }.forEach { tracker.addDataPoint(it.time, it.value) }
        return tracker.calculateVelocity(maximumVelocity)
    }
}

class PointerVelocityTracker {
    @JvmField val xTracker = AxisTracker()
    @JvmField val yTracker = AxisTracker()
    @JvmField var lastTime: Long = 0L
}

object VelocityTracking {
    @JvmStatic fun addChange(tracker: PointerVelocityTracker, change: PointerChange) {
        tracker.xTracker.add(change.uptimeMillis, change.position.x)
        tracker.yTracker.add(change.uptimeMillis, change.position.y)
        tracker.lastTime = change.uptimeMillis
    }
}
