/*
 * Draws one of twenty-nine small Compose content blocks, picked by the integer given to the
 * constructor. The blocks are button and dialog labels, menu entries made of an icon, a spacer and
 * a label, and a few lazy-list items that emit their own box, row or column nodes. invoke gets the
 * scope, composer and change flags as Any?, casts them per branch and dispatches on paramInt. Most
 * branches may skip unchanged content first. Node-building branches open a reusable node, set its
 * policy, locals, key hash and modifier, emit children and close it with end(true), in that order.
 */
package app.ui2

import r0.*
import android.content.res.Configuration
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import androidx.compose.ui.platform.LocalConfiguration
import animation.AnimatedScope
import check.CheckIcons
import font.FontFamilyHolder
import font.FontWeights
import graphics.ColorFactory
import graphics.ColorUtils
import icons.IconFactory
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowContentScope
import layout.RowLayout
import layout.SpacerLayout
import lists.ListUtils
import material.CompositionLocalHolder
import app.feed.ui.IconComposable
import app.feed.ui.MaterialTheme2
import app.feed.ui.ProgressIndicator
import app.feed.ui.TextComposable
import app.feed.ui.ThemeColors
import material.ThemeTypography
import node.NodeSetters
import report.ReportIcons
import runtime.ComposerHandle
import runtime.NodeUpdater
import text.AnnotatedStringBuilder
import text.SpanStyleSpec
import textunit.TextUnits
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import app.editorial.TypographyDefaults
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import unit.TextUnitValues
import ca.WidgetKit

