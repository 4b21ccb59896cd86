// Library names: foundation gesture classes under the invented package gestures, as the R8-merged
// lambda app/ui2/DispatchLambda (kinds 10 to 14: interaction cleanup, drag stop with fling
// velocity, scroll and slider drag deltas, anchored drag start, frame-batched deltas) uses them.
// Interaction and Orientation are the real classes. The others stand for foundation's
// DraggableNode, ScrollableNode, DragEvent and anchored-drag state, whose members these kinds touch
// are private or internal to the library: plain holders of the fields written, each call of theirs
// one call into the served API where it has one.
package gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.channels.Channel

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias Orientation = androidx.compose.foundation.gestures.Orientation

class InteractionCleanup {
    @JvmField val interactions: MutableList<Interaction> = ArrayList()
}

/** A drag's node: reads the view configuration, sends its drag events to [velocityChannel]. */
class DragNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var velocityChannel: Channel<Any?>? = null
}

class DragStopped {
    @JvmField var velocity: Long = 0L
}

class DragDelta {
    @JvmField var delta: Long = 0L
}

class ScrollableNode {
    @JvmField var reverseDirection: Boolean = false
    @JvmField var orientation: Orientation = Orientation.Vertical
}

class DragController {
    @JvmField var orientation: Orientation = Orientation.Vertical
    @JvmField var mode: Int = 0
    @JvmField var flingAnimator: FlingAnimator? = null
    @JvmField var progress: Progress = Progress()
    @JvmField var flingSpec: Any? = null
    @JvmField var current: Long = 0L

    interface FlingAnimator {
        fun start(offset: Long, mode: Int, spec: Any?)
    }

    class Progress {
        @JvmField var running: Boolean = false
        @JvmField var pending: Boolean = false
        fun isRunning(): Boolean = running
        fun isPending(): Boolean = pending
    }

    companion object {
        /** Records the drag's start [offset] as its current position. */
        @JvmStatic fun dispatch(controller: DragController, current: Long, offset: Long, mode: Int) {
            controller.current = offset
            controller.mode = mode
        }
    }
}

class DragStartHandler(@JvmField val controller: DragController)

class DeltaAccumulator {
    @JvmField var pending: Float = 0f
}
