/*
 * Composes story content inside a box with known constraints, with the layout chosen by mode. Mode
 * 0 fits a 9:16 frame into the available space, centres it and fills it with the story. Any other
 * mode places the story's caption at a position given as fractions, applies a remembered scale and
 * rotation block and draws styled text with a shadow. Both modes read the story field, which must
 * be set before invoking; the caption mode requires it to be non-null.
 */
package app.ui2

import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import density.Density
import geometry.Offset
import graphics.ColorUtils
import graphics.ShadowStyle
import layout.BoxConstraintsScope
import layout.BoxMeasurePolicies
import app.feed.ui.TextComposable
import node.NodeUpdater
import platform.CompositionLocals
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import style.TextOverflow
import text.TextStyle
import app.editorial.StoryFontStyleMapper
import ui.Alignment
import ui.ComposeNodeFactory
import ui.ModifierCompanion
import unit.TextUnits
import r0.*

/**
 * Story content: mode 0 lays out the story frame at a 9:16 ratio,
 * any other mode draws the positioned, scaled and rotated caption.
 */
class StoryOverlayLambda(@JvmField val mode: Int) : Function3<Any?, Any?, Any?, Unit> {
    // The story drawn by either mode. Mode 0 passes it on as it is, even when null. The caption
    // mode dereferences it with !! and throws if it is still null.
    @JvmField
    var story: Story? = null

