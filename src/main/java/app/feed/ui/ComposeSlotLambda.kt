/*
 * Holds the arguments for an object view and, when invoked as a composable four-argument lambda,
 * picks what to emit from loadState.value: 0 renders ObjectLayoutKt.content, 1 renders
 * ListBindingLambda.content with a shorter argument list, and any other value emits an empty
 * group.
 */
package app.feed.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.ranges.IntRange
import model.ObjectState
import androidx.compose.runtime.Composer
import transitions.LayoutScope

class ComposeSlotLambda(
    @JvmField val initialValue: Long?,
    @JvmField val timeoutMillis: Long,
    @JvmField val onStart: Function1<*, *>,
    @JvmField val onEnd: Function1<*, *>,
    @JvmField val state: ObjectState,
    @JvmField val range: IntRange,
    @JvmField val layout: ObjectLayout,
    @JvmField val scope: ObjectScope,
    @JvmField val theme: ObjectTheme,
) : Function4<LayoutScope, LoadState, Composer, Int, Unit> {

    override fun invoke(
        contentScope: LayoutScope,
        loadState: LoadState,
        composer: Composer,
        changed: Int,
    ) {
        val mode = loadState.value
        when (mode) {
            0 -> {
                // Each branch opens its own group with a distinct key and closes it before
                // returning, so switching mode gives the composer a different group.
                composer.startGroup(-1870124677)
                ObjectLayoutKt.content(
                    initialValue, timeoutMillis, onStart, onEnd, state, range, layout,
                    scope, theme, composer, 0,
                )
                composer.endGroup(false)
            }
            1 -> {
                composer.startGroup(-1870106124)
                ListBindingLambda.content(
                    initialValue, onStart, state, range, layout, scope, theme, composer, 0,
                )
                composer.endGroup(false)
            }
            else -> {
                // An empty start/end pair still records a group for unrecognized modes.
                composer.startGroup(-2138321635)
                composer.endGroup(false)
            }
        }
    }
}
