/*
 * Draws a card row made of a tinted icon box, a column with a title and optional subtitle, and a
 * trailing control fed by isChecked and a remembered change handler. The caller sets the public
 * fields and then invokes the object with a composer and change flags. invoke reads every field
 * into locals once, so later writes show only on the next call. The row, icon box and column are
 * each reusable nodes, created on first insertion and reused afterwards, and each is closed with
 * end(true) after its children. icon and title must be non-null when invoked.
 */
package app.ui2

import actions.ToggleAction
import draw.Clipping
import graphics.ColorValues
import graphics.GraphicsKit
import interaction.Feedback
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowWeights
import material.Controls
import material.IconViews
import material.TextViews
import node.NodeOps
import runtime.Remembered
import runtime.RuntimeHelpers
import runtime.UiComposer
import shape.RoundedShapes
import text.FontWeights
import app.editorial.AppColorValues as AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import unit.TextUnits
import vector.VectorIcon
import r0.*

class SubtitledCardContent : Function2<Any?, Any?, Unit> {
    // Passed straight to the trailing control as its first argument.
    @JvmField var isChecked: Boolean = false
    // Captured by the change handler; a different instance makes a new handler be remembered.
    @JvmField var feedback: Feedback? = null
    // Also captured by the change handler, but checked with changed() rather than by instance.
    @JvmField var onCheckedChange: Function1<*, *>? = null
    // Chooses the title color (textPrimary when true, textSecondary otherwise) and is passed to
    // the trailing control as well.
    @JvmField var isHighlighted: Boolean = false
    // Dereferenced with !! during invoke, so it throws if left null.
    @JvmField var icon: VectorIcon? = null
    @JvmField var title: String? = null
    // Optional; null or an empty string leaves out the second text line.
    @JvmField var subtitle: String? = null

    override fun invoke(composer: Any?, changed: Any?) {
        val checked = isChecked
        val feedback = feedback
        val onCheckedChange = onCheckedChange
        val highlighted = isHighlighted
        val icon = icon
        val title = title
        val subtitle = subtitle
        // The flags must arrive as an Int; the cast below throws otherwise.
        val c = composer as UiComposer
        // Skip when nothing changed since the last composition
        if (((changed as Int) and 3) == 2 && c.canSkip()) {
            c.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val fillModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
            // The same 14 sets the gap between row children and is also given, together with 12,
            // to the row modifier.
            val spacing = 14f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, spacing, 12f)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, c, 54)
            val rowKeyHash = c.compoundKeyHash
            val rowLocals = c.currentLocals()
            val rowMaterialized = Modifiers.materialize(rowModifier, c)
            // The factory and the setters fetched below are reused for all three nodes: the row,
            // the icon box and the column.
            val factory = NodeOps.factory
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeHelpers.setProperty(rowPolicy, setMeasurePolicy, c)
            val setLocals = NodeOps.setLocals
            RuntimeHelpers.setProperty(rowLocals, setLocals, c)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is pushed only for a new node or when the stored value differs.
            if (c.inserting || c.rememberedValue() != rowKeyHash) {
                com.google.protobuf.d0_2.s(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeHelpers.setProperty(rowMaterialized, setModifier, c)
            // The icon box is built from 38, clipped to a 10 rounded shape and filled with the
            // accent at 10% alpha. The icon inside is drawn in full accent.
            val iconBoxModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 38f), RoundedShapes.rounded(10f))
            val accent = AppColors.accent
            val iconBackground = androidx.compose.foundation.a_2.b(iconBoxModifier, ColorValues.withAlpha(0.1f, accent), GraphicsKit.rectangle)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val boxKeyHash = c.compoundKeyHash
            val boxLocals = c.currentLocals()
            val boxMaterialized = Modifiers.materialize(iconBackground, c)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            RuntimeHelpers.setProperty(boxPolicy, setMeasurePolicy, c)
            RuntimeHelpers.setProperty(boxLocals, setLocals, c)
            if (c.inserting || c.rememberedValue() != boxKeyHash) {
                com.google.protobuf.d0_2.s(boxKeyHash, c, boxKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(boxMaterialized, setModifier, c)
            IconViews.icon(icon!!, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), accent, c, 3504, 0)
            // Closing the icon box here makes the column the row's next child rather than a child
            // of the box.
            c.end(true)
            // RowWeights.weight(1.0f) is the column's entire modifier, with no other modifier
            // chained onto it.
            val columnModifier = RowWeights.weight(1.0f)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c, 0)
            val columnKeyHash = c.compoundKeyHash
            val columnLocals = c.currentLocals()
            val columnMaterialized = Modifiers.materialize(columnModifier, c)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            RuntimeHelpers.setProperty(columnPolicy, setMeasurePolicy, c)
            RuntimeHelpers.setProperty(columnLocals, setLocals, c)
            if (c.inserting || c.rememberedValue() != columnKeyHash) {
                com.google.protobuf.d0_2.s(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(columnMaterialized, setModifier, c)
            val titleSize = TextUnits.sp(14)
            val weight = FontWeights.medium
            TextViews.text(
                title!!, null, if (highlighted) AppColors.textPrimary else AppColors.textSecondary, titleSize, null,
                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 199680, 0, 131026
            )
            // The two branches open groups with different keys, so gaining or losing a subtitle
            // replaces the group instead of reusing its slots. The empty branch still opens a
            // group, so the single end(false) below always has one to close.
            if (subtitle != null && subtitle.length != 0) {
                c.startReplaceGroup(150261364)
                val subtitleSize = TextUnits.sp(12)
                TextViews.text(
                    subtitle, null, AppColors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, c, 3456, 0, 131058
                )
            } else {
                c.startReplaceGroup(125724275)
            }
            c.end(false)
            // Closes the column node; the trailing control is added to the row after it.
            c.end(true)
            // Reuse the cached change handler unless its inputs changed
            val inputsChanged = c.changedInstance(feedback) or c.changed(onCheckedChange)
            var remembered = c.rememberedValue()
            if (inputsChanged || remembered === Remembered.EMPTY) {
                // The toggle captures feedback and onCheckedChange. Because `or` does not
                // short-circuit, both change checks run on every pass.
                val toggle = ToggleAction(13)
                remembered = toggle
                toggle.first = feedback
                toggle.second = onCheckedChange
                c.updateRememberedValue(remembered)
            }
            val onChange = remembered as Function1<*, *>
            val white = ColorValues.white
            // Receives isChecked, the remembered handler and highlighted, with colors built from
            // white, accent and trackOff.
            androidx.compose.material3.a_2.a(
                checked, onChange, null, highlighted,
                Controls.switchColors(white, accent, white, AppColors.trackOff, c, 65484), c, 0, 76
            )
            // Closes the row node opened at the top of the else branch.
            c.end(true)
        }
    }
}
