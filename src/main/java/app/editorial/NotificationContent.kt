/*
 * Builds notification screen UI pieces from one invokable class whose kind picks what is drawn: a
 * colour swatch for 0, a status chip for 1, a tinted icon for 2, and a full notification row for
 * any other value. Callers set color and payload before invoking, and invoke casts payload to the
 * type its kind expects, so a mismatched payload throws ClassCastException. The composer arrives
 * as p0 and an Int of change flags as p1. The row branch opens nested layout nodes in a fixed
 * order (row, avatar box, badge boxes, text column, optional marker) and must close each one in
 * reverse.
 */
package app.editorial

import clipping.ClipModifiers
import com.lanroria.promusica.models.CoCreatorRequestStatus
import viewmodel.AppNotification
import fonts.FontWeightValue
import graphics.Colors
import graphics.GraphicsHelpers
import icons.VectorIcon
import imaging.RemoteImage
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnPolicies
import layouts.RowModifiers
import layouts.RowPolicies
import material.IconViews
import material.TextViews
import material.TypographyLocal
import material.TypographySet
import measure.ImageScales
import node.NodeSetters
import profile.ProfileWidgets
import runtime.ComposerUpdates
import runtime.SlotComposer
import shadows.ShadowModifiers
import shapes.Shapes
import strings.StringSlices
import text.AnnotatedBuilder
import text.SpanStyleSpec
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.TextUnits
import java.util.Locale
import r0.*

