/*
 * Draws a short label chosen by kind. Any nonzero kind emits a box node whose only child is the
 * text, uppercased, at size 10 with letter spacing 1.6, in Colors.light or the inactive color.
 * Kind 0 hands text and enabled to EventDetailComposables.label instead. Both fields are read once
 * per call, so each call works from one snapshot of them.
 */
package app.feed2

import font.Weights
import r0.*
import graphics.Colors
import layout.BoxPolicies
import material.TextComposables
import node.NodeSetters
import runtime.ComposerState
import runtime.RuntimeHelpers
import app.editorial.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import unit.TextUnits

class LabelLambda(
    @JvmField val kind: Int,
) : Function2<ComposerState?, Int?, Unit> {

    @JvmField
    var text: String? = null

    @JvmField
    var enabled: Boolean = false

    override fun invoke(composer: ComposerState?, i: Int?) {
        val text = text
        val enabled = enabled
        if (kind != 0) {
            // The body is skipped only when the low two bits of i equal 2 and the composer reports
            // skipping. For example, i = 6 gives 6 and 3 = 2 and may skip, while i = 7 gives 3 and
            // always emits.
            if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                composer!!.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    EmptyModifier.instance,
                    14f,
                    0.0f,
                    2,
                )
                // emits the box node that holds the label
                val boxPolicy = BoxPolicies.measurePolicy(
                    Alignments.boxContentAlignment,
                    false,
                )
                val i2 = composer!!.keyHash
                val e = composer!!.currentLocals()
                val c = ModifierMaterializer.materialize(modifier, composer!!)
                val factory = NodeSetters.nodeFactory
                // The node is created while inserting and reused otherwise. Measure policy,
                // locals, key hash and modifier are then applied in that order, and the
                // endGroup(true) at the end closes the node after its text child.
                composer!!.startNode()
                if (composer!!.isInserting) {
                    composer!!.createNode(factory)
                } else {
                    composer!!.useNode()
                }
                RuntimeHelpers.update(boxPolicy, NodeSetters.setMeasurePolicy, composer!!)
                RuntimeHelpers.update(e, NodeSetters.setLocals, composer!!)
                val setKeyHash = NodeSetters.setKeyHash
                // The key-hash setter is passed on only while inserting or when the remembered
                // value differs from the current key hash.
                if (composer!!.isInserting || composer!!.rememberedValue() != i2) {
                    com.google.protobuf.d0_2.s(i2, composer!!, i2, setKeyHash)
                }
                RuntimeHelpers.update(c, NodeSetters.setModifier, composer!!)
                // text must be set for nonzero kinds, because a null value throws
                // NullPointerException here.
                val upper = text!!.uppercase()
                val fontSize = TextUnits.fontSize(10)
                val weight = Weights.labelWeight
                val letterSpacing = TextUnits.letterSpacing(1.6)
                TextComposables.text(
                    upper,
                    null,
                    if (enabled) Colors.light else app.editorial.AppColorValues.inactive,
                    fontSize,
                    null,
                    weight,
                    null,
                    letterSpacing,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer!!,
                    0xC30C00,
                    0,
                    0x1FF52,
                )
                composer!!.endGroup(true)
            }
        } else {
            // Kind 0 forwards both fields as they are and passes changedFlags(1) in place of the
            // incoming i.
            EventDetailComposables.label(text, enabled, composer!!, RuntimeHelpers.changedFlags(1))
        }
    }
}
