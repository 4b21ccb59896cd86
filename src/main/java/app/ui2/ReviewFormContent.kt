/*
 * Renders a review form inside the caller's ColumnScope. The form is one full-width column holding
 * a bold title, a row of five rating icons, a labelled multi-line text field and a submit button.
 * It keeps no state of its own: rating, reviewText and isLocked are read from fields on each
 * invocation, and every user action goes out through onRatingChange, onTextChange or onSubmit. All
 * four lateinit fields must be set before invoke runs, or Kotlin throws on the first uninitialized
 * read. Layout nodes are emitted by hand through the Composer, each opened with startReusableNode
 * and closed by a matching end(true), so the row and the inner column nest inside the outer
 * column.
 */
package app.ui2

import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import collections.ListUtils
import color.ColorUtils
import com.google.protobuf.d0_2
import composition.ComposableLambdaFactory
import app.feed2.PurchaseButtonContent
import font.FontWeight
import icons.FontFamilyDefaults
import layout.Arrangement3
import layout.ColumnLayout
import layout.ColumnScope
import layout.RowLayout
import layout.SpacerLayout
import material.ButtonColorsHolder
import app.feed.ui.IconButton
import app.feed.ui.IconComposable
import app.feed.ui.LocalTypography
import app.feed.ui.TextComposable
import app.feed.ui.TextField
import app.feed.ui.TextFieldDefaults
import material.Typography
import node.ComposeNodeKeys
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import shape.PaddingValues
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import r0.*