// Content lambdas for buttons, menu entries and list items; paramInt selects which one is drawn.
class ConcertScreenLambda3(
    @JvmField val paramInt: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * invoke's case 28 calls this with its three arguments unchanged. The body matches the other
     * plain-label branches. A composer, flags or scope of the wrong type fails at the cast before
     * anything is drawn.
     */
    private fun renderOkButton(
        scope: Any?,
        composerArg: Any?,
        flagsArg: Any?
    ): Any? {
        val composer = composerArg as ComposerHandle
        val compositionFlags = flagsArg as Int
        scope as RowContentScope
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping.
        // Flags 16 give 16, so the label may be skipped. Flags 17 give 17, so it is always drawn.
        // skipToGroupEnd moves past this group's recorded content without emitting it again.
        if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Only the string is supplied. Color, size and weight are passed as 0L or null. Case 24 is
        // the variant with the button weight and case 11 the one in the confirm color.
        TextComposable.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 6, 0, 131070)
        return Unit
    }

    /**
     * Each call draws exactly one block, chosen by paramInt. The expected scope type depends on
     * the branch: RowContentScope for the labels and menu rows, the lazy scope for the list items
     * 19 to 21, and AnimatedScope for case 25.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flagsArg: Any?
    ): Any? {
        // These are read once before the dispatch. centerVertically is used only by the rows in 17
        // and 19, and center only by the boxes in 20 and 21. modifier is the base for the branches
        // that size, pad or space their content.
        val centerVertically = Alignments.centerVertically
        val center = Alignments.center
        val modifier = EmptyModifier.instance
        // Any value not matched by 0 to 28, including a negative one, falls through to the else
        // branch.
        when (this.paramInt) {
            // Save label in the confirm color with the button weight.
            0 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Uložit", null, AppColors.confirm, 0L, null, FontWeights.buttonWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
            }
            // Back label in the secondary text color. Cases 3 and 5 make the identical call, so
            // changing how "back" looks means editing all three.
            1 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zpět", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            // Cancel-concert action in the warning color with the button weight. Case 8 shows the
            // same words as a menu entry with an icon.
            2 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zrušit koncert", null, AppColors.warning, 0L, null, FontWeights.buttonWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
            }
            3 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zpět", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            // Restore action in the positive color with the button weight.
            4 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Obnovit", null, AppColors.positive, 0L, null, FontWeights.buttonWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
            }
            5 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zpět", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            // Continue-editing label in the secondary color. It uses the menu weight rather than
            // the button weight used by the other action labels.
            6 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Pokračovat v úpravě", null, AppColors.secondaryText, 0L, null,
                    FontWeights.menuWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0,
                    131034)
            }
            // Cases 7, 8 and 9 share one layout inside the row: an icon, a spacer built from
            // AppDimens.spacingMedium, then a label with the menu weight. The call order is the
            // left-to-right order on screen, and the icons pass null as their content description.
            7 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The icons for 7 and 8 come from ListUtils and the one for 9 from WidgetKit. All
                // three pass 18f in the same modifier call, so the entries line up.
                IconComposable.icon(ListUtils.restoreIcon(), null, SizeKt.o(modifier, 18f), 0L, composer, 432, 8)
                SpacerLayout.spacer(SizeKt.s(modifier, AppDimens.spacingMedium), composer)
                TextComposable.text("Obnovit koncert", null, 0L, 0L, null, FontWeights.menuWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            }
            8 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                IconComposable.icon(ListUtils.cancelIcon(), null, SizeKt.o(modifier, 18f), 0L, composer, 432, 8)
                SpacerLayout.spacer(SizeKt.s(modifier, AppDimens.spacingMedium), composer)
                TextComposable.text("Zrušit koncert", null, 0L, 0L, null, FontWeights.menuWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            }
            9 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                IconComposable.icon(WidgetKit.deleteIcon(), null, SizeKt.o(modifier, 18f), 0L, composer, 432, 8)
                SpacerLayout.spacer(SizeKt.s(modifier, AppDimens.spacingMedium), composer)
                TextComposable.text("Smazat koncert", null, 0L, 0L, null, FontWeights.menuWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            }
            // Add-photos entry. The icon and the label both take the accent color read once into
            // accent, so they always match. The spacer uses a literal 6f instead of an AppDimens
            // value.
            10 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val icon = IconFactory.addPhotoIcon()
                val accent = AppColors.accent
                IconComposable.icon(icon, null, SizeKt.o(modifier, 20f), accent, composer, 3504, 0)
                SpacerLayout.spacer(SizeKt.s(modifier, 6f), composer)
                TextComposable.text("Přidat fotky", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 390, 0, 131066)
            }
            // OK label in the confirm color, unlike the default-colored OK of case 24 and
            // renderOkButton.
            11 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("OK", null, AppColors.confirm, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 390, 0, 131066)
            }
            // Delete label whose color comes from the theme. Consuming the colors composition
            // local ties this branch to theme changes, and error.value.toLong() turns the stored
            // color into the Long the text call takes.
            12 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Smazat", null,
                    (composer.consume(CompositionLocalHolder.LocalColors) as ThemeColors).error.value.toLong(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            }
            13 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zrusit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131070)
            }
            // Close label with a fixed ARGB color from ColorFactory.fromArgb rather than a theme
            // or AppColors value, so switching the theme does not change it.
            14 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zavřít", null, ColorFactory.fromArgb(4294931238L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            // Delete label in AppColors.danger. Case 12 draws the same word in the theme's error
            // color instead.
            15 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Smazat", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 131066)
            }
            16 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zrušit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131070)
            }
            // Report-problem entry that emits its own row node inside the given row scope. The row
            // spaces its children by AppDimens.spacingSmall and centers them vertically. The icon
            // and label share mutedText.
            17 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val startArrangement = Arrangements.start
                // The policy is built before the node is opened because it is applied to the node
                // right after it is created or reused.
                val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(AppDimens.spacingSmall),
                    centerVertically, composer, 48)
                // The key hash, local map and materialized modifier are captured here and written
                // to the node once it is open.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val nodeFactory = NodeSetters.nodeFactory
                // Emit the row node and apply its policy, locals, key hash and modifier
                composer.startReusableNode()
                // On first composition a new node is made through nodeFactory. On recomposition
                // useNode keeps the existing node, so the setters below only update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(rowPolicy, NodeSetters.setMeasurePolicy, composer)
                NodeUpdater.set(localMap, NodeSetters.setLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written when inserting or when it differs from the remembered
                // value. On first composition inserting is true, so it is always written once.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeSetters.setModifier, composer)
                val icon = ReportIcons.reportIcon()
                val muted = AppColors.mutedText
                IconComposable.icon(icon, null, SizeKt.o(modifier, 14f), muted, composer, 432, 0)
                // The style is bodySmall, read from the LocalTypography composition local. This
                // label is the last child of the row.
                TextComposable.text("Nahlásit problém", null, muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, (composer.consume(app.feed.ui.LocalTypography.key) as ThemeTypography).bodySmall,
                    composer, 6, 0, 65530)
                // Closes the row node. In this method every startReusableNode is matched by
                // exactly one end(true), closed in reverse order of opening.
                composer.end(true)
            }
            18 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Cancel label styled with labelLarge from LocalTypography, in the secondary text
                // color.
                val buttonStyle = (composer.consume(app.feed.ui.LocalTypography.key) as ThemeTypography).labelLarge
                TextComposable.text("Zrušit", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, buttonStyle, composer, 6, 0, 65530)
            }
            // Community header list item: a column holding a header row, a spacer of 8f and a
            // two-color headline. The order is: open the column, open and close the row, emit the
            // spacer and headline into the column, then close the column.
            19 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as androidx.compose.foundation.lazy.a_2
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fillWidth = SizeKt.f(modifier, 1.0f)
                val horizontalPadding = AppDimens.screenPadding
                val verticalPadding = AppDimens.spacingMedium
                // columnModifier chains two PaddingKt calls onto the full-width modifier. They are
                // fed AppDimens.screenPadding and AppDimens.spacingMedium, and verticalPadding is
                // passed to both calls.
                val columnModifier = PaddingKt.o(PaddingKt.l(fillWidth, horizontalPadding, verticalPadding), 0.0f,
                    verticalPadding, 0.0f, 0.0f, 13)
                // The column stacks its children from the top and aligns them to the start edge.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                val nodeFactory = NodeSetters.nodeFactory
                // Emit the column node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(columnLocalMap, setLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(columnMaterialized, setModifier, composer)
                // The inner row places its children 10f apart and centers them vertically. It
                // reuses nodeFactory and the setters already read for the column.
                val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10f), centerVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                // Emit the header row node inside the column
                composer.startReusableNode()
                // The same create-or-reuse rule as the column applies. The column is still open,
                // so this row becomes its child.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(rowPolicy, setMeasurePolicy, composer)
                NodeUpdater.set(rowLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(rowMaterialized, setModifier, composer)
                // The header label is 10 sp with 1.8 sp letter spacing and the header weight, in
                // the accent color.
                val headerSize = TextUnits.sp(10)
                val headerWeight = FontWeights.headerWeight
                val headerSpacing = TextUnits.spOf(1.8)
                val accent = AppColors.accent
                TextComposable.text("SVĚT KOMUNITY", null, accent, headerSize, null, headerWeight, null,
                    headerSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)
                // The box after the label starts its modifier chain from a row weight of 1.0 and
                // is given accent at 0.25 alpha with the rectangle shape. It is the row's last
                // child.
                BoxLayout.box(
                    androidx.compose.foundation.a_2.b(
                        SizeKt.h(layout.RowWeights.weight(1.0f), 1f),
                        ColorUtils.withAlpha(0.25f, accent),
                        ColorFactory.rectangleShape
                    ), composer, 0
                )
                // Closes the header row, so the spacer and headline below go into the column
                // rather than the row.
                composer.end(true)
                SpacerLayout.spacer(SizeKt.h(modifier, 8f), composer)
                // The width-dependent choice below sits in its own replace group, which end(false)
                // closes once the size is chosen.
                composer.startReplaceGroup(1630588386)
                val configurationLocal = LocalConfiguration
                // Headline size depends on the screen width
                val headlineSize: Long
                // The limits are inclusive. A width of 375 dp gives 22 sp, 390 dp and 395 dp give
                // 24 sp, and 396 dp or more gives 28 sp. The second test consumes the
                // configuration local again instead of reusing the first read.
                if ((composer.consume(configurationLocal) as Configuration).screenWidthDp <= 375) {
                    headlineSize = TextUnits.sp(22)
                } else if ((composer.consume(configurationLocal) as Configuration).screenWidthDp <= 395) {
                    headlineSize = TextUnits.sp(24)
                } else {
                    headlineSize = TextUnits.sp(28)
                }
                composer.end(false)
                // The headline is built from two styled spans: the first in primaryText with
                // FontFamilyHolder.of(0), the second in the accent color.
                val builder = AnnotatedStringBuilder()
                val introIndex = builder.pushStyle(
                    SpanStyleSpec(AppColors.primaryText, 0L, null, FontFamilyHolder.of(0), null, null, null, 0L,
                        null, null, null, 0L, null, null, 65526)
                )
                // pop runs in finally so each pushed style is closed even if append throws.
                // Without it the second span would open inside the first.
                try {
                    builder.append("Sdílejte své ")
                } finally {
                    builder.pop(introIndex)
                }
                val highlightIndex = builder.pushStyle(
                    SpanStyleSpec(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534)
                )
                try {
                    builder.append("zážitky")
                } finally {
                    builder.pop(highlightIndex)
                }
                // The result holds both spans over the plain text "Sdílejte své zážitky".
                val headline = builder.toAnnotatedString()
                val fontFamily = TypographyDefaults.playfairFamily
                // The headline uses the Playfair family from TypographyDefaults. Its line-height
                // argument is headlineSize times 1.05, so it follows the width limits: 24 sp gives
                // 25.2 and 28 sp gives 29.4.
                TextComposable.annotatedText(headline, null, 0L, headlineSize, FontWeights.headlineWeight,
                    fontFamily, 0L, null,
                    TextUnits.pack(TextUnitValues.valueOf(headlineSize) * 1.05f, 4294967296L),
                    0, false, 1, 0, null, null, null, composer, 1769472, 3072, 252822)
                // Closes the column opened at the start of this branch, after the row, spacer and
                // headline have been emitted into it.
                composer.end(true)
            }
            // Loading list item: a full-width box padded with AppDimens.screenPadding that holds a
            // circular progress indicator in the accent color.
            20 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as androidx.compose.foundation.lazy.a_2
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val boxModifier = PaddingKt.k(SizeKt.f(modifier, 1.0f), AppDimens.screenPadding)
                // The center alignment places the single indicator in the middle of the box. false
                // is passed as the policy's second argument.
                val boxPolicy = BoxLayout.measurePolicy(center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                val nodeFactory = NodeSetters.nodeFactory
                // Emit the box node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                NodeUpdater.set(localMap, NodeSetters.setLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeSetters.setModifier, composer)
                val accent = AppColors.accent
                ProgressIndicator.circular(SizeKt.o(modifier, 24f), accent, 2f, 0L, 0, composer, 438, 24)
                composer.end(true)
            }
            // Empty-state list item: a centered box holding a 14 sp muted message saying there are
            // no concert ratings yet.
            21 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as androidx.compose.foundation.lazy.a_2
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The box modifier starts from full width and adds a PaddingKt call with 48f. The
                // center policy below positions the message.
                val boxModifier = PaddingKt.m(SizeKt.f(modifier, 1.0f), 0.0f, 48f, 1)
                val boxPolicy = BoxLayout.measurePolicy(center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                val nodeFactory = NodeSetters.nodeFactory
                // Emit the box node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                NodeUpdater.set(localMap, NodeSetters.setLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeSetters.setModifier, composer)
                val bodySize = TextUnits.sp(14)
                TextComposable.text("Zatím žádné hodnocení koncertů.", null, AppColors.mutedText, bodySize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                composer.end(true)
            }
            // Skip label in 13 sp muted text. Case 23 is the same style with longer wording.
            22 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Přeskočit", null, AppColors.mutedText, TextUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
            }
            23 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Přeskočit nastavení", null, AppColors.mutedText, TextUnits.sp(13), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
            }
            // OK label with the button weight in the default color. renderOkButton draws OK
            // without a weight.
            24 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("OK", null, 0L, 0L, null, FontWeights.buttonWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 196614, 0, 131038)
            }
            // Check mark for a selected item, drawn inside an animated scope. Unlike the other
            // branches it has no skip check, so it draws on every call. It is also the only icon
            // here with a content description, "Vybráno".
            25 -> {
                val composer = composerArg as ComposerHandle
                // The result of this cast is never used. The cast still throws for a non-Int
                // argument.
                flagsArg as Int
                scope as AnimatedScope
                val icon = CheckIcons.checkIcon()
                val confirm = AppColors.confirm
                IconComposable.icon(icon, "Vybráno", SizeKt.o(modifier, 22f), confirm, composer, 3504, 0)
            }
            26 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Smazat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131070)
            }
            27 -> {
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zrusit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 131070)
            }
            // Returns straight away with renderOkButton's result, which is Unit, so the shared
            // return below is not reached.
            28 -> return renderOkButton(scope, composerArg, flagsArg)
            else -> {
                // Catch-all branch: a cancel-request label in AppColors.danger for any paramInt
                // outside 0 to 28.
                val composer = composerArg as ComposerHandle
                val compositionFlags = flagsArg as Int
                scope as RowContentScope
                if ((compositionFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                TextComposable.text("Zrušit žádost", null, AppColors.danger, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
        }
        // Every branch that draws reaches this line. Skipped branches have already returned Unit,
        // so callers always get Unit.
        return Unit
    }
}
