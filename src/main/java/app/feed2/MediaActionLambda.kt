/*
 * Renders one of several small pieces chosen by kind. Kinds 0, 1, 3 and 4 are texts asking whether
 * to delete a video or a photo, kind 2 is publish content in a box, kind 5 is a save row, kind 6
 * is a volume icon in a box and kind 7 is a like icon; any other kind goes to
 * ArticleComposables.content. The single isVideo flag drives every branch, but in different ways:
 * it picks the wording in the text kinds, swaps the icon for a circular progress indicator in
 * kinds 2 and 5, and picks the glyph and tint in kinds 6 and 7. kind is fixed at construction,
 * while isVideo stays assignable afterwards.
 */
package app.feed2

import app.ui.article.ArticleComposables
import font.Weights
import graphics.Colors
import graphics.SolidFill
import icons.MediaIcons
import iconsfilled.VolumeIcons
import iconslike.LikeIcons
import iconspublish.PublishIcons
import iconssave.SaveIcons
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import material.IconComposables
import material.ProgressComposables
import material.TextComposables
import node.NodeSetters
import paths.PathCommands
import r0.*
import runtime.ComposerState
import runtime.RuntimeHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import unit.TextUnits
import vector.FillTypes
import vector.VectorBuilder
import vector.VectorImage

class MediaActionLambda : Function2<ComposerState?, Int?, Unit> {
    @JvmField
    val kind: Int

    /**
     * Defaults to false when the single-argument constructor is used. In that case kind 6 shows
     * the volume-up glyph and kind 7 the outline icon, until the field is assigned.
     */
    @JvmField
    var isVideo: Boolean = false

    constructor(isVideo: Boolean, kind: Int) {
        this.kind = kind
        this.isVideo = isVideo
    }