class ReviewFormContent : Function3<ColumnScope, Composer, Int, Unit> {
    // Selected rating. Icons whose value is at or below this are drawn selected. A value of 0
    // leaves all five unselected and keeps the submit button disabled.
    @JvmField
    var rating: Int = 0
    // When true, the submit button is disabled and its content is built with loading set, whatever
    // the rating is.
    @JvmField
    var isLocked: Boolean = false
    lateinit var onSubmit: Function0<Unit>
    lateinit var onRatingChange: Function1<Int, Unit>
    lateinit var reviewText: String
    lateinit var onTextChange: Function1<String, Unit>

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips re-emitting the whole form when the change mask matches and the composer allows
        // skipping, so the nodes from the previous composition stay as they are.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = ModifierCompanion.INSTANCE
            val fullWidth = c_2.f(modifierCompanion, 1.0f)
            val horizontalPadding = AppDimens.spacingLarge
            // Modifier for the outer column that wraps the entire form, built from the full-width
            // modifier with horizontalPadding and spacingXXLarge.
            val headerModifier = a_2.o(a_2.m(fullWidth, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, AppDimens.spacingXXLarge, 7)
            val columnMeasurePolicy =
                ColumnLayout.columnMeasurePolicy(Arrangement3.top, Alignment.centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(headerModifier, composer)
            val constructor = ComposeNodeKeys.constructor
            // A new node is created only on first insertion. On recomposition the existing node is
            // reused and refreshed by the updateNode calls that follow, in the order measure
            // policy, locals, key hash, modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
            ComposeUtils.updateNode(columnMeasurePolicy, setMeasurePolicy, composer)
            val setLocals = ComposeNodeKeys.setCompositionLocals
            ComposeUtils.updateNode(localMap, setLocals, composer)
            val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // Keeps the node's composite key hash in sync
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                d0_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeNodeKeys.setModifier
            ComposeUtils.updateNode(materialized, setModifier, composer)
            val titleStyle = (composer.consume(LocalTypography.local) as Typography).titleLarge
            TextComposable.text("Ohodno\u0165te koncert", null, AppColors.textPrimary, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498)
            SpacerLayout.spacer(c_2.h(modifierCompanion, horizontalPadding), composer)
            // Rating row: one clickable icon per rating value
            val rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement3.spacedBy(6f), Alignment.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierFactory.materialize(modifierCompanion, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(rowMeasurePolicy, setMeasurePolicy, composer)
            ComposeUtils.updateNode(rowLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(rowModifier, setModifier, composer)
            // Replace group around the loop, so the remembered click handlers of the icons occupy
            // their own slot range. It is closed by end(false) before the row node itself is
            // closed.
            composer.startReplaceGroup(999955884)
            var ratingValue = 0
            // ratingValue is incremented before use, so the body runs for 1 through 5. Example:
            // with rating = 3, icons 1 to 3 get the selected icon and accent tint, while icons 4
            // and 5 get the unselected icon and muted tint.
            while (ratingValue < 5) {
                ratingValue++
                val icon = if (ratingValue <= rating) FontFamilyDefaults.selectedIcon() else ListUtils.unselectedIcon()
                val description = d0_2.i("Hodnocen\u00ed ", ratingValue)
                val tint = if (ratingValue <= rating) AppColors.accent else AppColors.muted
                val iconModifier = c_2.o(modifierCompanion, 32f)
                // The click handler is rebuilt only when onRatingChange or this icon's value
                // changed, or when nothing has been remembered yet (Composer.Empty). Otherwise the
                // stored instance is reused, which keeps the clickable modifier stable across
                // recompositions.
                val callbackChanged = composer.changed(onRatingChange) or composer.changed(ratingValue)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    // The handler keeps the callback in target and this icon's value in index.
                    val ratingClick = ListItemRemover(3)
                    onClick = ratingClick
                    ratingClick.target = onRatingChange
                    ratingClick.index = ratingValue
                    composer.updateRememberedValue(onClick)
                }
                IconComposable.icon(
                    icon,
                    description,
                    d_2.c(iconModifier, false, null, onClick as Function0<Unit>, 7),
                    tint,
                    composer,
                    0, 0
                )
            }
            composer.end(false)
            // Closes the rating row node, so everything after this is emitted back into the outer
            // column.
            composer.end(true)
            SpacerLayout.spacer(c_2.h(modifierCompanion, AppDimens.spacingLarge), composer)
            val reviewColumnModifier = c_2.f(modifierCompanion, 1.0f)
            // Inner column whose children are start-aligned and spaced by spacingSmall; it holds
            // the label and the text field.
            val reviewMeasurePolicy =
                ColumnLayout.columnMeasurePolicy(Arrangement3.spacedBy(AppDimens.spacingSmall), Alignment.start, composer, 0)
            val reviewKeyHash = composer.compoundKeyHash
            val reviewLocalMap = composer.currentCompositionLocalMap
            val reviewModifier = ModifierFactory.materialize(reviewColumnModifier, composer)
            val reviewConstructor = ComposeNodeKeys.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(reviewConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(reviewMeasurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
            ComposeUtils.updateNode(reviewLocalMap, ComposeNodeKeys.setCompositionLocals, composer)
            val reviewSetKeyHash = ComposeNodeKeys.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != reviewKeyHash) {
                d0_2.s(reviewKeyHash, composer, reviewKeyHash, reviewSetKeyHash)
            }
            ComposeUtils.updateNode(reviewModifier, ComposeNodeKeys.setModifier, composer)
            val labelStyle = (composer.consume(LocalTypography.local) as Typography).bodySmall
            TextComposable.text("Va\u0161e recenze (voliteln\u00e9)", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530)
            val textFieldModifier = c_2.h(c_2.f(modifierCompanion, 1.0f), 120f)
            val accent = AppColors.accent
            val muted = AppColors.muted
            val textPrimary = AppColors.textPrimary
            val textFieldColors = TextFieldDefaults.colors(
                textPrimary, textPrimary, 0L, 0L, accent, accent, muted, composer, 2147477244
            )
            // A single 12f radius is shared by the text field shape and the submit button shape.
            val cornerRadius = 12f
            val fieldShape = PaddingValues.rounded(cornerRadius)
            // The field shows reviewText and hands edits to onTextChange; nothing in this class
            // stores the typed text.
            TextField.textField(
                reviewText, onTextChange, textFieldModifier, false, false, null, AppTypography.reviewPlaceholder,
                null, null, null, null, null, false, 0, 0, fieldShape, textFieldColors, composer, 12583296,
                0, 2097016
            )
            composer.end(true)
            SpacerLayout.spacer(c_2.h(modifierCompanion, AppDimens.spacingXLarge), composer)
            // Example: rating = 0 disables the button whatever isLocked is, and rating = 4 with
            // isLocked = true also disables it. Only a positive rating with isLocked false enables
            // it.
            val enabled: Boolean = rating > 0 && !isLocked
            val buttonModifier = c_2.h(c_2.f(modifierCompanion, 1.0f), 50f)
            // The third color passed is the accent at half alpha.
            val buttonColors = ButtonColorsHolder.buttonColors(
                accent, 0L, ColorUtils.withAlpha(0.5f, accent), composer, 10
            )
            val buttonShape = PaddingValues.rounded(cornerRadius)
            // The button content gets isLocked as its loading flag and reviewText as its label. It
            // is wrapped in a remembered composable lambda keyed by a fixed id.
            val buttonContent = PurchaseButtonContent(1)
            buttonContent.loading = isLocked
            buttonContent.label = reviewText
            IconButton.button(
                onSubmit, buttonModifier, enabled, buttonShape, buttonColors, null,
                null, null, ComposableLambdaFactory.rememberComposableLambda(2063004973, buttonContent, composer), composer, 805306416, 480
            )
            // Closes the outer column opened at the start, which contains every element of the
            // form.
            composer.end(true)
        }
    }
}
