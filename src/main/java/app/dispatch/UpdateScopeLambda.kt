/*
 * Re-invokes ImageShapes.ImageShape with the captured arguments when called with a Composer,
 * setting bit 1 of the changed mask before passing it on.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import ui.ImageShapes

class UpdateScopeLambda(
  @JvmField val enabled: Boolean,
  @JvmField val content: Function0<Unit>,
  @JvmField val changed: Int,
  @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, index: Int) {
    val newChanged = changed or 1
    ImageShapes.ImageShape(enabled, content, composer, newChanged, flags)
  }
}
