// Library names: GraphicsLayerScope.compositingStrategy (an inline class, so its accessors are
// mangled for Java) as an Int: 0 Auto, 1 Offscreen, 2 ModulateAlpha. The real setter records the
// change in the layer's mutated fields itself. Java callers (app/feed2/DispatchFunction1). Also the
// layer's size as a packed Long (app/ui2/GraphicsRotationBlock).
package graphics

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object LayerCalls {
    private val strategies = listOf(CompositingStrategy.Auto, CompositingStrategy.Offscreen, CompositingStrategy.ModulateAlpha)

    @JvmStatic fun compositingStrategy(layer: GraphicsLayerScope): Int = strategies.indexOf(layer.compositingStrategy)
    /**
     * An Int outside 0..2 throws here; the real setter keeps it.
     */
    @JvmStatic fun setCompositingStrategy(layer: GraphicsLayerScope, value: Int) { layer.compositingStrategy = strategies[value] }

    /** GraphicsLayerScope.size (mangled for Java) as the packed Long that Size stores: width high, height low. */
    @JvmStatic fun size(layer: GraphicsLayerScope): Long =
        (layer.size.width.toRawBits().toLong() shl 32) or (layer.size.height.toRawBits().toLong() and 0xFFFF_FFFFL)
}
