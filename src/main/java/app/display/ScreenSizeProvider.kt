/*
 * Turns the display's longer pixel side, passed through g.a, into a square SortComparator; context
 * must be set before provide or hashCode runs.
 */
package app.display

import android.content.Context
import android.support.v4.media.session.g
import scope.Scope

class ScreenSizeProvider : ScaleProvider {
  var context: Context? = null

  // Uses the longer screen side for both dimensions.
  override fun provide(scope: Scope): Any {
    val displayMetrics = context!!.resources.displayMetrics
    val size = displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels)
      .let { g.a(it) }

    return SortComparator(size, size)
  }

  override fun equals(other: Any?) = this === other
    || other is ScreenSizeProvider
    && context == other.context

  /**
   * Throws when context is null, while equals accepts two null contexts.
   */
  override fun hashCode() = context!!.hashCode()
}
