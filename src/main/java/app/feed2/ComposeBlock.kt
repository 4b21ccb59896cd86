/*
 * Renders one of a fixed set of small Compose UI fragments, chosen by the integer given at
 * construction, so that one object of type (Composer, Int) -> Unit can stand in for many different
 * content blocks. Four branches hand off to other composables. The rest emit short texts, icons,
 * or layout nodes that hold an icon and text directly through the Composer. Each branch that
 * builds a layout node follows the same steps: start a reusable node, create or reuse it, push the
 * measure policy, the composition locals, the key hash and the modifier, emit the children, then
 * end the node. The only state is the immutable selector, so one instance can be invoked again on
 * every recomposition.
 */
package app.feed2

import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimens
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import app.feed.ui.IconComposable
import app.feed.ui.MaterialTheme2
import app.feed.ui.TextComposable
import app.feed.ui.TypographyLocal
import app.ui2.AdminDataLoader
import app.ui2.showLoadingState
import app.ui2.showOrDivider
import artwork.FeedScreens
import graphics.ColorFactory
import font.FontWeights
import icons.FontFamilyDefaults
import common.ListUtils
import layout.Arrangement3
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import node.NodeDefaults
import pictograms.RejectIcons
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory
import units.TextUnits
import ca.WidgetKit
import r0.*

class ComposeBlock(@JvmField val switchId: Int) : Function2<Composer, Int, Unit> {

