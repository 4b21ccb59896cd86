/*
 * Adds the fixed offsetX and offsetY to the x and y it receives, clamps each sum against the
 * packed constraints through FeedScreens, and passes both, with an empty map and the given block,
 * to layoutState.b.j0, returning that call's result.
 */
package app.callbacks

import androidx.compose.foundation.lazy.layout.m0_2
import app.core.FeedScreens
import app.maps.EmptyMaps
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class LazyLayoutOffsetLambda(
    val layoutState: m0_2,
    val constraints: Long,
    val offsetX: Int,
    val offsetY: Int,
    val caseIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val x = (p1 as Number).toInt()
        val y = (p2 as Number).toInt()
        val block = p3 as Function1<Any?, Any?>
        return layoutState.b.j0(
            FeedScreens.constrainWidth(offsetX + x, constraints),
            FeedScreens.constrainHeight(offsetY + y, constraints),
            EmptyMaps.INSTANCE,
            block
        )
    }
}
