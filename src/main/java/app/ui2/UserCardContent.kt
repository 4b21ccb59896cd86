/*
 * Renders user details in one of two ways, chosen by id. With id 0, invoke lays out a row with an
 * avatar, a column holding the display name and uppercased primary role, and, when isVerified is
 * true, a circular badge with a check glyph. Any other id hands user and isVerified to
 * ProfileViews.userHeader. The caller sets both fields before invoking with a composer and change
 * flags, and invoke reads them once at its start. Optional parts sit in replace groups with
 * distinct keys, and every node or group opened is closed before the row itself is closed.
 */
package app.ui2

import com.lanroria.promusica.models.User
import decor.Shadows
import draw.Clipping
import graphics.ColorValues
import graphics.GraphicsKit
import icons.Glyphs
import image.AsyncImages
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowWeights
import layout.Spacers
import material.IconViews
import material.TextViews
import measure.ContentScales
import node.NodeOps
import runtime.RuntimeHelpers
import runtime.UiComposer
import shape.RoundedShapes
import strings.Texts
import text.FontWeights
import app.editorial.AppColorValues as AppColors
import theme.Fonts
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import unit.TextUnits
import java.util.Locale
import r0.*

class UserCardContent(
    @JvmField val id: Int
) : Function2<Any?, Any?, Unit> {
    // Required for id 0, where it is dereferenced with !!. Any other id forwards it as is, even if
    // null.
    @JvmField var user: User? = null
    // Shows the badge for id 0 and is forwarded unchanged for other ids.
    @JvmField var isVerified: Boolean = false

    override fun invoke(composer: Any?, changed: Any?) {
        when (id) {
            0 -> {
                val user = user
                val verified = isVerified
                val c = composer as UiComposer
                // Skip when nothing changed since the last composition
                if (((changed as Int) and 3) == 2 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    // The value 14 is shared by the row modifier and the check glyph inside the
                    // badge.
                    val f = 14f
                    val modifier = EmptyModifier.INSTANCE
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, c, 48)
                    val rowKeyHash = c.compoundKeyHash
                    val rowLocals = c.currentLocals()
                    val rowMaterialized = Modifiers.materialize(rowModifier, c)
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
                    if (c.inserting || c.rememberedValue() != rowKeyHash) {
                        com.google.protobuf.d0_2.s(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    RuntimeHelpers.setProperty(rowMaterialized, setModifier, c)
                    // user!! throws if the field is unset. After it, user is smart-cast to
                    // non-null for the rest of this branch.
                    val profileImageURL = user!!.profileImageURL
                    val rectangle = GraphicsKit.rectangle
                    val center = Alignments.center
                    // A null or empty URL falls back to the initials box. The two paths use
                    // different group keys, so the composer never reuses one path's content for
                    // the other.
                    if (profileImageURL != null && profileImageURL.length != 0) {
                        c.startReplaceGroup(-2144493701)
                        val imageUrl = user.profileImageURL
                        val avatarModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 44f), RoundedShapes.circle)
                        // The image is given no description.
                        AsyncImages.asyncImage(imageUrl, null, avatarModifier, null, ContentScales.crop, c, 1572912, 952)
                        c.end(false)
                    } else {
                        c.startReplaceGroup(-2144148888)
                        // The fallback avatar uses the same circular clip, filled with the
                        // highlight color at 15% alpha. The initial is drawn in the full highlight
                        // color.
                        val avatarModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 44f), RoundedShapes.circle)
                        val avatarColor = AppColors.highlight
                        val avatarBackground = androidx.compose.foundation.a_2.b(avatarModifier, ColorValues.withAlpha(0.15f, avatarColor), rectangle)
                        val boxPolicy = BoxPolicies.boxPolicy(center, false)
                        val boxKeyHash = c.compoundKeyHash
                        val boxLocals = c.currentLocals()
                        val boxMaterialized = Modifiers.materialize(avatarBackground, c)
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
                        // Uppercasing with Locale.ROOT keeps the result independent of the device
                        // locale. For example, if takeFirst yields "a", the avatar shows "A".
                        val initial = Texts.takeFirst(1, user.displayName).uppercase(Locale.ROOT)
                        val weight = FontWeights.bold
                        val font = Fonts.display
                        TextViews.text(
                            initial, null, avatarColor, TextUnits.sp(16), null, weight, font, 0L, null, null, 0L, 0,
                            false, 0, 0, null, c, 1772928, 0, 130962
                        )
                        // end(true) closes the initials box, then end(false) closes its replace
                        // group.
                        c.end(true)
                        c.end(false)
                    }
                    // This spacer, built from 12, separates the avatar from the text column.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.s(modifier, 12f), c)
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
                    val displayName = user.displayName
                    val nameSize = TextUnits.sp(15)
                    // The same bold weight is reused for the role line below.
                    val weight = FontWeights.bold
                    val font = Fonts.display
                    TextViews.text(
                        displayName, null, AppColors.textPrimary, nameSize, null, weight, font, 0L, null, null, 0L, 2,
                        false, 1, 0, null, c, 1772928, 3120, 120722
                    )
                    // The role line uses primaryRole.displayName, uppercased with Locale.ROOT and
                    // drawn at size 10 with letter spacing 1.2.
                    val role = user.primaryRole.displayName.uppercase(Locale.ROOT)
                    val roleSize = TextUnits.sp(10)
                    val letterSpacing = TextUnits.spOf(1.2)
                    TextViews.text(
                        role, null, AppColors.textSecondary, roleSize, null, weight, null, letterSpacing, null, null,
                        0L, 0, false, 0, 0, null, c, 12782976, 0, 130898
                    )
                    // Closes the text column before the optional badge is added to the row.
                    c.end(true)
                    if (verified) {
                        c.startReplaceGroup(-2142739876)
                        val badgeSize = androidx.compose.foundation.layout.c_2.o(modifier, 34f)
                        val circle = RoundedShapes.circle
                        // The badge is built from 34, clipped to a circle, filled with a fixed
                        // color and shadowed with that same color at 30% alpha.
                        val badgeModifier = Shadows.shadow(
                            androidx.compose.foundation.a_2.b(Clipping.clip(badgeSize, circle), GraphicsKit.colorOf(4292878655L), rectangle),
                            6f, circle, ColorValues.withAlpha(0.3f, GraphicsKit.colorOf(4292878655L)), 0L, 16
                        )
                        val badgePolicy = BoxPolicies.boxPolicy(center, false)
                        val badgeKeyHash = c.compoundKeyHash
                        val badgeLocals = c.currentLocals()
                        val badgeMaterialized = Modifiers.materialize(badgeModifier, c)
                        c.startReusableNode()
                        if (c.inserting) {
                            c.createNode(factory)
                        } else {
                            c.useNode()
                        }
                        RuntimeHelpers.setProperty(badgePolicy, setMeasurePolicy, c)
                        RuntimeHelpers.setProperty(badgeLocals, setLocals, c)
                        if (c.inserting || c.rememberedValue() != badgeKeyHash) {
                            com.google.protobuf.d0_2.s(badgeKeyHash, c, badgeKeyHash, setKeyHash)
                        }
                        RuntimeHelpers.setProperty(badgeMaterialized, setModifier, c)
                        // The check glyph is drawn in white, built from the shared value 14.
                        IconViews.icon(Glyphs.check(), null, androidx.compose.foundation.layout.c_2.o(modifier, f), ColorValues.white, c, 3504, 0)
                        c.end(true)
                    } else {
                        // Unverified users get an empty group under its own key, so the shared
                        // end(false) below stays balanced.
                        c.startReplaceGroup(2112664135)
                    }
                    c.end(false)
                    // Closes the row node.
                    c.end(true)
                }
            }
            else -> {
                val user = user
                val verified = isVerified
                val c = composer as UiComposer
                // The flags received by this call are ignored here; the callee gets
                // updateChangedFlags(1) instead.
                ProfileViews.userHeader(user, verified, c, RuntimeHelpers.updateChangedFlags(1))
            }
        }
    }
}
