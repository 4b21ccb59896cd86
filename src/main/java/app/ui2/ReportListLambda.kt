/*
 * Supplies the content of each item in lazy lists and grids, with one of four layouts picked by
 * the mode given at construction. Each call receives an item scope, an index into the captured
 * list, the Composer and a changed bitmask. It first decides whether the item can be skipped, then
 * reads list[index] and composes a report card, a filter preview tile, a followed-artist row or a
 * selectable value. The three capture fields hold objects specific to the mode and are cast on
 * every call, so each mode must be paired with captures of the matching types. Click handlers live
 * in remembered slots and are rebuilt only when the values they bind change.
 */
package app.ui2

import actions.BoundCallback
import android.graphics.Bitmap
import android.graphics.ColorMatrixColorFilter
import app.passport.FollowedEntry as FollowedArtist
import borders.BorderModifiers
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.Report
import common.Extensions
import corners.CornerShapes
import drawing.Graphics
import font.FontWeight
import graphics.AndroidImageBitmap
import graphics.ColorMatrixFilter
import graphics.ColorUtils
import graphics.Shapes
import grid.GridItemScope
import images.ImageComposables
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.Spacers
import material.DividerComposable
import app.feed.ui.IconComposable
import app.feed.ui.TextComposable
import measure.ContentScales
import node.NodeUpdater
import reports.ReportViewModel
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.screens.ScreenComposables
import androidx.compose.runtime.State
import tasks.TaskScope
import textutil.TextMatching
import app.editorial.AppColorValues as AppColors
import ui.Alignment
import ui.ComposeNodeFactory
import ui.Modifier
import ui.ModifierCompanion
import unit.TextUnits
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import r0.*

/**
 * Item content for lazy lists and grids: mode 0 renders reports, mode 1 filter
 * previews, mode 2 followed artists and any other mode selectable values.
 */
