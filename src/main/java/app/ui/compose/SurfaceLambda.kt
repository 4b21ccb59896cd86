/*
 * Captures a modifier, a painter, its description, alignment, scale and alpha, and draws them
 * through painterContent each time it is invoked with a composer.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import measure.ScaleMode
import painting.ImagePainter
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Alignment
import ui.Modifier

class SurfaceLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val painter: ImagePainter?,
    @JvmField val contentDescription: String?,
    @JvmField val alignment: Alignment?,
    @JvmField val contentScale: ScaleMode?,
    @JvmField val alpha: Float,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming changed value is not used; the stored mask with bit 0 set is passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AsyncImageComposables.painterContent(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            composer,
            ComposeRuntime.updateChangedFlags(this.changed or 1),
        )
    }
}
