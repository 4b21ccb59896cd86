/*
 * Captures the arguments of an image drawn within an ImageScope and replays them through
 * scopedContent when invoked with a composer.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import measure.ScaleMode
import painting.ImagePainter
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Alignment
import ui.Modifier

class ItemLambda(
    @JvmField val scope: ImageScope?,
    @JvmField val modifier: Modifier?,
    @JvmField val painter: ImagePainter?,
    @JvmField val contentDescription: String?,
    @JvmField val alignment: Alignment?,
    @JvmField val contentScale: ScaleMode?,
    @JvmField val alpha: Float,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The received changed value is not used. The stored mask with bit 0 set goes through
     * updateChangedFlags, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AsyncImageComposables.scopedContent(
            scope,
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
