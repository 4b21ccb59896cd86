/*
 * Draws one box whose modifier combines Colors.dark at alpha 0.92 with Shapes.defaultShape, and
 * fills it with one of three DetailFormComposables views chosen by the type of state. Callers
 * assign the fields before the runtime invokes it, and each field is copied to a local first, so
 * one call uses one consistent set of values. Only the values the chosen view needs are passed on.
 */
package app.feed2

import graphics.Colors
import graphics.Shapes
import layout.BoxPolicies
import node.NodeSetters
import runtime.ComposerState
import runtime.RuntimeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import app.firebase.UploadState
import r0.*

class PlayerStateLambda : Function2<ComposerState?, Int?, Unit> {
    @JvmField
    var state: PlayerState? = null

    @JvmField
    var onClick: Function0<Unit>? = null

    @JvmField
    var onAction: Function1<Any?, Unit>? = null

    @JvmField
    var player: UploadState? = null

    @JvmField
    var volume: Double = 0.0

    @JvmField
    var position: Long = 0L

    @JvmField
    var duration: Long = 0L

    @JvmField
    var speed: Double = 0.0

    override fun invoke(composer: ComposerState?, i: Int?) {
        val state = state
        val onClick = onClick
        val onAction = onAction
        val player = player
        val volume = volume
        val position = position
        val duration = duration
        val speed = speed
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. For example, i = 6 may skip, while i = 3 always emits.
        if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
            composer!!.skipGroup()
        } else {
            val modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f),
                Colors.withAlpha(0.92f, Colors.dark),
                Shapes.defaultShape,
            )
            // emits the box node that holds the state content
            val boxPolicy = BoxPolicies.measurePolicy(
                Alignments.boxContentAlignment,
                false,
            )
            val i2 = composer!!.keyHash
            val e = composer!!.currentLocals()
            val c = ModifierMaterializer.materialize(modifier, composer!!)
            val factory = NodeSetters.nodeFactory
            // The node is created when inserting and reused otherwise. Policy, locals, key hash
            // and modifier are then applied before the state-dependent child.
            composer!!.startNode()
            if (composer!!.isInserting) {
                composer!!.createNode(factory)
            } else {
                composer!!.useNode()
            }
            RuntimeHelpers.update(boxPolicy, NodeSetters.setMeasurePolicy, composer!!)
            RuntimeHelpers.update(e, NodeSetters.setLocals, composer!!)
            val setKeyHash = NodeSetters.setKeyHash
            // The key-hash setter is called only while inserting or when the remembered value
            // differs from i2.
            if (composer!!.isInserting || composer!!.rememberedValue() != i2) {
                com.google.protobuf.d0_2.s(i2, composer!!, i2, setKeyHash)
            }
            RuntimeHelpers.update(c, NodeSetters.setModifier, composer!!)
            // NoneState shows the idle view with onClick, and QueuedEvent passes its smart-cast
            // eventId with onAction. Every other value, null included, falls through to the active
            // view fed by player, volume, position, duration and speed.
            if (state is NoneState) {
                // Each branch has its own constant group key and is closed with endGroup(false)
                // before the box closes.
                composer!!.startGroup(-327937249)
                DetailFormComposables.idle(onClick, composer!!, 0)
                composer!!.endGroup(false)
            } else if (state is QueuedEvent) {
                composer!!.startGroup(-327731161)
                DetailFormComposables.queued(
                    state.eventId,
                    onAction,
                    composer!!,
                    0,
                )
                composer!!.endGroup(false)
            } else {
                composer!!.startGroup(-327474636)
                DetailFormComposables.active(
                    player,
                    volume,
                    position,
                    duration,
                    speed,
                    composer!!,
                    0,
                )
                composer!!.endGroup(false)
            }
            // Closes the box node after whichever child was emitted.
            composer!!.endGroup(true)
        }
    }
}
