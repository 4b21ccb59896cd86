/*
 * Stores the arguments of either an image call with a loader (kind 0) or a value crossfade (kind
 * 1), and replays the chosen call when invoked with a composer. The shared option field holds the
 * image fetcher for kind 0 and the animation spec for kind 1. label holds the content description
 * for kind 0 and the crossfade label for kind 1, and invoke casts by kind.
 */
package app.ui.compose

import animation.AnimationSpec
import animation.Crossfades
import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import loader.ImageFetcher
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Modifier

class StyledLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val modifier: Modifier?

    @JvmField
    val option: Any?

    @JvmField
    val label: String?

    @JvmField
    val content: ComposableLambda?

    @JvmField
    val flags: Int

    @JvmField
    val defaults: Int

    constructor(
        targetState: Any?,
        modifier: Modifier?,
        animationSpec: AnimationSpec?,
        label: String?,
        content: ComposableLambda?,
        flags: Int,
        defaults: Int,
    ) : super(2) {
        kind = 1
        target = targetState
        this.modifier = modifier
        option = animationSpec
        this.label = label
        this.content = content
        this.flags = flags
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // flags gets bit 0 set before updateChangedFlags, and defaults also goes through
                // updateChangedFlags.
                AsyncImageComposables.subcomposeImageWithLoader(
                    target,
                    label,
                    option as ImageFetcher?,
                    modifier,
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(flags or 1),
                    ComposeRuntime.updateChangedFlags(defaults),
                )
            }
            else -> {
                // Unlike kind 0, defaults reaches crossfade exactly as stored, without
                // updateChangedFlags.
                Crossfades.crossfade(
                    target,
                    modifier,
                    option as AnimationSpec?,
                    label,
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
        }
    }

    /**
     * Both constructors take seven parameters, so overload resolution by type picks the kind. This
     * one takes the description second, the fetcher third and the modifier fourth.
     */
    constructor(
        model: Any?,
        contentDescription: String?,
        imageFetcher: ImageFetcher?,
        modifier: Modifier?,
        content: ComposableLambda?,
        flags: Int,
        defaults: Int,
    ) : super(2) {
        kind = 0
        target = model
        label = contentDescription
        option = imageFetcher
        this.modifier = modifier
        this.content = content
        this.flags = flags
        this.defaults = defaults
    }
}
