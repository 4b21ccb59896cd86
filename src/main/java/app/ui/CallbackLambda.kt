/*
 * Kind 0 stores an incoming text layout result in the holder's state and forwards it to the
 * callback; any other kind registers the callback with the holder and returns a disposal handle.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class CallbackLambda(
    val holder: FieldHolder?,
    val callback: Function1<Any?, Any?>?,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val fieldValue = value as TextLayoutResult
            if (holder != null) {
                holder.layoutResultState.value = fieldValue
            }
            callback?.invoke(fieldValue)
            Unit
        }

        else -> {
            value as DisposableEffectScope
            // This path requires a holder; a null holder throws here.
            holder!!.callbacks.add(callback)
            val handle = DisposeCallback(4)
            handle.holder = holder
            handle.callback = callback
            handle
        }
    }
}
