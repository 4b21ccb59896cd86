/*
 * Draws one item of a lazy list in one of eight layouts, chosen by the integer kind: reaction
 * chips, concert list rows, text-colour swatches, font-style tiles, notification cards, concert
 * cards, article cards and numeric filter chips. The lazy list calls the instance with a scope, an
 * index, the composer and change bits. The instance reads items[index], casts extra and callback
 * to the types its branch expects, and emits that branch's UI inside its own replace group. Each
 * branch keeps its click handler in the composer's slot table and rebuilds it only when its inputs
 * change, so unchanged rows reuse the same handler object. The suppressions let the font-style
 * branch call internal Compose layout members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.feed2

import app.ui.screens.SuspendActionLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.StoryFontStyleMapper
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import viewmodel.NotificationViewModel
import viewmodel.AppNotification
import java.util.Locale
import kotlin.enums.EnumEntries
import kotlin.jvm.functions.Function4
import app.ui2.ArticleViewModel
import app.ui2.EntryCard
import app.ui2.EventListItem
import app.ui2.ItemClickLambda
import app.ui2.ValueSelectLambda
import app.concert.ui.ConcertCard
import app.ui.article.ArticleComposables.ArticleCard
import app.passport.filterChip
import libnames.value
import r0.compose

/**
 * Holds what one item branch needs: items is indexed by the list index, extra and callback are
 * untyped and cast per branch, and kind picks the branch, with any value outside 0 to 6 going to
 * the numeric chip branch. If kind does not match the real types of these fields, the mismatch
 * fails with a ClassCastException during composition, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemContent(
    @JvmField val items: List<*>,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Builds a kind 5 concert-card renderer. Watch the argument order: the second parameter is
     * stored as callback and the third as extra, the reverse of the primary constructor.
     */
    constructor(items: List<*>, callback: Function1<*, *>, extra: Function1<*, *>) : this(items, extra, callback, 5)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = changed
        // Bits 0x06 are zero when the caller gave no stability information for scope. The
        // composer's own comparison then sets 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Same rule for index under mask 0x30: 32 if the composer sees a new index, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when scope (0x02) and index (0x10) are known unchanged, bit 0x80 is set and
        // the force bit 0x01 is clear. Example: changed = 0x80 with neither input changed gives
        // dirty = 0x92 = 146, which matches; changed = 0 gives dirty = 0x12, which does not, so
        // the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Every branch opens a replace group with its own constant key and closes it at its end,
        // so a slot whose kind changes replaces the old branch's slots instead of misreading them.
        when (kind) {
            0 -> {
                val onSelect = callback as Function1<Any?, Unit>
                // Each item pairs a reaction with the list of entries for it; only the list size
                // is shown, as the count.
                val pair = items[index] as Pair<*, *>
                composer.startReplaceGroup(1478206315)
                val reaction = pair.first as ReactionType
                val count = (pair.second as List<*>).size
                // A null extra leaves every chip unselected; otherwise only the chip whose
                // reaction equals extra is selected.
                val isSelected = (extra as ReactionType?) == reaction
                // The handler is keyed on the reaction's ordinal, not the object. Plain or is used
                // instead of || so both changed calls always run and the slot table stays in step
                // across passes.
                val inputsChanged = composer.changed(onSelect) or composer.changed(reaction.ordinal)
                var onClick = composer.rememberedValue()
                // Composer.Empty marks a slot never written, so the first composition always
                // builds the handler.
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = CallbackAction(0)
                    onClick = lambda
                    lambda.callback = onSelect
                    lambda.value = reaction
                    composer.updateRememberedValue(onClick)
                }
                ReactionChip(null, reaction, count, isSelected, onClick as Function0<Unit>, composer, 6)
                composer.endReplaceGroup()
            }

            1 -> {
                val event = items[index] as ConcertEvent
                composer.startReplaceGroup(-1728801646)
                // Only the event's identity re-keys the handler. The two MutableState objects read
                // from extra and callback are captured when the handler is built and are not
                // compared on later passes.
                val eventChanged = composer.changedInstance(event)
                var onClick = composer.rememberedValue()
                if (eventChanged || onClick === Composer.Empty) {
                    val firstState = extra as MutableState<*>
                    val secondState = callback as MutableState<*>
                    val lambda = ItemClickLambda(0)
                    onClick = lambda
                    lambda.first = event
                    lambda.second = firstState
                    lambda.third = secondState
                    composer.updateRememberedValue(onClick)
                }
                EventListItem(event, onClick as Function0<Unit>, composer, 0)
                composer.endReplaceGroup()
            }

            2 -> {
                val onSelect = callback as Function1<Any?, Unit>
                val color = (items as EnumEntries<*>)[index] as StoryTextColor
                composer.startReplaceGroup(1233366089)
                val isSelected = color == (extra as StoryTextColor?)
                // A selected swatch grows from 40 to 48 dp and gains a glow shadow. Unselected
                // swatches get an empty Modifier in the shadow slot, so the chain has the same
                // shape either way.
                val swatchSize = if (isSelected) 48 else 40
                var shadowModifier: Modifier = Modifier
                val sized = Modifier.size(swatchSize.dp)
                if (isSelected) {
                    shadowModifier = Modifier.shadow(
                        10.dp,
                        CircleShape,
                        false,
                        AccentColor.copy(alpha = 0.55f),
                        AccentColor.copy(alpha = 0.55f)
                    )
                }
                val withShadow = sized.then(shadowModifier)
                // Clipping to the circle before filling keeps the square background inside the
                // circle outline.
                val filled = withShadow.clip(CircleShape).background(color.color, RectangleShape)
                val borderWidth = if (isSelected) 3 else 1
                // Selected swatches get a 3 dp accent border. Others get a 1 dp white border,
                // stronger at 0.5 alpha for the black swatch than the 0.3 used for every other
                // colour.
                val borderColor = if (isSelected) {
                    AccentColor
                } else if (color == StoryTextColor.BLACK) {
                    Color.White.copy(alpha = 0.5f)
                } else {
                    Color.White.copy(alpha = 0.3f)
                }
                val bordered = filled.border(borderWidth.dp, borderColor, CircleShape)
                val inputsChanged = composer.changed(onSelect) or composer.changed(color.ordinal)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = CallbackAction(3)
                    onClick = lambda
                    lambda.callback = onSelect
                    lambda.value = color
                    composer.updateRememberedValue(onClick)
                }
                composer.compose { Box(bordered.clickable(onClick = onClick as Function0<Unit>)) }
                composer.endReplaceGroup()
            }

            3 -> {
                val onSelect = callback as Function1<Any?, Unit>
                val style = (items as EnumEntries<*>)[index] as StoryFontStyle
                composer.startReplaceGroup(908571936)
                val isSelected = style == (extra as StoryFontStyle?)
                // Tiles keep a fixed 72 by 64 dp size whether or not they are selected; selection
                // changes only the shadow, fill, border and text colours.
                val sized = Modifier.size(72.dp, 64.dp)
                var shadowModifier: Modifier = Modifier
                if (isSelected) {
                    shadowModifier = Modifier.shadow(
                        14.dp,
                        RoundedCornerShape(16.dp),
                        false,
                        AccentColor.copy(alpha = 0.6f),
                        AccentColor.copy(alpha = 0.6f)
                    )
                }
                val withShadow = sized.then(shadowModifier)
                // Selected tiles get an 18% accent fill and a 2 dp accent border. Others get a 7%
                // white fill and a 1 dp border at 12% white.
                val tile = withShadow
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        if (isSelected) AccentColor.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.07f),
                        RectangleShape
                    )
                    .border(
                        (if (isSelected) 2 else 1).dp,
                        if (isSelected) AccentColor else Color.White.copy(alpha = 0.12f),
                        RoundedCornerShape(16.dp)
                    )
                val inputsChanged = composer.changed(onSelect) or composer.changed(style.ordinal)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = CallbackAction(5)
                    onClick = lambda
                    lambda.callback = onSelect
                    lambda.value = style
                    composer.updateRememberedValue(onClick)
                }
                val clickableTile = tile.clickable(onClick = onClick as Function0<Unit>)

                // Box node centering the preview content
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // The Box is emitted by hand. The key hash, locals and materialized modifier are
                // captured before the node starts, then a node is created on first insertion or
                // the existing one is reused.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(clickableTile)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered copy, which avoids a node update on every pass.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)

                // Column node stacking the preview letter and the style name
                val columnPolicy = composer.value { columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally) }
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(Modifier)
                // The Column node starts while the Box node is still open, which makes it the
                // Box's only child. Its plain Modifier adds no decoration.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                val previewLetter = style.previewLetter
                val letterColor = if (isSelected) AccentColor else Color.White
                // Font family and weight come from StoryFontStyleMapper, so the preview letter is
                // drawn in the style the tile offers.
                val letterFamily = StoryFontStyleMapper.fontFamily(style)
                val letterWeight = StoryFontStyleMapper.fontWeight(style)
                composer.compose {
                    Text(previewLetter, color = letterColor, fontSize = 28.sp, fontWeight = letterWeight, fontFamily = letterFamily, lineHeight = 30.sp)
                }
                composer.compose { Spacer(Modifier.height(4.dp)) }
                // Locale.ROOT keeps the upper-casing the same whatever the device language, which
                // matters for letters such as the Turkish dotted i.
                val displayName = style.displayName.uppercase(Locale.ROOT)
                composer.compose {
                    Text(displayName, color = if (isSelected) AccentColor else Color.White.copy(alpha = 0.6f), fontSize = 8.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 0.8.sp)
                }
                // The first endNode closes the Column and the second closes the Box. They must
                // match the two startReusableNode calls in reverse order, or later nodes attach to
                // the wrong parent.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            }

            4 -> {
                val onDone = callback as Function0<Unit>
                val viewModel = extra as NotificationViewModel
                val entry = items[index] as AppNotification
                composer.startReplaceGroup(790727011)
                val key = entry.id
                val effectInputsChanged = composer.changedInstance(entry) or composer.changedInstance(viewModel)
                var effect = composer.rememberedValue()
                // The effect lambda is rebuilt when the entry or view model instance changes. The
                // LaunchedEffect key below is only the id, so a new lambda for the same id does
                // not restart an effect that is already running.
                if (effectInputsChanged || effect === Composer.Empty) {
                    effect = SuspendActionLambda(entry, viewModel, null, 14)
                    composer.updateRememberedValue(effect)
                }
                composer.compose { LaunchedEffect(key, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                val clickInputsChanged =
                    composer.changedInstance(entry) or composer.changedInstance(viewModel) or composer.changed(onDone)
                var onClick = composer.rememberedValue()
                // The click handler captures the entry, the view model and onDone, and is rebuilt
                // when any of the three changes.
                if (clickInputsChanged || onClick === Composer.Empty) {
                    val lambda = ItemClickLambda(4)
                    onClick = lambda
                    lambda.first = entry
                    lambda.second = viewModel
                    lambda.third = onDone
                    composer.updateRememberedValue(onClick)
                }
                EntryCard(entry, onClick as Function0<Unit>, composer, 0)
                composer.endReplaceGroup()
            }

            5 -> {
                val extraAction = extra as Function1<Any?, Unit>
                val callbackAction = callback as Function1<Any?, Unit>
                val event = items[index] as ConcertEvent
                composer.startReplaceGroup(1992079783)
                // Both callbacks are part of the handler key, so a new lambda from either side
                // rebuilds the handler.
                val inputsChanged =
                    composer.changedInstance(event) or composer.changed(callbackAction) or composer.changed(extraAction)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = ItemClickLambda(5)
                    onClick = lambda
                    lambda.first = event
                    lambda.second = callbackAction
                    lambda.third = extraAction
                    composer.updateRememberedValue(onClick)
                }
                ConcertCard(event, onClick as Function0<Unit>, composer, 0)
                composer.endReplaceGroup()
            }

            6 -> {
                val onOpen = callback as Function1<Any?, Unit>
                val article = items[index] as Article
                composer.startReplaceGroup(-1760658414)
                // extra is cast to ArticleViewModel and passed to ArticleCard unchanged; it is not
                // part of the handler key.
                val layout = extra as ArticleViewModel
                val inputsChanged = composer.changed(onOpen) or composer.changedInstance(article)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = CallbackAction(12)
                    onClick = lambda
                    lambda.callback = onOpen
                    lambda.value = article
                    composer.updateRememberedValue(onClick)
                }
                ArticleCard(article, layout, onClick as Function0<Unit>, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                val onSelect = callback as Function1<Any?, Unit>
                // Items may be any Number. toInt truncates, so 2.9 is shown and selected as 2.
                val value = (items[index] as Number).toInt()
                composer.startReplaceGroup(902715777)
                val label = value.toString()
                // Selection needs a non-null extra equal to the value: with extra = 3, the item 3
                // is selected and 30 is not.
                val selectedValue = extra as Int?
                val isSelected = selectedValue != null && selectedValue == value
                // The handler is keyed on the truncated integer value, not on the original Number
                // object.
                val inputsChanged = composer.changed(onSelect) or composer.changed(value)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    val lambda = ValueSelectLambda(2)
                    onClick = lambda
                    lambda.callback = onSelect
                    lambda.value = value
                    composer.updateRememberedValue(onClick)
                }
                // filterChip takes the selection flag last, after the composer.
                filterChip(0, label, onClick as Function0<Unit>, composer, isSelected)
                composer.endReplaceGroup()
            }
        }
    }
}