    // p1 is the constraints scope, p2 the Composer and p3 the changed bitmask. The bitmask is cast
    // straight to Int, so any other type throws.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (mode) {
            0 -> {
                val columnScope = p1 as BoxConstraintsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only the scope argument is tracked: 2 when unchanged and 4 when changed, unless
                // the caller already set those bits.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(columnScope)) 2 else 4) else changed
                // 0x13 keeps bits 1, 2 and 16. A result of 18 means the scope is unchanged, bit 16
                // is set and bit 1 is clear, so the frame is reused while the composer is
                // skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val density = composer.consume(CompositionLocals.LocalDensity) as Density
                    // The maximum constraints are converted to pixels so the ratio is computed on
                    // actual sizes.
                    val widthPx = with(density) { columnScope.maxWidth.toPx() }
                    val heightPx = with(density) { columnScope.maxHeight.toPx() }
                    // 0.5625 is 9 divided by 16, expressed as width over height.
                    val storyRatio = 0.5625f
                    // Space wider than 9:16 keeps the full height and narrows the width. Example:
                    // 1440 by 2000 px gives 0.72 > 0.5625, so the frame is 1125 by 2000. Taller
                    // space keeps the width: 1080 by 2400 gives 0.45, so the frame is 1080 by
                    // 1920. Zero height with positive width gives an infinite ratio and a 0 by 0
                    // frame.
                    val (targetWidth, targetHeight) = if (widthPx / heightPx > storyRatio) {
                        storyRatio * heightPx to heightPx
                    } else {
                        widthPx to widthPx / storyRatio
                    }
                    // The pixel targets are converted back to dp because the size modifier takes
                    // dp values.
                    var modifier = androidx.compose.foundation.layout.c_2.p(
                        ModifierCompanion.INSTANCE,
                        with(density) { targetWidth.toDp() }.value,
                        with(density) { targetHeight.toDp() }.value,
                    )
                    // Centring in the scope splits any leftover space evenly on both sides of the
                    // frame.
                    modifier = with(columnScope) { modifier.align(Alignment.Center) }
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier2 = ComposeNodeFactory.materializeModifier(modifier, composer)
                    val constructor = NodeUpdater.Constructor
                    // Same node sequence as elsewhere: create or reuse the node, then set measure
                    // policy, locals, key hash if it changed, and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, NodeUpdater.SetMeasurePolicy, composer)
                    ComposeUtils.set(locals, NodeUpdater.SetCompositionLocalMap, composer)
                    val setKeyHash = NodeUpdater.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        com.google.protobuf.d0_2.s(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    ComposeUtils.set(modifier2, NodeUpdater.SetModifier, composer)
                    val fillSized = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)
                    // The story content fills the frame just sized.
                    ScreenComposables.FillViewportWithStory(this.story, fillSized, composer, 48)
                    // Closes the frame node.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val columnScope = p1 as BoxConstraintsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(columnScope)) 2 else 4) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val story = this.story!!
                    val resolvedTextX = story.resolvedTextX.toFloat()
                    val resolvedTextY = story.resolvedTextY.toFloat()
                    val resolvedScale = story.resolvedScale.toFloat()
                    // Rotation is stored in radians and converted to degrees here; for example,
                    // π/2 becomes 90.
                    val degrees = Math.toDegrees(story.resolvedRotation).toFloat()
                    val resolvedColor: StoryTextColor = story.resolvedColor
                    val resolvedFont: StoryFontStyle = story.resolvedFont
                    val fontFamily = StoryFontStyleMapper.fontFamily(resolvedFont)
                    val fontWeight = StoryFontStyleMapper.fontWeight(resolvedFont)
                    // Colors flagged needsShadow get a black shadow at 80% alpha; all others get a
                    // white shadow at 60%.
                    val needsShadow = resolvedColor.needsShadow
                    val shadowBase = if (needsShadow) ColorUtils.Black else ColorUtils.White
                    val shadowColor = ColorUtils.copy(if (needsShadow) 0.8f else 0.6f, shadowBase)
                    // Caption position is stored relative to the available size.
                    val fC = columnScope.maxWidth.value * resolvedTextX
                    val modifierWrapped = androidx.compose.foundation.layout.c_2.v(ModifierCompanion.INSTANCE, null, 3)
                    // Example: with a 360 by 640 dp space and fractions 0.5 and 0.25, the caption
                    // is offset by 180 and 160.
                    val f = columnScope.maxHeight.value * resolvedTextY
                    val modifierPositioned = androidx.compose.foundation.layout.a_2.h(modifierWrapped, fC, f)
                    // The transform block is rebuilt only when scale or degrees change. Its pivotX
                    // field carries the scale and pivotY the degrees.
                    val changedTransform = composer.changed(resolvedScale) or composer.changed(degrees)
                    var transformBlock = composer.rememberedValue()
                    if (changedTransform || transformBlock === Composer.Empty) {
                        val transform = GraphicsRotationBlock()
                        transformBlock = transform
                        transform.pivotX = resolvedScale
                        transform.pivotY = degrees
                        composer.updateRememberedValue(transformBlock)
                    }
                    val modifierGraphicsLayer =
                        androidx.compose.ui.graphics.a_2.a(modifierPositioned, transformBlock as Function1<*, *>)
                    // Inner box that centres the caption text at the transformed position.
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Center, false)
                    val compoundKey = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = ComposeNodeFactory.materializeModifier(modifierGraphicsLayer, composer)
                    val constructor = NodeUpdater.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, NodeUpdater.SetMeasurePolicy, composer)
                    ComposeUtils.set(locals, NodeUpdater.SetCompositionLocalMap, composer)
                    val setKeyHash = NodeUpdater.SetCompositeKeyHash
                    // The key hash is pushed only on insertion or when it differs from the stored
                    // one.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        com.google.protobuf.d0_2.s(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    ComposeUtils.set(modifier, NodeUpdater.SetModifier, composer)
                    // A missing caption is drawn as an empty string, so a story without text still
                    // composes this box.
                    var text = story.text
                    if (text == null) {
                        text = ""
                    }
                    // The text uses the resolved color, weight and family at 22sp. Its style adds
                    // a shadow in the chosen shadow color, offset 2 downward with blur 4.
                    TextComposable.text(
                        text,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.t(ModifierCompanion.INSTANCE, 320f),
                            16f,
                            0.0f,
                            2,
                        ),
                        resolvedColor.color.value.toLong(),
                        TextUnits.intSp(22),
                        null,
                        fontWeight,
                        fontFamily,
                        0L,
                        null,
                        TextOverflow.of(3),
                        TextUnits.intSp(30),
                        0,
                        false,
                        0,
                        0,
                        TextStyle(0L, 0L, null, null, null, 0L, ShadowStyle(shadowColor, Offset.of(0.0f, 2.0f), 4.0f), 0, 0L, 16769023),
                        composer,
                        3120,
                        6,
                        63888,
                    )
                    // Closes the caption box node opened above.
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