class ReportListLambda(
    list: List<*>,
    firstCapture: Any?,
    secondCapture: Any?,
    thirdCapture: Any?,
    mode: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    // Picks the branch in invoke. Modes 0, 1 and 2 have their own layouts, and every other value
    // falls through to the selectable-value branch.
    @JvmField
    val mode: Int

    // Holds the items addressed by the index argument. Each branch casts list[index] without a
    // check, so the element type must match the mode: Report, ColorFilter, FollowedArtist or
    // Number.
    @JvmField
    val list: List<*>

    // The type of each capture depends on mode. In mode 0 they are the TaskScope, view model and
    // completion callback. In mode 1 they are the selected ColorFilter (or null), the selection
    // callback and an optional preview Bitmap. In mode 2 they are a two-argument click callback,
    // an ArrayList that decides divider placement and a State of concert events. Otherwise they
    // are the list of all values and two MutableStates.
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    init {
        // The fields are assigned once here and never reassigned, so an instance always renders
        // one mode with one set of captures.
        this.mode = mode
        this.list = list
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    // p1 is the item scope, p2 the item index, p3 the Composer and p4 the changed bitmask from the
    // caller. Every branch composes or skips exactly one item and returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (mode) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onDone = thirdCapture as Function0<*>
                val viewModel = secondCapture as ReportViewModel
                val scope = firstCapture as TaskScope
                var dirty = changed
                // Bits under the mask 6 describe the scope argument. When the caller left them at
                // zero, the scope is compared here: 2 records unchanged and 4 records changed.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.changed(itemScope)) 2 else 4)
                }
                // Bits under 0x30 describe the index in the same way, with 16 meaning unchanged
                // and 32 changed.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128. A result of 146 (128 + 16 + 2)
                // means scope and index are unchanged, bit 128 is set and bit 1 is clear. If the
                // composer is also skipping, the whole item is reused without reading the list.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val report = list[index] as Report
                    // Every start below is paired with an end so the group structure stays
                    // balanced. This group is closed by end(false) after the card.
                    composer.startReplaceGroup(-1640266395)
                    // The first action is rebuilt when the scope, view model, report instance or
                    // completion callback differs from the last composition. It is also built when
                    // the slot is still empty on first composition.
                    val changedFirst = composer.changedInstance(scope) or composer.changedInstance(viewModel) or
                        composer.changedInstance(report) or composer.changed(onDone)
                    var firstAction = composer.rememberedValue()
                    if (changedFirst || firstAction === Composer.Empty) {
                        val action = ReportActionLambda(0)
                        firstAction = action
                        action.scope = scope
                        action.viewModel = viewModel
                        action.report = report
                        action.onDone = onDone
                        composer.updateRememberedValue(firstAction)
                    }
                    // rememberedValue reads slots in sequence, so the two actions must be read in
                    // this same order on every composition, or each would pick up the other's
                    // slot. Both use the same four keys and differ only in the ReportActionLambda
                    // mode: 0 for the first and 1 for the second.
                    val changedSecond = composer.changedInstance(scope) or composer.changedInstance(viewModel) or
                        composer.changedInstance(report) or composer.changed(onDone)
                    var secondAction = composer.rememberedValue()
                    if (changedSecond || secondAction === Composer.Empty) {
                        val action = ReportActionLambda(1)
                        secondAction = action
                        action.scope = scope
                        action.viewModel = viewModel
                        action.report = report
                        action.onDone = onDone
                        composer.updateRememberedValue(secondAction)
                    }
                    // The first action is passed as the card's first callback and the second as
                    // its second.
                    ReportCards.reportCard(report, firstAction as Function0<*>, secondAction as Function0<*>, composer, 0)
                    composer.end(false)
                }
                return Unit
            }
            1 -> {
                val gridScope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val bitmap = thirdCapture as Bitmap?
                val onSelect = secondCapture as Function1<*, *>
                var dirty = changed
                // Same dirty computation as the report branch with the condition written the other
                // way round: a changed grid scope adds 4 and an unchanged one adds 2.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(gridScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This filter's ordinal keys the click callback, and its matrix and display
                    // name drive the image and the label.
                    val filter = list[index] as ColorFilter
                    composer.startReplaceGroup(690609205)
                    // Selection compares references, so a tile is selected only when it holds the
                    // very filter object that was captured. A null capture leaves every tile
                    // unselected.
                    val selected = filter === firstCapture as ColorFilter?
                    val changedSelect = composer.changed(onSelect) or composer.changed(filter.ordinal)
                    var onClick = composer.rememberedValue()
                    if (changedSelect || onClick === Composer.Empty) {
                        val callback = BoundCallback(4)
                        onClick = callback
                        callback.callback = onSelect
                        callback.argument = filter
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    val plain: Modifier = ModifierCompanion.INSTANCE
                    val clickable = androidx.compose.foundation.d_2.c(plain, false, null, onClickFunction, 7)
                    // The outer column is clickable and stacks items from the top, centred
                    // horizontally. It holds the card box, a spacer and the label.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangements.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48,
                    )
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposeNodeFactory.materializeModifier(clickable, composer)
                    val constructor = NodeUpdater.Constructor
                    // Each layout node follows one sequence: start a reusable node, create it when
                    // inserting or reuse the existing one, then push measure policy, composition
                    // locals, key hash and modifier in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdater.SetMeasurePolicy
                    ComposeUtils.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeUpdater.SetCompositionLocalMap
                    ComposeUtils.set(columnLocals, setLocals, composer)
                    val setKeyHash = NodeUpdater.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // so unchanged recompositions do not update the node.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = NodeUpdater.SetModifier
                    ComposeUtils.set(columnModifier, setModifier, composer)
                    val aspectModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.f(plain, 1.0f),
                        1.0f,
                    )
                    // Without selection this stays the plain companion, so then() adds nothing to
                    // the card modifier.
                    var selectionModifier: Modifier = plain
                    if (selected) {
                        // A selected tile gets a 12f shadow on a 16f rounded shape, with both
                        // ambient and spot colors set to the accent at half alpha.
                        val shadowShape = CornerShapes.rounded(16f)
                        val accent = ThemeColors.accent
                        val ambientColor = ColorUtils.copy(0.5f, accent)
                        val spotColor = ColorUtils.copy(0.5f, accent)
                        selectionModifier = Extensions.shadow(plain, 12f, shadowShape, false, ambientColor, spotColor)
                    }
                    val cardModifier = aspectModifier.then(selectionModifier)
                    val cornerRadius = 16f
                    // Clipping comes before background and border so that both follow the 16f
                    // rounded corners.
                    val clipped = Graphics.clip(cardModifier, CornerShapes.rounded(cornerRadius))
                    val content = ThemeColors.content
                    val backgroundColor = ColorUtils.copy(0.08f, content)
                    val rectangle = Shapes.Rectangle
                    val withBackground = androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle)
                    // A selected tile has a 2f accent border. Other tiles have a 1f border in the
                    // content color at 8% alpha, the same tint as the background.
                    val borderWidth = if (selected) 2f else 1f
                    val bordered = BorderModifiers.border(
                        withBackground,
                        borderWidth,
                        if (selected) ThemeColors.accent else ColorUtils.copy(0.08f, content),
                        CornerShapes.rounded(cornerRadius),
                    )
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ComposeNodeFactory.materializeModifier(bordered, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(boxPolicy, setMeasurePolicy, composer)
                    ComposeUtils.set(boxLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setKeyHash)
                    }
                    ComposeUtils.set(boxModifier, setModifier, composer)
                    // With no bitmap the box holds only the badge, if any. The empty group in the
                    // else branch keeps the group count the same, so the end(false) below always
                    // has a group to close.
                    if (bitmap != null) {
                        composer.startReplaceGroup(1769944034)
                        // A filter without a matrix yields a null color filter, which is then
                        // passed to the image call.
                        val matrix = filter.colorMatrix_HGoGJfc()
                        val image = AndroidImageBitmap(bitmap)
                        val colorFilter: ColorMatrixFilter?
                        if (matrix != null) {
                            val platformFilter = ColorMatrixColorFilter(matrix)
                            val created = ColorMatrixFilter(platformFilter)
                            created.matrix = matrix
                            colorFilter = created
                        } else {
                            colorFilter = null
                        }
                        ImageComposables.image(
                            image,
                            androidx.compose.foundation.layout.c_2.d(plain, 1.0f),
                            ContentScales.Crop,
                            colorFilter,
                            composer,
                            25008,
                        )
                    } else {
                        composer.startReplaceGroup(1704148642)
                    }
                    // Closes whichever group the bitmap check opened.
                    composer.end(false)
                    // The check-mark badge is composed only for a tile whose filter is the
                    // captured one. Its empty else group mirrors the bitmap case.
                    if (selected) {
                        // Check mark badge in the top end corner of the selected preview.
                        composer.startReplaceGroup(1770538676)
                        val topEnd = Alignment.TopEnd
                        // Builds the badge modifier: aligned to the card's top end, clipped to a
                        // circle and filled with the accent color. The box inside centres a white
                        // check icon.
                        val badgeModifier = androidx.compose.foundation.a_2.b(
                            Graphics.clip(
                                androidx.compose.foundation.layout.c_2.o(
                                    androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.layout.b_2.a.a(plain, topEnd),
                                        8f,
                                    ),
                                    22f,
                                ),
                                CornerShapes.Circle,
                            ),
                            ThemeColors.accent,
                            rectangle,
                        )
                        val badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Center, false)
                        val badgeKey = composer.compoundKeyHash
                        val badgeLocals = composer.currentCompositionLocalMap()
                        val badgeMaterialized = ComposeNodeFactory.materializeModifier(badgeModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(badgePolicy, setMeasurePolicy, composer)
                        ComposeUtils.set(badgeLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != badgeKey) {
                            com.google.protobuf.d0_2.s(badgeKey, composer, badgeKey, setKeyHash)
                        }
                        ComposeUtils.set(badgeMaterialized, setModifier, composer)
                        IconComposable.icon(
                            Graphics.checkIcon(),
                            null,
                            androidx.compose.foundation.layout.c_2.o(plain, 14f),
                            ColorUtils.White,
                            composer,
                            3504,
                            0,
                        )
                        // Closes the badge node. Node groups close with end(true) and replace
                        // groups with end(false).
                        composer.end(true)
                    } else {
                        composer.startReplaceGroup(1704148642)
                    }
                    // Closes the badge replace group or the empty one from the else branch.
                    composer.end(false)
                    // Closes the card box node, so the spacer and label below go into the column.
                    composer.end(true)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.h(plain, 8f), composer)
                    // Locale.ROOT keeps the uppercasing independent of the device language, so a
                    // Turkish locale, for example, does not turn i into a dotted capital.
                    val label = filter.getDisplayName().uppercase(Locale.ROOT)
                    TextComposable.text(
                        label,
                        null,
                        if (selected) ThemeColors.accent else content,
                        TextUnits.intSp(10),
                        null,
                        FontWeight.Bold,
                        null,
                        TextUnits.doubleSp(1.2),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12782592,
                        0,
                        130898,
                    )
                    // Closes the outer column node, then the replace group opened for this tile.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Click callback for a row; it is bound to the artist below so the row click needs
                // no arguments.
                val onArtistClick = firstCapture as Function2<*, *, *>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.changed(itemScope)) 2 else 4)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val artist = list[index] as FollowedArtist
                    composer.startReplaceGroup(904959366)
                    val artistName = artist.name
                    // The event list is read from the State during composition, so a new list in
                    // that State leads this item to recompose and recount.
                    val events = (thirdCapture as State<*>).value as List<ConcertEvent>
                    // The current time is taken on each composition, so an event counts only while
                    // its start is strictly after this moment. Example: with one past event and
                    // two future ones, of which one lists a matching performer, the count is 1. An
                    // empty list gives 0.
                    val now = Date()
                    // Upcoming concerts that list this artist among the performers.
                    val upcomingCount = events.count { event ->
                        event.startDate.after(now) &&
                            event.performerNames.any { TextMatching.namesMatch(it, artistName) }
                    }
                    // The bound callback is rebuilt when either the click callback or the artist
                    // differs from the last composition.
                    val changedArtist = composer.changed(onArtistClick) or composer.changed(artist)
                    var onClick = composer.rememberedValue()
                    if (changedArtist || onClick === Composer.Empty) {
                        val callback = BoundCallback(10)
                        onClick = callback
                        callback.callback = onArtistClick
                        callback.argument = artist
                        composer.updateRememberedValue(onClick)
                    }
                    ScreenComposables.artistRow(artist, upcomingCount, onClick as Function0<*>, composer, 0)
                    // A divider goes below every row except the last, judged by secondCapture's
                    // size rather than by list. With 4 entries, indices 0 to 2 get a divider and
                    // index 3 does not. The cast throws ClassCastException if secondCapture is not
                    // an ArrayList.
                    if (index < (secondCapture as ArrayList<*>).size - 1) {
                        composer.startReplaceGroup(905226523)
                        DividerComposable.horizontalDivider(
                            androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 72f, 0.0f, 0.0f, 0.0f, 14),
                            0.0f,
                            AppColors.divider,
                            composer,
                            390,
                            2,
                        )
                    } else {
                        // An empty group for the last row, so the end(false) below closes a group
                        // on both paths.
                        composer.startReplaceGroup(900780875)
                    }
                    composer.end(false)
                    // Closes the divider-or-empty group, then the row's replace group.
                    composer.end(false)
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val values = firstCapture as List<*>
                val selection = secondCapture as MutableState<*>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Items are narrowed to Int, so a Long or Double item loses its high bits or
                    // its fraction.
                    val value = (list[index] as Number).toInt()
                    composer.startReplaceGroup(1754980788)
                    val label = value.toString()
                    // A null selection means nothing is picked. Otherwise only the item equal to
                    // the stored Int is marked, so duplicate values in list are all marked
                    // together.
                    val current = selection.value as Int?
                    val isSelected = current != null && current == value
                    // The action is keyed on the value and the values list instance only. Neither
                    // selection state is a key, so a remembered action keeps the states it
                    // captured when it was built.
                    val changedValue = composer.changed(value) or composer.changedInstance(values)
                    var onClick = composer.rememberedValue()
                    if (changedValue || onClick === Composer.Empty) {
                        // thirdCapture is cast only when the action is built, so compositions that
                        // reuse the remembered action never read it.
                        val secondaryState = thirdCapture as MutableState<*>
                        val action = ItemSelectAction()
                        onClick = action
                        action.value = value
                        action.values = values
                        action.selection = selection
                        action.secondaryState = secondaryState
                        composer.updateRememberedValue(onClick)
                    }
                    // Passes the label, the remembered action and the selection flag; the replace
                    // group opened for this item is closed right after.
                    selectableItem(0, label, onClick as Function0<*>, composer, isSelected)
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
