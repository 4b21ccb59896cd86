// Library names: the drag-delta receivers of foundation's scrollable and material3's Slider, as
// the merged lambda app/ui2/DispatchLambda (kind 12) dispatches to them (kind 0 a delta handler,
// else a slider): plain holders, their library members being internal.
package material

class DeltaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?)

fun interface DeltaHandler {
    fun onDelta(delta: Float)
}
