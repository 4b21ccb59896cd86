/*
 * Kind 0 invokes onDragStop on the callbacks, and every other kind invokes onCancel.
 */
package app.ui

internal class CallbackInvoker(
    private val kind: Int,
    private val callbacks: SelectionCallbacks,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> callbacks.onDragStop()
        else -> callbacks.onCancel()
    }
}
