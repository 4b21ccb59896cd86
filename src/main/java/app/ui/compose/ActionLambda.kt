/*
 * Stores the arguments of one of two composable calls and replays that call each time it is
 * invoked with a composer. The constructor used fixes kind: 0 for an image call through
 * subcomposeImage, 1 for a transition crossfade. Both kinds share the generic target, detail and
 * option fields, so the casts in invoke only work if kind matches what the chosen constructor
 * stored.
 */
package app.ui.compose

import animation.AnimationSpec
import animation.Crossfades
import animation.Transition
import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import measure.ScaleMode
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Modifier

class ActionLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val detail: Any?

    @JvmField
    val modifier: Modifier?

    @JvmField
    val option: Any?

    @JvmField
    val content: ComposableLambda?

    @JvmField
    val changed: Int

    constructor(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: ScaleMode?,
        content: ComposableLambda?,
        changed: Int,
    ) : super(2) {
        kind = 0
        target = model
        detail = contentDescription
        this.modifier = modifier
        option = contentScale
        this.content = content
        this.changed = changed
    }

    /**
     * The changed argument of invoke is not used. The mask saved at construction, with its lowest
     * bit set, goes through updateChangedFlags instead, so a stored 6 becomes 7 before that call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                AsyncImageComposables.subcomposeImage(
                    target,
                    detail as String?,
                    modifier,
                    option as ScaleMode?,
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(this.changed or 1),
                )
            }
            else -> {
                Crossfades.transitionCrossfade(
                    target as Transition?,
                    modifier,
                    detail as AnimationSpec?,
                    option as Function1<*, *>?,
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(this.changed or 1),
                )
            }
        }
    }

    /**
     * Kind 1 puts the animation spec in detail, while kind 0 puts the content description there.
     * Kind 1 puts the transition in target, while kind 0 puts the model there.
     */
    constructor(
        transition: Transition?,
        modifier: Modifier?,
        animationSpec: AnimationSpec?,
        contentKey: Function1<*, *>?,
        content: ComposableLambda?,
        changed: Int,
    ) : super(2) {
        kind = 1
        target = transition
        this.modifier = modifier
        detail = animationSpec
        option = contentKey
        this.content = content
        this.changed = changed
    }
}