    // Function2 entry point, called with the current Composer and the changed-bit mask. Only the
    // branches from 4 onward read the mask; cases 0 to 3 ignore it. Ids 0 to 28 each pick one
    // block, and any other value, negatives included, falls to the else branch.
    override fun invoke(composer: Composer, changed: Int) {
        // Dispatch depends only on switchId, which is fixed at construction, so a given instance
        // always renders the same block. Showing a different block needs a new ComposeBlock with
        // another id.
        when (switchId) {
            // Cases 0 to 3 do not forward the incoming mask. Each passes a fixed value built from
            // 1 by ComposeUtils.updateChangedFlags to the target composable, so the caller's
            // changed bits never reach those targets.
            0 -> FeedComponents.content(ComposeUtils.updateChangedFlags(1), composer)
            1 -> AdminDataLoader.content(ComposeUtils.updateChangedFlags(1), composer)
            2 -> showOrDivider(ComposeUtils.updateChangedFlags(1), composer)
            3 -> showLoadingState(ComposeUtils.updateChangedFlags(1), composer)
            4 -> {
                // Skip rule shared by every branch below. The group is skipped only when the two
                // low bits of changed equal 2 and the composer reports that it may skip. For
                // example, changed = 6 gives 6 and 3 = 2, so with isSkipping() true the earlier
                // output stays. changed = 1 gives 1, so the body runs.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    // skipToGroupEnd keeps whatever this group emitted in an earlier pass instead
                    // of emitting it again.
                    composer.skipToGroupEnd()
                } else {
                    // The result of PaddingKt.l with 12f and 5f becomes the text's modifier, the
                    // second argument.
                    val paddedModifier = PaddingKt.l(ModifierCompanion.empty, 12f, 5f)
                    // Unlike the plain texts further down, this call supplies a color from
                    // AppColors.accent, two TextUnits values built from 10 and 2.0, and
                    // FontWeights.labelWeight. Its trailing integers (12783030, 130896) therefore
                    // differ from the 6 and 131070 used by the texts that pass only nulls and
                    // zeros.
                    TextComposable.text(
                        "ADMINISTRACE", paddedModifier, AppColors.accent, TextUnits.fromInt(10), null,
                        FontWeights.labelWeight, null, TextUnits.fromDouble(2.0), null, null, 0L, 0, false, 0, 0,
                        null, composer, 12783030, 0, 130896
                    )
                }
            }
            // Emits a box node whose only child is an icon. Case 11 repeats this block with a
            // different icon and description, so a change to the structure here has to be made in
            // both places.
            5 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // baseModifier is used twice: once extended by SizeKt.o with 32f for the box,
                    // and once with 14f for the icon inside it.
                    val baseModifier = ModifierCompanion.empty
                    val sizedModifier = SizeKt.o(baseModifier, 32f)
                    // BoxLayout.measurePolicy is built from Alignments.center and false without
                    // the composer. The row branches below obtain their policy through the
                    // composer instead.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                    // The key hash and the local map are captured before the node starts and are
                    // then written into that node by the setters below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    // ModifierFactory.materialize resolves the modifier against this composer. The
                    // node receives its result, not sizedModifier itself.
                    val materialized = ModifierFactory.materialize(sizedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the box layout node inline
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // new node is built from NodeDefaults.nodeConstructor. On later passes useNode
                    // reuses the existing node, and the same updates below are applied to it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are pushed in the same order in every node-emitting branch:
                    // measure policy, local map, key hash, then modifier.
                    ComposeUtils.applyUpdate(boxPolicy, NodeDefaults.setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(localMap, NodeDefaults.setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    // The key hash is written only when the node is being inserted or when the
                    // value remembered at this slot differs from keyHash. An unchanged hash on
                    // recomposition therefore causes no call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set last, after the other properties have been pushed.
                    ComposeUtils.applyUpdate(materialized, NodeDefaults.setModifier, composer)
                    // The single child of the box. The description string goes in the second
                    // argument, unlike cases 14 and 28, which pass null there.
                    IconComposable.icon(
                        ListUtils.refreshIcon(), "Obnovit", SizeKt.o(baseModifier, 14f), AppColors.iconTint,
                        composer, 3504, 0
                    )
                    // end(true) closes the node opened by startReusableNode. Every
                    // startReusableNode in this method is paired with exactly one end(true).
                    composer.end(true)
                }
            }
            // Cases 6 to 10, 12, 13, 16, 18 to 22, 26 and 27 each render one text with every
            // optional argument left null or zero, all with the same trailing 6, 0, 131070. Only
            // the string differs, so their look comes entirely from the defaults inside
            // TextComposable.text.
            6 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Smazat \u00fa\u010det?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Tato akce je nevratn\u00e1. Sma\u017eou se v\u0161echny koncerty a data u\u017eivatele.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Ov\u011b\u0159it profil?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "U\u017eivatel z\u00edsk\u00e1 odznak ov\u011b\u0159en\u00ed a jeho koncerty budou moci odes\u00edlat push notifikace.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Odebrat ov\u011b\u0159en\u00ed?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            // Same box-and-icon structure as case 5, but with ListUtils.closeIcon and its own
            // description. Cases 15 and 24 also use closeIcon.
            11 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // baseModifier again serves twice: SizeKt.o with 32f for the box and with 14f
                    // for the icon.
                    val baseModifier = ModifierCompanion.empty
                    val sizedModifier = SizeKt.o(baseModifier, 32f)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(sizedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the box layout node inline
                    composer.startReusableNode()
                    // Same create-or-reuse step as case 5, driven by whether this position is
                    // being inserted.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applyUpdate(boxPolicy, NodeDefaults.setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(localMap, NodeDefaults.setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    // Same guard as case 5: the hash is written only on insertion or when the
                    // remembered value no longer matches.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(materialized, NodeDefaults.setModifier, composer)
                    // The box's only child; its description string differs from case 5.
                    IconComposable.icon(
                        ListUtils.closeIcon(), "Zav\u0159\u00edt", SizeKt.o(baseModifier, 14f), AppColors.iconTint,
                        composer, 3504, 0
                    )
                    // Closes the box node opened above this branch's icon.
                    composer.end(true)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "U\u017eivatel p\u0159ijde o odznak ov\u011b\u0159en\u00ed. Tuto akci lze kdykoliv vr\u00e1tit.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Hledat koncerty", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                }
            }
            // Cases 14 and 28 are identical: a search icon from FontFamilyDefaults with null
            // description, null modifier and 0L color, plus trailing 48 and 12.
            14 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(FontFamilyDefaults.searchIcon(), null, null, 0L, composer, 48, 12)
                }
            }
            // Uses the same closeIcon as cases 11 and 24, but with a description and no modifier
            // or color.
            15 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(ListUtils.closeIcon(), "Vymazat", null, 0L, composer, 48, 12)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Smazat koncert?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                }
            }
            17 -> {
                // Unlike cases 14 and 15, this icon sets an explicit color through
                // ColorFactory.fromArgb, with trailing 3120 and 4. Case 25 builds its delete row
                // from the same literal. The two colors stay equal only while both literals are
                // kept the same.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(
                        WidgetKit.deleteIcon(), "Smazat", null, ColorFactory.fromArgb(4294198070L), composer, 3120, 4
                    )
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Skr\u00fdt p\u0159\u00edsp\u011bvek?", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            19 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "P\u0159\u00edsp\u011bvek bude skryt ze feedu, ale nebude smaz\u00e1n.", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            20 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Smazat p\u0159\u00edsp\u011bvek?", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            21 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Zam\u00edtnout ov\u011b\u0159en\u00ed", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            22 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "P\u0159\u00edsp\u011bvek bude trvale smaz\u00e1n v\u010detn\u011b koment\u00e1\u0159\u016f.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                }
            }
            // Cases 23, 24 and 25 each emit a row node built from PaddingKt.l with 12f and 8f,
            // children spaced by Arrangement3.spacedBy(4f) and centred vertically. Each row holds
            // an icon and a labelLarge text. In each row the icon color and the text color come
            // from the same ARGB literal, written twice.
            23 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = ModifierCompanion.empty
                    val paddedModifier = PaddingKt.l(baseModifier, 12f, 8f)
                    // The row policy is obtained through the composer with the value 54, unlike
                    // the box policy of cases 5 and 11, which is built without it.
                    val rowPolicy = RowLayout.measurePolicy(Arrangement3.spacedBy(4f), Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(paddedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the row layout node inline
                    composer.startReusableNode()
                    // First composition creates the row node; later passes reuse it before its
                    // properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applyUpdate(rowPolicy, NodeDefaults.setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(localMap, NodeDefaults.setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    // The key hash is written only on insertion or after it has changed, as in the
                    // box branches.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(materialized, NodeDefaults.setModifier, composer)
                    // First child of the row. The description is null because the text beside it
                    // carries the wording. baseModifier, not the padded one, is extended for the
                    // icon.
                    IconComposable.icon(
                        RejectIcons.rejectIcon(), null, SizeKt.o(baseModifier, 14f),
                        ColorFactory.fromArgb(4283215696L), composer, 3504, 0
                    )
                    // The typography object is read from the composition under TypographyLocal.key
                    // and cast to MaterialTheme2. If any other type is provided for that key, the
                    // cast throws a ClassCastException here.
                    val labelStyle = (composer.consume(TypographyLocal.key) as MaterialTheme2).labelLarge
                    // Second child of the row. Its color literal matches the icon's, and
                    // labelStyle supplies the remaining styling. The trailing 390 and 65530 differ
                    // from the plain texts because color and style are supplied.
                    TextComposable.text(
                        "Zam\u00edtnout", null, ColorFactory.fromArgb(4283215696L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530
                    )
                    // Closes the row after both children, so the icon and the text are its only
                    // content.
                    composer.end(true)
                }
            }
            // Same row as case 23, but with closeIcon and a different shared color literal for
            // icon and text.
            24 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = ModifierCompanion.empty
                    val paddedModifier = PaddingKt.l(baseModifier, 12f, 8f)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement3.spacedBy(4f), Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(paddedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the row layout node inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applyUpdate(rowPolicy, NodeDefaults.setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(localMap, NodeDefaults.setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(materialized, NodeDefaults.setModifier, composer)
                    // The icon tint repeats the literal used by the text below, so both must be
                    // edited together.
                    IconComposable.icon(
                        ListUtils.closeIcon(), null, SizeKt.o(baseModifier, 14f),
                        ColorFactory.fromArgb(4294940672L), composer, 3504, 0
                    )
                    val labelStyle = (composer.consume(TypographyLocal.key) as MaterialTheme2).labelLarge
                    TextComposable.text(
                        "Skr\u00fdt", null, ColorFactory.fromArgb(4294940672L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530
                    )
                    composer.end(true)
                }
            }
            // Same row as cases 23 and 24, using WidgetKit.deleteIcon. The color literal equals
            // the one in case 17.
            25 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = ModifierCompanion.empty
                    val paddedModifier = PaddingKt.l(baseModifier, 12f, 8f)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement3.spacedBy(4f), Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(paddedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the row layout node inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applyUpdate(rowPolicy, NodeDefaults.setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(localMap, NodeDefaults.setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(materialized, NodeDefaults.setModifier, composer)
                    IconComposable.icon(
                        WidgetKit.deleteIcon(), null, SizeKt.o(baseModifier, 14f),
                        ColorFactory.fromArgb(4294198070L), composer, 3504, 0
                    )
                    // Read inside the row, after the icon has been emitted, so the text is the
                    // row's second child.
                    val labelStyle = (composer.consume(TypographyLocal.key) as MaterialTheme2).labelLarge
                    TextComposable.text(
                        "Smazat", null, ColorFactory.fromArgb(4294198070L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530
                    )
                    // Closes the row node for this branch.
                    composer.end(true)
                }
            }
            26 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Schv\u00e1lit ov\u011b\u0159en\u00ed", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
            }
            // Plain text like case 13, with a different string.
            27 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Hledat u\u017eivatele", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 131070
                    )
                }
            }
            28 -> {
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(FontFamilyDefaults.searchIcon(), null, null, 0L, composer, 48, 12)
                }
            }
            else -> {
                // Handles every switchId not matched above. It emits a row holding a notification
                // icon and a nested column with a title and a body text.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // AppDimens.spacing is read once. Its value feeds both PaddingKt.k and the
                    // row's spacedBy gap, so changing it changes both.
                    val spacing = AppDimens.spacing
                    val baseModifier = ModifierCompanion.empty
                    val paddedModifier = PaddingKt.k(baseModifier, spacing.value)
                    // Alignments.top is used here, where the rows of cases 23 to 25 use
                    // centerVertically. This call passes 6 where those pass 54.
                    val rowPolicy = RowLayout.measurePolicy(Arrangement3.spacedBy(spacing.value), Alignments.top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(paddedModifier, composer)
                    val factory = NodeDefaults.nodeConstructor
                    // Emit the row layout node inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested column reuses them,
                    // together with the same factory, for its own node.
                    val setMeasurePolicy = NodeDefaults.setMeasurePolicy
                    ComposeUtils.applyUpdate(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = NodeDefaults.setLocalMap
                    ComposeUtils.applyUpdate(localMap, setLocalMap, composer)
                    val setKeyHash = NodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeDefaults.setModifier
                    ComposeUtils.applyUpdate(materialized, setModifier, composer)
                    // The row's first child, extended from baseModifier by SizeKt.o with 24f and
                    // tinted with AppColors.accent.
                    val icon = FeedScreens.notificationIcon()
                    IconComposable.icon(
                        icon, null, SizeKt.o(baseModifier, 24f), AppColors.accent, composer, 3504, 0
                    )
                    // Nested column node holding the two texts
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement3.top, Alignments.start, composer, 0)
                    // Read after the row node has started and the icon has been emitted, so these
                    // values belong to the column's own position inside the row, not to the row.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    // The column materializes the bare ModifierCompanion.empty, so it adds no
                    // modifier of its own.
                    val columnModifier = ModifierFactory.materialize(baseModifier, composer)
                    composer.startReusableNode()
                    // Same create-or-reuse step as the row. The column becomes the row's second
                    // child, after the icon.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applyUpdate(columnPolicy, setMeasurePolicy, composer)
                    ComposeUtils.applyUpdate(columnLocalMap, setLocalMap, composer)
                    // The column compares its own columnKeyHash with the value remembered at its
                    // slot, independently of the row's check.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(columnModifier, setModifier, composer)
                    // The key is read once and consumed twice. Each consume returns the current
                    // typography, from which a different style is taken.
                    val typographyKey = TypographyLocal.key
                    val titleStyle = (composer.consume(typographyKey) as MaterialTheme2).titleMedium
                    // Title text with an explicit color from AppColors.textPrimary,
                    // FontWeights.titleWeight and titleStyle. Because more arguments are supplied,
                    // its trailing integers differ from the row labels.
                    TextComposable.text(
                        "Hl\u00edda\u010d v\u00e1s upozorn\u00ed", null, AppColors.textPrimary, 0L, null,
                        FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196998, 0, 65498
                    )
                    // The body text uses bodyMedium and AppColors.textSecondary and follows the
                    // title inside the column.
                    val bodyStyle = (composer.consume(typographyKey) as MaterialTheme2).bodyMedium
                    TextComposable.text(
                        "Na nov\u00e9 koncerty podle va\u0161ich preferenc\u00ed. P\u0159idejte um\u011blce, skladatele, m\u011bsta nebo m\u00edsta, kter\u00e1 chcete sledovat.",
                        null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 390, 0, 65530
                    )
                    // The first end(true) closes the column, the innermost open node. The second
                    // closes the row. Anything emitted between the two calls would land in the row
                    // after the column.
                    composer.end(true)
                    composer.end(true)
                }
            }
        }
    }
}
