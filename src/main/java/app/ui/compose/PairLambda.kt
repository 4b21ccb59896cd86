/*
 * Holds the arguments of either an image call with a loader (kind 0) or a scaffold layout (kind
 * 1), and replays the chosen call when invoked with a composer. Both constructors write into the
 * same generic fields, whose names do not follow their contents, so invoke casts each field back
 * according to kind. The two kinds also use flags and index differently, as noted at each
 * constructor and call.
 */
package app.ui.compose

import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import layout.Insets
import loader.ImageFetcher
import material.Scaffolds
import measure.ScaleMode
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Alignment
import ui.Modifier

class PairLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val flags: Int

    @JvmField
    val text: Any?

    @JvmField
    val label: Any?

    @JvmField
    val group: Any?

    @JvmField
    val leading: Any?

    @JvmField
    val colors: Any?

    @JvmField
    val modifier: Any?

    @JvmField
    val index: Int

    /**
     * For kind 1, flags holds the position, which reaches the layout unchanged, and index holds
     * the changed mask.
     */
    constructor(
        position: Int,
        topSlot: Function2<*, *, *>?,
        content: ComposableLambda?,
        middleSlot: Function2<*, *, *>?,
        actionSlot: Function2<*, *, *>?,
        insets: Insets?,
        bottomSlot: Function2<*, *, *>?,
        changed: Int,
    ) : super(2) {
        kind = 1
        flags = position
        text = topSlot
        label = content
        group = middleSlot
        leading = actionSlot
        colors = insets
        modifier = bottomSlot
        index = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Here flags is the primary mask and gets bit 0 set. index carries the defaults
                // and goes through updateChangedFlags without that bit.
                AsyncImageComposables.imageWithLoader(
                    text,
                    label as String?,
                    group as ImageFetcher?,
                    leading as Modifier?,
                    colors as Alignment?,
                    modifier as ScaleMode?,
                    composer,
                    ComposeRuntime.updateChangedFlags(flags or 1),
                    ComposeRuntime.updateChangedFlags(index),
                )
            }
            else -> {
                // Here index is the mask that gets bit 0 set, so a stored 8 becomes 9.
                Scaffolds.layout(
                    flags,
                    text as Function2<*, *, *>?,
                    label as ComposableLambda?,
                    group as Function2<*, *, *>?,
                    leading as Function2<*, *, *>?,
                    colors as Insets?,
                    modifier as Function2<*, *, *>?,
                    composer,
                    ComposeRuntime.updateChangedFlags(index or 1),
                )
            }
        }
    }

    constructor(
        model: Any?,
        contentDescription: String?,
        imageFetcher: ImageFetcher?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ScaleMode?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // For kind 0, leading holds the actual modifier and the field named modifier holds the
        // content scale.
        kind = 0
        text = model
        label = contentDescription
        group = imageFetcher
        leading = modifier
        colors = alignment
        this.modifier = contentScale
        flags = changed
        index = defaults
    }
}
