/*
 * Keeps every argument of an image call with transform and state callbacks, and replays it through
 * subcomposeImageWithCallbacks when invoked with a composer.
 */
package app.ui.compose

import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import loader.ImageFetcher
import measure.ScaleMode
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Modifier

class ClickableLambda(
    @JvmField val model: Any?,
    @JvmField val contentDescription: String?,
    @JvmField val imageFetcher: ImageFetcher?,
    @JvmField val modifier: Modifier?,
    @JvmField val transform: Function1<*, *>?,
    @JvmField val onState: Function1<*, *>?,
    @JvmField val contentScale: ScaleMode?,
    @JvmField val content: ComposableLambda?,
    @JvmField val changed: Int,
    @JvmField val changedExtra: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The received changed value is not used. The stored primary mask gets bit 0 set before
     * updateChangedFlags, the extra mask goes through updateChangedFlags unaltered, and defaults
     * is passed exactly as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AsyncImageComposables.subcomposeImageWithCallbacks(
            model,
            contentDescription,
            imageFetcher,
            modifier,
            transform,
            onState,
            contentScale,
            content,
            composer,
            ComposeRuntime.updateChangedFlags(this.changed or 1),
            ComposeRuntime.updateChangedFlags(changedExtra),
            defaults,
        )
    }
}