class NotificationContent(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    // Tint shared by every kind: it goes straight to the swatch in kind 0 and colours the chip,
    // icon and badge in the others; it is read anew on each invoke.
    @JvmField
    var color: Long = 0L

    // Must hold the type the kind expects: UiModifier for 0, CoCreatorRequestStatus for 1,
    // VectorIcon for 2 and AppNotification for anything else; it can be reassigned between calls.
    @JvmField
    var payload: Any? = null

    // p0 must be the SlotComposer and p1 an Int, though kind 0 never reads p1; every branch
    // returns Unit, so the result carries no data.
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Shared across branches: centerVertically aligns the chip row and starts the unread
        // marker chain, and base is the empty modifier every chain below builds on.
        val centerVertically = Alignments.centerVertically
        val base = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                val modifier = payload as UiModifier
                val tint = color
                val composer = p0 as SlotComposer
                // Flags come from ComposerUpdates.changedFlags(1) rather than p1, and no skip
                // check is made first, so this branch always calls through to the swatch.
                ProfileWidgets.colorSwatch(modifier, tint, composer, ComposerUpdates.changedFlags(1))
                return Unit
            }

            1 -> {
                val tint = color
                val status = payload as CoCreatorRequestStatus
                val composer = p0 as SlotComposer

                // With p1 = 2 (binary 10) the low two bits equal 2, so nothing is emitted when the
                // composer also reports it may skip; p1 = 0, 1 or 3 always falls through to
                // emission.
                if (((p1 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding comes from ChipDimens, and verticalPadding is also reused as the gap
                    // between the chip's two children.
                    val horizontalPadding = ChipDimens.horizontalPadding
                    val verticalPadding = ChipDimens.verticalPadding
                    val chipModifier = androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, verticalPadding)
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.spacedBy(verticalPadding),
                        centerVertically,
                        composer,
                        54
                    )
                    // Key hash, locals and materialized modifier are captured first and then
                    // written into the node by the update calls below.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(chipModifier, composer)
                    val factory = NodeSetters.factory
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused, and the updates that follow apply to whichever
                    // node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals always go through ComposerUpdates.update, while
                    // the key hash setter runs only on insertion or when the remembered value
                    // differs, so an unchanged key leaves the node untouched.
                    ComposerUpdates.update(rowPolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposerUpdates.update(locals, NodeSetters.setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUpdates.update(materialized, NodeSetters.setModifier, composer)
                    // First child is a box whose modifier chain starts from base, is clipped to
                    // Shapes.round and receives the chip tint.
                    BoxLayouts.box(
                        androidx.compose.foundation.a_2.b(
                            ClipModifiers.clip(androidx.compose.foundation.layout.c_2.o(base, 8f), Shapes.round),
                            tint,
                            GraphicsHelpers.defaultShape
                        ),
                        composer,
                        0
                    )
                    // Label is the status displayName in the tint colour, styled with labelSmall
                    // from the TypographySet consumed through TypographyLocal.CURRENT; every other
                    // argument is left at its default.
                    TextViews.text(
                        status.displayName,
                        null,
                        tint,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(TypographyLocal.CURRENT) as TypographySet).labelSmall,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the row node opened by startReusableNode; each start must be matched
                    // here or the composer's group stack is left unbalanced.
                    composer.endGroup(true)
                }
                return Unit
            }

            2 -> {
                val icon = payload as VectorIcon
                val tint = color
                val composer = p0 as SlotComposer

                // Same skip rule as the chip: low two bits equal 2 plus a skipping composer means
                // no icon is emitted.
                if (((p1 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon gets a null description and the tint; its modifier chain starts
                    // from base with the 20f value.
                    IconViews.icon(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.o(base, 20f),
                        tint,
                        composer,
                        0b110110000,
                        0
                    )
                }
                return Unit
            }

            else -> {
                val notification = payload as AppNotification
                val tint = color
                val composer = p0 as SlotComposer

                // Same skip rule again; when it applies, the whole row, including its age label,
                // is left as it was last drawn.
                if (((p1 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // rowSpacing of 14f is used twice: passed into the row's own modifier and as
                    // the gap between the avatar and the text column.
                    val rowSpacing = 14f
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, rowSpacing)
                    // Children line up by Alignments.listRowAlignment rather than being centred
                    // vertically like the chip.
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.spacedBy(rowSpacing),
                        Alignments.listRowAlignment,
                        composer,
                        54
                    )
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four setters are kept in locals because each nested node below reuses
                    // the same set.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposerUpdates.update(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    ComposerUpdates.update(rowLocals, setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposerUpdates.update(rowMaterialized, setModifier, composer)

                    // Avatar container
                    val avatarPolicy = BoxLayouts.boxPolicy(Alignments.stackAlignment, false)
                    val avatarKey = composer.compoundKeyHash
                    val avatarLocals = composer.currentLocals()
                    val avatarMaterialized = ModifierMaterializer.materialize(base, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdates.update(avatarPolicy, setMeasurePolicy, composer)
                    ComposerUpdates.update(avatarLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != avatarKey) {
                        com.google.protobuf.d0_2.s(avatarKey, composer, avatarKey, setKeyHash)
                    }
                    ComposerUpdates.update(avatarMaterialized, setModifier, composer)
                    // Read once before branching: actorName feeds both the fallback letter and the
                    // bold name span, and preview decides whether a second line is shown.
                    val avatarUrl = notification.senderProfileImageURL
                    val preview = notification.text
                    val actorName = notification.senderName
                    val center = Alignments.center
                    // A null URL and an empty URL both take the fallback branch, so RemoteImage
                    // only ever receives a URL with at least one character.
                    if (avatarUrl != null && avatarUrl.length != 0) {
                        // Each alternative opens its own replace group under a distinct key so the
                        // composer can tell which one was emitted last; each path must close
                        // exactly one such group.
                        composer.startReplaceGroup(1831916308)
                        val url = notification.senderProfileImageURL
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.c_2.o(base, 48f),
                            Shapes.round
                        )
                        // No description is passed, and scaling comes from ImageScales.avatar; the
                        // clip is the same Shapes.round used across the row.
                        RemoteImage.show(url, null, imageModifier, null, ImageScales.avatar, composer, 1572912, 952)
                        composer.endGroup(false)
                    } else {
                        // No picture: show the first letter of the actor's name
                        composer.startReplaceGroup(1832309326)
                        // Fallback circle uses NotificationColors.avatarBackground and
                        // Shapes.round, then centres its single child.
                        val initialsModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.o(base, 48f),
                            NotificationColors.avatarBackground,
                            Shapes.round
                        )
                        val initialsPolicy = BoxLayouts.boxPolicy(center, false)
                        val initialsKey = composer.compoundKeyHash
                        val initialsLocals = composer.currentLocals()
                        val initialsMaterialized = ModifierMaterializer.materialize(initialsModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerUpdates.update(initialsPolicy, setMeasurePolicy, composer)
                        ComposerUpdates.update(initialsLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != initialsKey) {
                            com.google.protobuf.d0_2.s(initialsKey, composer, initialsKey, setKeyHash)
                        }
                        ComposerUpdates.update(initialsMaterialized, setModifier, composer)
                        // Takes one leading character through StringSlices.leading and upper-cases
                        // it with Locale.ROOT, so "echo" gives "E" whatever the device locale; the
                        // result for an empty name depends on StringSlices.leading.
                        val initial = StringSlices.leading(1, actorName).uppercase(Locale.ROOT)
                        val titleFont = NotificationFonts.title
                        val strongWeight = FontWeightValue.STRONG
                        val initialSize = TextUnits.sp(18)
                        // Letter drawn in Colors.contrast at 18 sp with strong weight and the
                        // title font.
                        TextViews.text(
                            initial,
                            null,
                            Colors.contrast,
                            initialSize,
                            null,
                            strongWeight,
                            titleFont,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1772928,
                            0,
                            130962
                        )
                        // Closes the letter box node first, then the fallback replace group;
                        // reversing the two would mismatch the groups.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }

                    // Type badge in the avatar's corner
                    val badgeSize = androidx.compose.foundation.layout.c_2.o(base, 22f)
                    val round = Shapes.round
                    val badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, tint, round)
                    val badgeCorner = Alignments.badgeCorner
                    val alignedBadge = androidx.compose.foundation.layout.b_2.a.a(badgeBackground, badgeCorner)
                    val badgeOffset = 2f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.h(alignedBadge, badgeOffset, badgeOffset)
                    val badgePolicy = BoxLayouts.boxPolicy(center, false)
                    val badgeKey = composer.compoundKeyHash
                    val badgeLocals = composer.currentLocals()
                    val badgeMaterialized = ModifierMaterializer.materialize(badgeModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdates.update(badgePolicy, setMeasurePolicy, composer)
                    ComposerUpdates.update(badgeLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != badgeKey) {
                        com.google.protobuf.d0_2.s(badgeKey, composer, badgeKey, setKeyHash)
                    }
                    ComposerUpdates.update(badgeMaterialized, setModifier, composer)
                    // Inner box repeats the tint and round shape with the 20f value and centres
                    // the badge marker.
                    val innerModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.o(base, 20f),
                        tint,
                        round
                    )
                    val innerPolicy = BoxLayouts.boxPolicy(center, false)
                    val innerKey = composer.compoundKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(innerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdates.update(innerPolicy, setMeasurePolicy, composer)
                    ComposerUpdates.update(innerLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != innerKey) {
                        com.google.protobuf.d0_2.s(innerKey, composer, innerKey, setKeyHash)
                    }
                    ComposerUpdates.update(innerMaterialized, setModifier, composer)
                    // Maps notification.type to a short marker string. The mention types share
                    // "@", the two like types share one marker, and any unlisted type, including
                    // null, falls to the else marker, so a new type only needs its own case here.
                    val badgeText = when (notification.type) {
                        "mention_story" -> "@"
                        "event_reaction" -> "\ud83d\udc4d"
                        "follow" -> "+"
                        "mention_comment" -> "@"
                        "mention_event_comment" -> "@"
                        "like" -> "\u2665"
                        "comment" -> "\ud83d\udcac"
                        "event_comment" -> "\u266a"
                        "event_comment_like" -> "\u2665"
                        "mention_post" -> "@"
                        else -> "\ud83d\udd14"
                    }
                    // Marker drawn at 10 sp, strong weight, in Colors.contrast; strongWeight is
                    // reused later for the name span and the age label.
                    val badgeTextSize = TextUnits.sp(10)
                    val badgeTextColor = Colors.contrast
                    val strongWeight = FontWeightValue.STRONG
                    TextViews.text(
                        badgeText,
                        null,
                        badgeTextColor,
                        badgeTextSize,
                        null,
                        strongWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                    // Closes the inner box, the badge box and then the avatar box, the reverse of
                    // the order they were opened.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)

                    // Text column
                    val columnModifier = RowModifiers.weight(1.0f)
                    val columnSpacing = 4f
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.spacedBy(columnSpacing),
                        Alignments.columnStart,
                        composer,
                        6
                    )
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdates.update(columnPolicy, setMeasurePolicy, composer)
                    ComposerUpdates.update(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setKeyHash)
                    }
                    ComposerUpdates.update(columnMaterialized, setModifier, composer)
                    // One annotated string holds the actor name span followed by a space and the
                    // type description in body style.
                    val message = AnnotatedBuilder()
                    val titleFont = NotificationFonts.title
                    val nameSize = TextUnits.sp(14)
                    val nameColor = NotificationColors.name
                    // Name span uses NotificationColors.name at 14 sp with strong weight and the
                    // title font.
                    val nameStyle = message.pushStyle(
                        SpanStyleSpec(
                            nameColor, nameSize, strongWeight, null, null, titleFont, null, 0L, null, null, null,
                            0L, null, null, 65496
                        )
                    )
                    // pop runs in finally so the pushed style is removed even if append throws,
                    // keeping the builder's style stack balanced for the next push.
                    try {
                        message.append(actorName)
                    } finally {
                        message.pop(nameStyle)
                    }
                    // Body span uses NotificationColors.body at 13 sp; the separating space sits
                    // inside this span, not the name span.
                    val bodySize = TextUnits.sp(13)
                    val bodyColor = NotificationColors.body
                    val bodyStyle = message.pushStyle(
                        SpanStyleSpec(
                            bodyColor, bodySize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65532
                        )
                    )
                    try {
                        message.append(" ")
                        message.append(notification.describeType())
                    } finally {
                        message.pop(bodyStyle)
                    }
                    // The whole message is drawn in one call, so both spans wrap and truncate
                    // together.
                    TextViews.annotatedText(
                        message.toAnnotatedString(),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        3120,
                        251902
                    )
                    // The preview appears only for non-null, non-empty text; the else path still
                    // opens an empty group under another key so the shared endGroup below always
                    // has a group to close.
                    if (preview != null && preview.length != 0) {
                        composer.startReplaceGroup(-1125569640)
                        val previewSize = TextUnits.sp(12)
                        // Preview drawn in NotificationColors.secondary at 12 sp.
                        TextViews.text(
                            preview,
                            null,
                            NotificationColors.secondary,
                            previewSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            3456,
                            3120,
                            120818
                        )
                    } else {
                        composer.startReplaceGroup(-1140264446)
                    }
                    composer.endGroup(false)

                    // Relative age label
                    val minutes = (System.currentTimeMillis() - notification.createdAt.time) / 60000
                    val hours = minutes / 60
                    val days = hours / 24
                    // Units are tested from largest down: a days value of 1 has its own label,
                    // larger day counts embed the number, and anything under one minute, including
                    // a createdAt in the future that makes minutes negative, gets the last label;
                    // the result is upper-cased with Locale.ROOT.
                    val age = (if (days > 0L) {
                        if (days == 1L) "v\u010dera" else "p\u0159ed " + days + " dny"
                    } else if (hours > 0L) {
                        "p\u0159ed " + hours + "h"
                    } else if (minutes > 0L) {
                        "p\u0159ed " + minutes + "min"
                    } else {
                        "te\u010f"
                    }).uppercase(Locale.ROOT)
                    // Age label at 9 sp, strong weight, secondary colour, with letter spacing from
                    // TextUnits.fromDouble(1.0).
                    val ageSize = TextUnits.sp(9)
                    val ageSpacing = TextUnits.fromDouble(1.0)
                    TextViews.text(
                        age,
                        null,
                        NotificationColors.secondary,
                        ageSize,
                        null,
                        strongWeight,
                        null,
                        ageSpacing,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12782976,
                        0,
                        130898
                    )
                    // Closes the text column node, which also ends the age label's parent.
                    composer.endGroup(true)

                    // Unread marker
                    if (!notification.isRead) {
                        composer.startReplaceGroup(1886868708)
                        val element = x.o1_2.b(centerVertically)
                        // The marker box uses NotificationColors.unread and Shapes.round, with a
                        // shadow built from columnSpacing (4f) and the same round shape.
                        BoxLayouts.box(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.o(
                                    ShadowModifiers.shadow(element, columnSpacing, round, 0L, 0L, 24),
                                    8f
                                ),
                                NotificationColors.unread,
                                round
                            ),
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(1871555576)
                    }
                    // Closes the marker's replace group, then the outer row node opened at the
                    // start of this branch.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}
