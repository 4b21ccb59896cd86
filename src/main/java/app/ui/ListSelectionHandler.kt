/*
 * Turns a list of edits into a result through the selector, passes it to the bundle stored in
 * lastHandle if there is one, then to the listener.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ListSelectionHandler(
    val selector: EditApplier,
    handler: ValueChangeHandler,
    val lastHandle: Ref.ObjectRef<*>,
) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    val listener: (Any?) -> Any? = handler

    override fun invoke(items: List<*>) {
        val previous = lastHandle.element as TextFieldBundle?
        val selected = selector.applyEdits(items)
        previous?.update(null, selected)
        listener.invoke(selected)
    }
}