    /**
     * Sets only kind and leaves isVideo at false.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(composer: ComposerState?, i: Int?) {
        // The field is read once here. The per-case copies below read it again within the same
        // call.
        val isVideo = isVideo
        when (kind) {
            0 -> {
                // Kinds 0 to 7 each skip their whole body when (i and 3) == 2 and the composer is
                // skipping. i = 2 or 6 qualifies; i = 1 or 3 never does.
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // This is the delete title, "Smazat video?" or "Smazat fotku?" depending on
                    // isVideo, drawn with titleWeight. Kind 3 shows the same words without a
                    // weight and with other flags.
                    TextComposables.text(
                        if (isVideo) "Smazat video?" else "Smazat fotku?",
                        null,
                        0L,
                        0L,
                        null,
                        Weights.titleWeight,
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
                        composer!!,
                        0x30000,
                        0,
                        0x1FFDE,
                    )
                }
            }
            1 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // This is the longer question for the same video-or-photo choice. It adds that
                    // the item is removed from the server and from the concert.
                    TextComposables.text(
                        if (isVideo)
                            "Opravdu chcete smazat toto video? Bude odstraněno ze serveru i z koncertu."
                        else
                            "Opravdu chcete smazat tuto fotku? Bude odstraněna ze serveru i z koncertu.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer!!,
                        0,
                        0,
                        0x1FFFE,
                    )
                }
            }
            2 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // f1 (13) is shared between the box modifier call and the publish icon's
                    // modifier call below.
                    val f1 = 13f
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        EmptyModifier.instance,
                        20f,
                        f1,
                    )
                    // emits the box node that holds the action content
                    val boxPolicy = BoxPolicies.measurePolicy(
                        Alignments.boxContentAlignment,
                        false,
                    )
                    // The outer box node is created when inserting and reused otherwise. Measure
                    // policy, locals, key hash and modifier are then applied in that order, before
                    // any child is emitted.
                    val i2 = composer!!.keyHash
                    val e = composer!!.currentLocals()
                    val c = ModifierMaterializer.materialize(modifier, composer!!)
                    val factory = NodeSetters.nodeFactory
                    composer!!.startNode()
                    if (composer!!.isInserting) {
                        composer!!.createNode(factory)
                    } else {
                        composer!!.useNode()
                    }
                    // The setters are kept in locals, along with factory, because the nested row
                    // node below applies the same four setters.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.update(boxPolicy, setMeasurePolicy, composer!!)
                    val setLocals = NodeSetters.setLocals
                    RuntimeHelpers.update(e, setLocals, composer!!)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key-hash setter is passed on only while inserting or when the remembered
                    // value differs from the current key hash.
                    if (composer!!.isInserting || composer!!.rememberedValue() != i2) {
                        com.google.protobuf.d0_2.s(i2, composer!!, i2, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeHelpers.update(c, setModifier, composer!!)
                    // Here isVideo does not choose wording. When it is true, a circular progress
                    // indicator in Colors.light replaces the whole publish row.
                    if (isVideo) {
                        // Each branch opens its own group under a distinct constant key and closes
                        // it with endGroup(false) before the box node is closed.
                        composer!!.startGroup(457833361)
                        val light = Colors.light
                        ProgressComposables.circularProgress(
                            androidx.compose.foundation.layout.c_2.o(EmptyModifier.instance, 16f),
                            light,
                            2f,
                            0L,
                            0,
                            composer!!,
                            0x1B6,
                            0x18,
                        )
                        composer!!.endGroup(false)
                    } else {
                        composer!!.startGroup(458062203)
                        // emits the row with the icon and the label
                        val rowPolicy = RowPolicies.measurePolicy(
                            Arrangements.spacedBy(8f),
                            Alignments.rowVerticalAlignment,
                            composer!!,
                            0x36,
                        )
                        // The row's key hash is read after the box node has started, so it can
                        // differ from i2.
                        val i3 = composer!!.keyHash
                        val e2 = composer!!.currentLocals()
                        val c2 = ModifierMaterializer.materialize(
                            EmptyModifier.instance,
                            composer!!,
                        )
                        composer!!.startNode()
                        if (composer!!.isInserting) {
                            composer!!.createNode(factory)
                        } else {
                            composer!!.useNode()
                        }
                        RuntimeHelpers.update(
                            rowPolicy,
                            setMeasurePolicy,
                            composer!!,
                        )
                        RuntimeHelpers.update(e2, setLocals, composer!!)
                        // The same rule as for the box applies: the setter is called only while
                        // inserting or when the remembered value no longer equals i3.
                        if (composer!!.isInserting || composer!!.rememberedValue() != i3) {
                            com.google.protobuf.d0_2.s(i3, composer!!, i3, setKeyHash)
                        }
                        RuntimeHelpers.update(c2, setModifier, composer!!)
                        // The publish icon and its label share the same light color, fixed for
                        // this branch.
                        val publishIcon = PublishIcons.publish()
                        val iconModifier = androidx.compose.foundation.layout.c_2.o(
                            EmptyModifier.instance,
                            f1,
                        )
                        val light = Colors.light
                        IconComposables.icon(
                            publishIcon,
                            null,
                            iconModifier,
                            light,
                            composer!!,
                            0xDB0,
                            0,
                        )
                        // The label has size 12 and letter spacing 1.4, and follows the icon
                        // within the row.
                        TextComposables.text(
                            "ZVEŘEJNIT",
                            null,
                            light,
                            TextUnits.fontSize(12),
                            null,
                            Weights.labelWeight,
                            null,
                            TextUnits.letterSpacing(1.4),
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer!!,
                            0xC30D86,
                            0,
                            0x1FF52,
                        )
                        // Closing runs inward to outward: first the row node, then the branch
                        // group. The box node closes after the if/else.
                        composer!!.endGroup(true)
                        composer!!.endGroup(false)
                    }
                    composer!!.endGroup(true)
                }
            }
            3 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // Same strings as kind 0, but without titleWeight and with zero flags where
                    // kind 0 passes 0x30000.
                    TextComposables.text(
                        if (isVideo) "Smazat video?" else "Smazat fotku?",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer!!,
                        0,
                        0,
                        0x1FFFE,
                    )
                }
            }
            4 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // Short form of kind 1's question, without the sentence about removal from the
                    // server.
                    TextComposables.text(
                        if (isVideo) "Opravdu chcete smazat toto video?" else "Opravdu chcete smazat tuto fotku?",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer!!,
                        0,
                        0,
                        0x1FFFE,
                    )
                }
            }
            5 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // f1 (14) is passed both to the progress indicator's modifier call and to the
                    // save icon's. The two alternatives therefore receive the same argument.
                    val f1 = 14f
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(
                        EmptyModifier.instance,
                        22f,
                        f1,
                    )
                    // emits the row with the icon and the label
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangements.spacedBy(10f),
                        Alignments.rowVerticalAlignment,
                        composer!!,
                        0x36,
                    )
                    // In this kind the row itself is the emitted node, while kind 2 wraps its
                    // content in a box. The setup order is the same: create or reuse, then policy,
                    // locals, key hash and modifier.
                    val i5 = composer!!.keyHash
                    val e3 = composer!!.currentLocals()
                    val c3 = ModifierMaterializer.materialize(modifier2, composer!!)
                    val factory = NodeSetters.nodeFactory
                    composer!!.startNode()
                    if (composer!!.isInserting) {
                        composer!!.createNode(factory)
                    } else {
                        composer!!.useNode()
                    }
                    RuntimeHelpers.update(rowPolicy, NodeSetters.setMeasurePolicy, composer!!)
                    RuntimeHelpers.update(e3, NodeSetters.setLocals, composer!!)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer!!.isInserting || composer!!.rememberedValue() != i5) {
                        com.google.protobuf.d0_2.s(i5, composer!!, i5, setKeyHash)
                    }
                    RuntimeHelpers.update(c3, NodeSetters.setModifier, composer!!)
                    // isVideo true shows a light circular progress indicator, and false shows the
                    // save icon. Each branch is wrapped in its own keyed group.
                    if (isVideo) {
                        composer!!.startGroup(-1739875831)
                        ProgressComposables.circularProgress(
                            androidx.compose.foundation.layout.c_2.o(
                                EmptyModifier.instance,
                                f1,
                            ),
                            Colors.light,
                            2f,
                            0L,
                            0,
                            composer!!,
                            0x1B6,
                            0x18,
                        )
                        composer!!.endGroup(false)
                    } else {
                        composer!!.startGroup(-1739661311)
                        val saveIcon = SaveIcons.save()
                        val light = Colors.light
                        IconComposables.icon(
                            saveIcon,
                            null,
                            androidx.compose.foundation.layout.c_2.o(
                                EmptyModifier.instance,
                                f1,
                            ),
                            light,
                            composer!!,
                            0xDB0,
                            0,
                        )
                        composer!!.endGroup(false)
                    }
                    // The ULOŽIT label comes after the if/else, so it appears beside the progress
                    // indicator as well as beside the icon. It uses size 11 and letter spacing
                    // 2.0.
                    val e4 = TextUnits.fontSize(11)
                    val q2 = Weights.labelWeight
                    val d3 = TextUnits.letterSpacing(2.0)
                    TextComposables.text(
                        "ULOŽIT",
                        null,
                        Colors.light,
                        e4,
                        null,
                        q2,
                        null,
                        d3,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer!!,
                        0xC30D86,
                        0,
                        0x1FF52,
                    )
                    // Closes the row node opened above, after both of its children.
                    composer!!.endGroup(true)
                }
            }
            6 -> {
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // emits the box node that holds the volume icon
                    val boxPolicy = BoxPolicies.measurePolicy(
                        Alignments.boxContentAlignment,
                        false,
                    )
                    // The box here gets only EmptyModifier and holds the single volume icon.
                    val i3 = composer!!.keyHash
                    val e = composer!!.currentLocals()
                    val c4 = ModifierMaterializer.materialize(
                        EmptyModifier.instance,
                        composer!!,
                    )
                    val factory = NodeSetters.nodeFactory
                    composer!!.startNode()
                    if (composer!!.isInserting) {
                        composer!!.createNode(factory)
                    } else {
                        composer!!.useNode()
                    }
                    RuntimeHelpers.update(boxPolicy, NodeSetters.setMeasurePolicy, composer!!)
                    RuntimeHelpers.update(e, NodeSetters.setLocals, composer!!)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer!!.isInserting || composer!!.rememberedValue() != i3) {
                        com.google.protobuf.d0_2.s(i3, composer!!, i3, setKeyHash)
                    }
                    RuntimeHelpers.update(c4, NodeSetters.setModifier, composer!!)
                    // the icon vectors are built on first use and cached
                    var icon: VectorImage?
                    if (isVideo) {
                        // isVideo true picks the volume-off glyph and false picks the volume-up
                        // glyph. Each vector is built only while its holder (MediaIcons.volumeOff
                        // or VolumeIcons.volumeUp) is null, and the result is stored back so later
                        // invocations reuse it.
                        icon = MediaIcons.volumeOff
                        if (icon == null) {
                            // Both builders take the same numeric arguments and differ only in
                            // name and path.
                            val builder = VectorBuilder(
                                "Filled.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                            )
                            val fillType = FillTypes.defaultFillType
                            val fill = SolidFill(Colors.dark)
                            val path = com.google.protobuf.d0_2.e(16.5f, 12.0f)
                            // The volume-off path is made of four subpaths, each ended by close().
                            path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.verticalLineToRelative(2.21f)
                            path.lineToRelative(2.45f, 2.45f)
                            path.curveToRelative(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
                            path.close()
                            path.moveTo(19.0f, 12.0f)
                            path.curveToRelative(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
                            path.lineToRelative(1.51f, 1.51f)
                            path.curveTo(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
                            path.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                            path.close()
                            path.moveTo(4.27f, 3.0f)
                            path.lineTo(3.0f, 4.27f)
                            path.lineTo(7.73f, 9.0f)
                            path.lineTo(3.0f, 9.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.verticalLineToRelative(-6.73f)
                            path.lineToRelative(4.25f, 4.25f)
                            path.curveToRelative(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
                            path.lineTo(19.73f, 21.0f)
                            path.lineTo(21.0f, 19.73f)
                            path.lineToRelative(-9.0f, -9.0f)
                            path.lineTo(4.27f, 3.0f)
                            path.close()
                            path.moveTo(12.0f, 4.0f)
                            path.lineTo(9.91f, 6.09f)
                            path.lineTo(12.0f, 8.18f)
                            path.lineTo(12.0f, 4.0f)
                            path.close()
                            // The path nodes are added with a solid Colors.dark fill, and build()
                            // produces the image that is cached next.
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            icon = builder.build()
                            MediaIcons.volumeOff = icon
                        }
                    } else {
                        icon = VolumeIcons.volumeUp
                        if (icon == null) {
                            val builder = VectorBuilder(
                                "Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                            )
                            val fillType = FillTypes.defaultFillType
                            val fill = SolidFill(Colors.dark)
                            // The volume-up path has three subpaths, starting at (3, 9), (16.5,
                            // 12) and (14, 3.23).
                            val path = PathCommands(2)
                            path.moveTo(3.0f, 9.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.lineTo(12.0f, 4.0f)
                            path.lineTo(7.0f, 9.0f)
                            path.lineTo(3.0f, 9.0f)
                            path.close()
                            path.moveTo(16.5f, 12.0f)
                            path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.verticalLineToRelative(8.05f)
                            path.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                            path.close()
                            path.moveTo(14.0f, 3.23f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                            path.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
                            path.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f)
                            path.close()
                            // Same steps as the volume-off branch: add the nodes with a dark fill,
                            // build, then cache in VolumeIcons.volumeUp.
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            icon = builder.build()
                            VolumeIcons.volumeUp = icon
                        }
                    }
                    // Either glyph is drawn in Colors.light with the content description Mute.
                    IconComposables.icon(
                        icon,
                        "Mute",
                        androidx.compose.foundation.layout.c_2.o(
                            EmptyModifier.instance,
                            18f,
                        ),
                        Colors.light,
                        composer!!,
                        0xDB0,
                        0,
                    )
                    // Closes the box node after its single icon child.
                    composer!!.endGroup(true)
                }
            }
            7 -> {
                val isVideo = isVideo
                if ((i!! and 0x3) == 0x2 && composer!!.isSkipping()) {
                    composer!!.skipGroup()
                } else {
                    // isVideo true gives the liked icon in Colors.accent, and false gives the
                    // outline icon in Colors.light. Both use the description Like, and no node is
                    // emitted here.
                    IconComposables.icon(
                        if (isVideo) LikeIcons.liked() else MediaIcons.likeOutline(),
                        "Like",
                        androidx.compose.foundation.layout.c_2.o(
                            EmptyModifier.instance,
                            28f,
                        ),
                        if (isVideo) Colors.accent else Colors.light,
                        composer!!,
                        0x1B0,
                        0,
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 7 delegates with isVideo and changedFlags(1), with no skip
                // check of its own.
                ArticleComposables.content(isVideo, composer!!, RuntimeHelpers.changedFlags(1))
            }
        }
    }
}
