/*
 * Wraps a deferred call as a no-argument function; the type code picks how target is cast and
 * whether the flag is passed through, inverted or used as a gate.
 */
package app.dispatch

import focus.FocusManager
import kotlin.jvm.internal.Lambda

class DeferredToggleAction(
  @JvmField val type: Int,
  @JvmField val fn: Any,
  @JvmField val param1: Boolean,
) : Lambda<Unit>(0), Function0<Unit> {
  constructor(enabled: Boolean, action: Function0<Unit>) : this(3, action, enabled)

  constructor(enabled: Boolean, focusManager: FocusManager) : this(2, focusManager, enabled)

  override fun invoke() {
    when (type) {
      0 -> (fn as BackPressCallback).setEnabled(param1)
      1 -> (fn as Function1<Boolean, Any?>).invoke(!param1)
      2 -> if (param1) (fn as FocusManager).clearFocus()
      else -> if (param1) (fn as Function0<*>).invoke()
    }
  }
}
