/*
 * Receives Android drag events for a view and routes them to one root drag target. On drag start
 * it also notifies a set of registered listeners. dragTarget must be set before any handled event
 * arrives, and listeners before a start event. Each branch dereferences them with !! and throws
 * otherwise.
 */
package app.player

import android.view.DragEvent
import android.view.View
import arrays.ListenerIterator
import arrays.ListenerSet
import callbacks.DragPredicate
import drag.DragEnterAction
import drag.DragEventData
import drag.DragListenerSource
import drag.DragTarget
import kotlin.jvm.internal.Ref
import node.LayoutNodeUtils
import node.TraversalResult

class DragDispatcher : View.OnDragListener, DragListenerSource {
    @JvmField
    var dragTarget: DragTarget? = null

    @JvmField
    var listeners: ListenerSet? = null

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragTarget = dragTarget
        val eventData = DragEventData()
        eventData.event = event
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited. Any other code returns false.
        when (event.action) {
            1 -> {
                val listener = dragTarget!!
                val ref = Ref.BooleanRef()
                val action = DragEnterAction(eventData, listener, ref)
                // The enter action is tried on the root first. Descendants are visited only when
                // it asks to continue traversal. ref records the outcome, which becomes the return
                // value.
                if (action.invoke(listener) == TraversalResult.ContinueTraversal) {
                    LayoutNodeUtils.traverseDescendants(listener, action)
                }
                val result = ref.element
                // Every registered listener is told the drag started, after the tree walk has
                // finished.
                val iterator = ListenerIterator(listeners!!)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTarget).onStarted(eventData)
                }
                return result
            }
            2 -> {
                dragTarget!!.onMoved(eventData)
                return false
            }
            3 -> {
                // Only a drop returns the target's own answer; location, enter, exit and end
                // always return false.
                return dragTarget!!.onDropped(eventData)
            }
            4 -> {
                val listener = dragTarget!!
                val action = DragPredicate(eventData, 0xF)
                if (action.invoke(listener) != TraversalResult.ContinueTraversal) {
                    return false
                }
                LayoutNodeUtils.traverseDescendants(listener, action)
                return false
            }
            5 -> {
                dragTarget!!.onEntered(eventData)
                return false
            }
            6 -> {
                dragTarget!!.onExited(eventData)
                return false
            }
            else -> return false
        }
    }
}
