/*
 * Wraps a ButtonRow.content call and its captured arguments as a (Composer, Int) function; each
 * call ignores the changed argument and passes flags with bit 1 set through
 * GroupFlags.updateChangedFlags.
 */
package app.feed.ui

import graphics.ImageAsset
import kotlin.Unit
import kotlin.jvm.functions.Function2
import modifier.Modifier
import androidx.compose.runtime.Composer
import runtime.GroupFlags

class ComposeLambda2(
    @JvmField val style: ImageAsset,
    @JvmField val label: String,
    @JvmField val modifier: Modifier,
    @JvmField val colorValue: Long,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = GroupFlags.updateChangedFlags(flags or 1)
        ButtonRow.content(style, label, modifier, colorValue, composer, updatedFlags)
    }
}
