/*
 * Renders many small composable slots for the editorial screens from a single class. The creator
 * picks a body through caseIndex and stores the MutableState that body reads in state; the
 * composition runtime then calls invoke with a Composer and an Int change mask. Each body first
 * decides whether it may skip. If it runs, it reads state.value with the cast that branch expects
 * (Boolean, String, Set, Date, ConcertEvent or ReactionType) and emits text, icons, buttons, text
 * fields or small row and column layouts. Click and edit handlers are stored in the composer's
 * remembered slots and bound to the same state, so a plain recomposition reuses them. Cases 25 to
 * 28 hand off to private helpers, and every other index falls through to a close button.
 */
package app.editorial

import clock.ClockIcons
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ReactionType
import components.ContentLambda
import composables.ComposableLambdas
import core.Alignments
import core.BaseModifier
import core.ModifierMaterializer
import datetime.DateIcons
import decoration.Borders
import app.feed2.FeedComposables
import font.FontWeights
import graphics.ColorValues
import graphics.SolidColor
import layout.Arrangements
import layout.ColumnPolicies
import layout.FlowLayouts
import layout.RowPolicies
import material.Buttons
import material.DropdownDefaults
import app.feed.ui.IconComposable
import app.feed.ui.TextComposable
import app.feed.ui.TextField
import material.TypeScale
import material.TypographyLocals
import androidx.compose.runtime.Composer
import runtime.EmptySlot
import androidx.compose.runtime.MutableState
import runtime.Updaters
import app.ui2.FlagSetterAction
import app.ui2.ComposeCommon as FormStyles
import screens.ScreenColors
import screens.ScreenContent
import app.ui2.StateResetLambda
import app.ui2.StateSetterLambda
import shape.Shapes
import text.EditorFields
import text.KeyboardSettings
import textstyle.TextStyle
import unit.TextUnits
import util.Strings
import vector.ImageVectorBuilder
import vector.VectorDefaults
import vectors.CachedIcons
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import r0.*
import uinode.NodeSetters

/**
 * A two-argument function that the runtime invokes as composable content. caseIndex is fixed at
 * construction, so every call to invoke runs the same branch. Assign state before the first call:
 * most branches dereference it with !!. The button branches only pass it on to their actions.
 */
class ComposeContentLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Unit> {

    /**
     * The shared state read by the selected branch and handed to the actions and nested content
     * lambdas it creates. The field is read again on every invoke. An action that a branch stored
     * when the slot was empty keeps the state object it was given.
     */
    @JvmField
    var state: MutableState<Any?>? = null

    /**
     * Draws a full-width editor through EditorFields.basicTextField with hand-built styling. The
     * text is 15 units in the screen text colour, on a white background with rounded corners. A
     * faint border surrounds it, and the decoration content comes from ContentLambda(11), which
     * receives the same state.
     */
    private fun renderOutlinedTextField(composer: Composer, changed: Int) {
        val st = this.state
        // The body is skipped only when two things hold: the low two bits of changed equal 2, and
        // the composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, so the
        // previous output is kept while skipping. changed = 1 gives 1, so the body runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reads the text on every run so the field shows the current state. A null String is
            // accepted, but st itself must not be null, and a value of another type fails the
            // cast.
            val text = st!!.value as String?
            val textColor = ScreenColors.text
            // Only the colour and the 15-unit font size are set here. Every other style argument
            // is passed as null or zero.
            val textStyle = TextStyle(textColor, TextUnits.fromInt(15), null, null, null, 0L, null, 0, 0L, 16777212)

            val modifier = androidx.compose.foundation.layout.c_2.f(BaseModifier.instance, 1.0f)

            val fieldBg = ColorValues.white
            // The background and the border both use Shapes.rounded(cornerRadius), so their
            // corners line up. The border colour is the text colour at 0.1 alpha.
            val cornerRadius = 12f

            // Background, thin border and inner padding around the editor.
            val finalModifier = androidx.compose.foundation.layout.a_2.l(
                Borders.border(
                    androidx.compose.foundation.a_2.b(modifier, fieldBg, Shapes.rounded(cornerRadius)),
                    1f,
                    ColorValues.withAlpha(0.1f, textColor),
                    Shapes.rounded(cornerRadius)
                ),
                14f,
                cornerRadius
            )

            // The first composition finds EmptySlot.value, so it builds a StateSetterLambda bound
            // to st and stores it. Later runs get that same object back, which keeps the handler
            // stable across recompositions.
            var slot = composer.rememberedValue()
            // Only an empty slot triggers creation; composer.changed(st) is not consulted here. If
            // state is replaced later, the stored setter keeps the object it was built with.
            if (slot == EmptySlot.value) {
                val setter = StateSetterLambda(23)
                slot = setter
                setter.state = st
                composer.updateRememberedValue(slot)
            }
            // The slot holds the object stored just above, so this cast sees a StateSetterLambda.
            // That object is used as the field's String callback.
            val onValueChange = slot as (String) -> Unit

            // ContentLambda(11) shares the state and is passed to the field as its decoration
            // content. It goes through ComposableLambdas.rememberLambda with a fixed integer key.
            val content = ContentLambda(11)
            content.state = st
            EditorFields.basicTextField(
                text, onValueChange, finalModifier, false, false, textStyle, null, null, true, 0, 0,
                null, null, null, null, ComposableLambdas.rememberLambda(-320680834, content, composer),
                composer, 100859952, 196608, 32472
            )
        }
    }

    /**
     * Draws a full-width outlined text field labelled with ScreenContent.textFieldLabel. It uses
     * rounded corners of radius 12 and the colours from FormStyles.textFieldColors. Each edit goes
     * to a StateSetterLambda bound to the current state.
     */
    private fun renderTextField(composer: Composer, changed: Int) {
        val st = this.state
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = st!!.value as String?
            val modifier = androidx.compose.foundation.layout.c_2.f(BaseModifier.instance, 1.0f)
            // The colours are looked up through the composer on every run that is not skipped.
            val colors = FormStyles.textFieldColors(composer)
            val shape = Shapes.rounded(12f)
            // composer.changed(st) records st at this position and reports true when it differs
            // from the previous run. A new state object therefore gets a fresh setter instead of
            // the remembered one. The first run is covered by the empty-slot check.
            val changedState = composer.changed(st)
            var slot = composer.rememberedValue()
            if (changedState || slot == EmptySlot.value) {
                val setter = StateSetterLambda(13)
                slot = setter
                setter.state = st
                composer.updateRememberedValue(slot)
            }
            val onValueChange = slot as (String) -> Unit

            TextField.outlinedTextField(
                value, onValueChange, modifier, false, false, null, ScreenContent.textFieldLabel,
                null, null, null, null, null, true, 0, 0, shape, colors,
                composer, 12583296, 12582912, 1965944
            )
        }
    }

    /**
     * Draws a text button labelled ScreenContent.confirmButtonText. Its click runs a
     * FlagSetterAction that is bound to the state and remembered the first time this position
     * composes.
     */
    private fun renderConfirmButton(composer: Composer, changed: Int) {
        val st = this.state
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var slot = composer.rememberedValue()
            if (slot == EmptySlot.value) {
                val action = FlagSetterAction(28)
                slot = action
                action.state = st
                composer.updateRememberedValue(slot)
            }
            // The action is cast back from the slot it was stored in and passed as the button's
            // onClick.
            Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.confirmButtonText, composer, 805306374, 510)
        }
    }

    /**
     * Same structure as renderConfirmButton, with the cancel label and a FlagSetterAction
     * constructed with 26 instead of 28.
     */
    private fun renderCancelButton(composer: Composer, changed: Int) {
        val st = this.state
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var slot = composer.rememberedValue()
            if (slot == EmptySlot.value) {
                val action = FlagSetterAction(26)
                slot = action
                action.state = st
                composer.updateRememberedValue(slot)
            }
            Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.cancelButtonText, composer, 805306374, 510)
        }
    }

    /**
     * Dispatches on caseIndex. The runtime passes the Composer and the Int change mask typed as
     * Any?. Each branch casts them back, so arguments of any other type, or null, fail the cast
     * before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // These values are fetched once per call and shared by the branches below. empty is the
        // marker that rememberedValue returns for a slot that holds nothing yet.
        val alignCenter = Alignments.centerVertically
        val alignStart = Alignments.start
        val base = BaseModifier.instance
        val empty = EmptySlot.value

        when (caseIndex) {
            // st holds a Boolean. true selects one icon with the hide text, and false selects the
            // eye vector with the show text.
            0 -> { // Visibility
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    // When the flag is false, the eye comes from CachedIcons. It is built on the
                    // first request, and later compositions take the cached value through the ?:
                    // operator.
                    val icon = if (st!!.value as Boolean) android.support.v4.media.session.g.u() else {
                        CachedIcons.visibility ?: run {
                            // Uses a 24 by 24 viewport. The path draws an eye outline spanning x 1
                            // to 23 and y 4.5 to 19.5, then two circles of radius 5 and 3 centred
                            // at (12, 12).
                            val b = ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = VectorDefaults.defaultFillType
                            val fill = SolidColor(ColorValues.black)
                            val path = com.google.protobuf.d0_2.e(12.0f, 4.5f)
                            path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                            path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.close()
                            // Starts the radius-5 circle at its bottom point, (12, 17). It runs
                            // through (7, 12), (12, 7) and (17, 12) and returns to (12, 17).
                            path.moveTo(12.0f, 17.0f)
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                            path.close()
                            // Starts the radius-3 circle at its top point, (12, 9). It passes
                            // through (9, 12), (12, 15) and (15, 12) before closing.
                            path.moveTo(12.0f, 9.0f)
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                            path.close()
                            // The whole path is added in one call with a solid black fill and the
                            // default fill type.
                            ImageVectorBuilder.addPath(b, path.nodes, fill)
                            val built = b.build()
                            // The vector is stored before it is returned, so no later call
                            // rebuilds it. CachedIcons is a single shared holder, so every
                            // instance of this class uses the same vector.
                            CachedIcons.visibility = built
                            built
                        }
                    }
                    // Uses the same flag as the icon choice above: true pairs with "Skrýt" and
                    // false with "Zobrazit". The text and the icon therefore stay in step.
                    val description = if (st.value as Boolean) "Skrýt" else "Zobrazit"
                    // The icon is drawn in AppColors.highlight.
                    IconComposable.icon(icon, description, androidx.compose.foundation.layout.c_2.o(base, 16f), AppColors.highlight, composer, 3456, 0)
                }
            }
            // A cancel text button for a feed dialog. A StateActionLambda bound to st is created
            // on the first composition at this position and reused afterwards.
            1 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(9); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, FeedComposables.cancelButtonText, composer, 805306374, 510)
                }
            }
            // Passes the nullable ReactionType through unchanged, so a null value is handled by
            // FeedComposables.reactionIcon.
            2 -> { // ReactionIcon
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    FeedComposables.reactionIcon(st!!.value as ReactionType?, composer, 0)
                }
            }
            // Shows the label for the same nullable ReactionType. The null argument in between is
            // passed as given.
            3 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    FeedComposables.reactionLabel(st!!.value as ReactionType?, null, composer, 0)
                }
            }
            // Cases 4, 5 and 6 follow case 1 exactly, with the edit, delete and save labels. Only
            // the label and the integer given to StateActionLambda differ between them.
            4 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(13); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, FeedComposables.editButtonText, composer, 805306374, 510)
                }
            }
            5 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(17); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, FeedComposables.deleteButtonText, composer, 805306374, 510)
                }
            }
            6 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(21); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, FeedComposables.saveButtonText, composer, 805306374, 510)
                }
            }
            // Shows the message held in st. A null value falls back to "Neznámá chyba", so the
            // text is never empty because of a missing message.
            7 -> { // ErrorMessageText
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val text = st!!.value as String? ?: "Neznámá chyba"
                    TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Shows a clear button only while the text is non-empty: "" shows nothing, and "a"
            // shows the button. The value must be a non-null String, because the cast here is not
            // nullable.
            8 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    if ((st!!.value as String).length > 0) {
                        // Each branch opens a replace group with its own key, so the runtime can
                        // tell the button-present shape from the empty one. The end(false) after
                        // the if/else closes whichever group was opened, and it must stay outside
                        // both branches.
                        composer.startReplaceGroup(-233551419)
                        var slot = composer.rememberedValue()
                        // The click action is a FlagSetterAction bound to the same state and
                        // stored on first use.
                        if (slot == empty) { val action = FlagSetterAction(5); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                        Buttons.iconButton(slot as () -> Unit, null, false, null, ScreenContent.clearButtonContent, composer, 196614, 30)
                    } else { composer.startReplaceGroup(-327382560) }
                    composer.end(false)
                }
            }
            // Builds the delete confirmation from the ConcertEvent in st: the title in quotes, a
            // blank line, then the venue name and city separated by a comma. Safe calls mean a
            // null event or venue yields null parts instead of throwing here.
            9 -> { // DeleteEventMessage
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val title = (st!!.value as ConcertEvent?)?.title
                    val venueName = (st.value as ConcertEvent?)?.venue?.name
                    val venueCity = (st.value as ConcertEvent?)?.venue?.city
                    val msg = com.google.protobuf.d0_2.p("Opravdu chcete smazat koncert \"", title, "\"?\n\n", venueName, ", ")
                        .append(venueCity).toString()
                    TextComposable.text(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Cases 10, 11 and 12 are dialog buttons for delete, add and edit. Each remembers a
            // FlagSetterAction bound to st under its own integer.
            10 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = FlagSetterAction(6); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.deleteDialogButton, composer, 805306374, 510)
                }
            }
            11 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = FlagSetterAction(9); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.addDialogButton, composer, 805306374, 510)
                }
            }
            12 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = FlagSetterAction(0); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.editDialogButton, composer, 805306374, 510)
                }
            }
            // Asks the user to confirm approving verification for the user named by the String in
            // st. The text says that user gains the verification badge and permission to publish
            // concerts. Strings.concat joins the three parts.
            13 -> { // ConfirmApproveMessage
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    TextComposable.text(
                        Strings.concat("Opravdu chcete schválit ověření pro uživatele ", st!!.value as String?, "? Získá odznak ověření a povolení zveřejňovat koncerty."),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
            }
            // The approve button for the message in case 13. Its FlagSetterAction is remembered
            // once per position.
            14 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = FlagSetterAction(1); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.approveDialogButton, composer, 805306374, 510)
                }
            }
            // The rejection counterpart of case 13, built from the same String state with shorter
            // wording.
            15 -> { // ConfirmRejectMessage
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    TextComposable.text(
                        Strings.concat("Opravdu chcete zamítnout žádost o ověření pro uživatele ", st!!.value as String?, "?"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
            }
            // The reject button uses a StateActionLambda, whereas the approve button in case 14
            // uses a FlagSetterAction.
            16 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(29); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.rejectDialogButton, composer, 805306374, 510)
                }
            }
            // Cases 17 and 18 are the confirm buttons of the date and time pickers. Both follow
            // the same remember-once pattern with different action types.
            17 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = FlagSetterAction(13); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.datePickerButton, composer, 805306374, 510)
                }
            }
            18 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateActionLambda(28); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.timePickerButton, composer, 805306374, 510)
                }
            }
            // Passes a Boolean from st to DropdownDefaults.trailingIcon. A null or non-Boolean
            // value fails the cast.
            19 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    DropdownDefaults.trailingIcon(st!!.value as Boolean, null, composer, 0)
                }
            }
            // Emits a padded column with three parts: a heading, a flow row of type chips, and a
            // hint when the set in st is empty. The column node is created by hand rather than
            // through a layout wrapper.
            20 -> { // WatchedTypesFilter
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val cardPadding = AppDimens.padding
                    val modifier = androidx.compose.foundation.layout.a_2.k(base, cardPadding)
                    // The measure policy is computed before the node is emitted, so it can be
                    // written into the node below.
                    val colIdx = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignStart, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val fillMod = ModifierMaterializer.materialize(modifier, composer)
                    val constructor = NodeSetters.constructor
                    // Emits the layout node and applies its policy, locals, key hash and modifier.
                    composer.startNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it in place.
                    if (composer.inserting) { composer.createNode(constructor) } else { composer.useNode() }
                    Updaters.set(colIdx, NodeSetters.setMeasurePolicy, composer)
                    Updaters.set(locals, NodeSetters.setCompositionLocals, composer)
                    val updateFactory = NodeSetters.setCompositeKeyHash
                    // The key hash is pushed only for a new node, or when it differs from the
                    // value remembered at this slot. An unchanged recomposition skips that write.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.protobuf.d0_2.s(hash, composer, hash, updateFactory)
                    }
                    Updaters.set(fillMod, NodeSetters.setModifier, composer)

                    // Typography is read from the composition local on each run, so a theme change
                    // appears at the next recomposition.
                    val typo = composer.consume(TypographyLocals.typography) as TypeScale
                    val filterPadding = AppDimens.spacing
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, filterPadding, 7)
                    // Heading drawn in AppColors.highlight with the titleSmall style from the
                    // typography just read.
                    TextComposable.text("Sledovat pouze tyto typy:", labelModifier, AppColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typo.titleSmall, composer, 438, 0, 65528)

                    // The chips use AppDimens.spacing as both their horizontal and vertical gap.
                    // That is the same spacing used around the heading and the hint.
                    val flowRowArrangement = Arrangements.spacedBy(filterPadding)
                    val flowColArrangement = Arrangements.spacedBy(filterPadding)
                    // ContentLambda(3) draws the chips from the same set state. This keeps the
                    // chips and the empty-set hint below reading one source.
                    val chips = ContentLambda(3)
                    chips.state = st
                    FlowLayouts.flowRow(null, flowRowArrangement, flowColArrangement, 0, 0, null, ComposableLambdas.rememberLambda(-1926205631, chips, composer), composer, 1573296, 57)

                    // An empty set means every type is watched, so the hint says so. A non-empty
                    // set opens an empty group under a different key, so the two shapes can swap
                    // without mismatching.
                    if ((st!!.value as Set<*>).isEmpty()) {
                        composer.startReplaceGroup(1114150800)
                        val hintMod = androidx.compose.foundation.layout.a_2.o(base, 0.0f, filterPadding, 0.0f, 0.0f, 13)
                        TextComposable.text("Sledují se všechny typy", hintMod, AppColors.textSecondary, TextUnits.fromInt(10), null, FontWeights.labelWeight, null, TextUnits.fromDouble(1.5), null, null, 0L, 0, false, 0, 0, null, composer, 12783030, 0, 130896)
                    } else {
                        composer.startReplaceGroup(1102376070)
                    }
                    // end(false) closes the replace group from either branch. end(true) then
                    // closes the column node. This order mirrors the opening order and must not be
                    // swapped.
                    composer.end(false)
                    composer.end(true)
                }
            }
            // Lays out the event types as a flow row whose gaps are AppDimens.smallSpacing in both
            // directions. The items come from ContentLambda(9), which shares st.
            21 -> { // EventTypesList
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val start = Arrangements.start
                    val spacing = AppDimens.smallSpacing
                    val r1 = Arrangements.spacedBy(spacing)
                    val r2 = Arrangements.spacedBy(spacing)
                    val items = ContentLambda(9)
                    items.state = st
                    FlowLayouts.flowRow(null, r1, r2, 0, 0, null, ComposableLambdas.rememberLambda(1460547034, items, composer), composer, 1573296, 57)
                }
            }
            // A full-width outlined address field with a label and a placeholder. KeyboardSettings
            // are passed to it, and edits go through a StateSetterLambda.
            22 -> {
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val value = st!!.value as String?
                    val modifier = androidx.compose.foundation.layout.c_2.f(base, 1.0f)
                    val colors = FormStyles.textFieldColors(composer)
                    val shape = Shapes.rounded(12f)
                    val keyboardOptions = KeyboardSettings(5, 0, 123)

                    // As in renderTextField, a different state object makes composer.changed
                    // return true. The setter is then rebuilt, so typing always writes to the
                    // current state.
                    val changedState = composer.changed(st)
                    var slot = composer.rememberedValue()
                    if (changedState || slot == empty) {
                        val setter = StateSetterLambda(12)
                        slot = setter
                        setter.state = st
                        composer.updateRememberedValue(slot)
                    }
                    val onValueChange = slot as (String) -> Unit

                    TextField.outlinedTextField(
                        value, onValueChange, modifier, false, false, null, ScreenContent.addressLabel,
                        ScreenContent.addressPlaceholder, null, null, keyboardOptions, null, true, 0, 0, shape, colors,
                        composer, 113246592, 12779520, 1932920
                    )
                }
            }
            // Draws a padded row whose measure policy uses spaceBetween and vertical centring. It
            // holds two children: a column with the "Datum" label and the formatted date, then a
            // calendar icon.
            23 -> { // DateSelector
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(base, AppDimens.padding)
                    // The row policy is computed before its node is opened and is written into the
                    // node right after creation.
                    val rowIdx = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, alignCenter, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val fillMod = ModifierMaterializer.materialize(modifier, composer)
                    val constructor = NodeSetters.constructor
                    // Opens the row node. Everything emitted before the matching end(true) becomes
                    // its child.
                    composer.startNode()
                    if (composer.inserting) { composer.createNode(constructor) } else { composer.useNode() }
                    val measureFactory = NodeSetters.setMeasurePolicy
                    Updaters.set(rowIdx, measureFactory, composer)
                    val localsFactory = NodeSetters.setCompositionLocals
                    Updaters.set(locals, localsFactory, composer)
                    val updateFactory = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.protobuf.d0_2.s(hash, composer, hash, updateFactory)
                    }
                    val modifierFactory = NodeSetters.setModifier
                    Updaters.set(fillMod, modifierFactory, composer)

                    // The inner column has no modifier of its own beyond base. Its policy, locals
                    // and key hash are gathered before its node starts.
                    val colIdx = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignStart, composer, 0)
                    val colHash = composer.compoundKeyHash
                    val colLocals = composer.currentCompositionLocalMap
                    val colFillMod = ModifierMaterializer.materialize(base, composer)

                    // The column node is opened while the row is still open, so it becomes the
                    // row's first child. It reuses the row's setter factories.
                    composer.startNode()
                    if (composer.inserting) { composer.createNode(constructor) } else { composer.useNode() }
                    Updaters.set(colIdx, measureFactory, composer)
                    Updaters.set(colLocals, localsFactory, composer)
                    if (composer.inserting || composer.rememberedValue() != colHash) {
                        com.google.protobuf.d0_2.s(colHash, composer, colHash, updateFactory)
                    }
                    Updaters.set(colFillMod, modifierFactory, composer)

                    val labelColor = AppColors.textSecondary
                    TextComposable.text("Datum", null, labelColor, TextUnits.fromInt(10), null, FontWeights.labelWeight, null, TextUnits.fromDouble(1.5), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)

                    val date = st!!.value as Date?
                    val formatted = SimpleDateFormat("d. MMMM yyyy", Locale.forLanguageTag("cs-CZ")).format(date)
                    val typografie = composer.consume(TypographyLocals.typography) as TypeScale
                    TextComposable.text(formatted, null, AppColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typografie.bodyLarge, composer, 384, 0, 65530)
                    // Closes the column, so the icon below becomes the row's second child and sits
                    // at the far end. The later end(true) closes the row.
                    composer.end(true)
                    // The icon uses the same secondary colour as the label, so label and icon
                    // match.
                    IconComposable.icon(DateIcons.calendar(), null, null, labelColor, composer, 3120, 4)
                    composer.end(true)
                }
            }
            // Same row-and-column structure as case 23, but with the "Čas" label, a clock icon and
            // a 24-hour time. For example, five past seven in the evening shows as 19:05.
            24 -> { // TimeSelector
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(base, AppDimens.padding)
                    val rowIdx = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, alignCenter, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val fillMod = ModifierMaterializer.materialize(modifier, composer)
                    val constructor = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) { composer.createNode(constructor) } else { composer.useNode() }
                    val measureFactory = NodeSetters.setMeasurePolicy
                    Updaters.set(rowIdx, measureFactory, composer)
                    val localsFactory = NodeSetters.setCompositionLocals
                    Updaters.set(locals, localsFactory, composer)
                    val updateFactory = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.protobuf.d0_2.s(hash, composer, hash, updateFactory)
                    }
                    val modifierFactory = NodeSetters.setModifier
                    Updaters.set(fillMod, modifierFactory, composer)

                    val colIdx = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignStart, composer, 0)
                    val colHash = composer.compoundKeyHash
                    val colLocals = composer.currentCompositionLocalMap
                    val colFillMod = ModifierMaterializer.materialize(base, composer)

                    composer.startNode()
                    if (composer.inserting) { composer.createNode(constructor) } else { composer.useNode() }
                    Updaters.set(colIdx, measureFactory, composer)
                    Updaters.set(colLocals, localsFactory, composer)
                    if (composer.inserting || composer.rememberedValue() != colHash) {
                        com.google.protobuf.d0_2.s(colHash, composer, colHash, updateFactory)
                    }
                    Updaters.set(colFillMod, modifierFactory, composer)

                    val labelColor = AppColors.textSecondary
                    TextComposable.text("Čas", null, labelColor, TextUnits.fromInt(10), null, FontWeights.labelWeight, null, TextUnits.fromDouble(1.5), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)

                    val time = st!!.value as Date?
                    val formatted = SimpleDateFormat("HH:mm", Locale.forLanguageTag("cs-CZ")).format(time)
                    val typografie = composer.consume(TypographyLocals.typography) as TypeScale
                    TextComposable.text(formatted, null, AppColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typografie.bodyLarge, composer, 384, 0, 65530)
                    composer.end(true)
                    IconComposable.icon(ClockIcons.clock(), null, null, labelColor, composer, 3120, 4)
                    composer.end(true)
                }
            }
            // Cases 25 to 28 delegate to the private helpers. They cast the two arguments the same
            // way the inline branches do.
            25 -> renderTextField(composerArg as Composer, changedArg as Int)
            26 -> renderConfirmButton(composerArg as Composer, changedArg as Int)
            27 -> renderCancelButton(composerArg as Composer, changedArg as Int)
            28 -> renderOutlinedTextField(composerArg as Composer, changedArg as Int)
            else -> {
                // The fallback for every caseIndex not matched above, including negative values.
                // It draws a close button whose StateResetLambda is bound to st and stored the
                // first time.
                val st = this.state
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
                    var slot = composer.rememberedValue()
                    if (slot == empty) { val action = StateResetLambda(2); slot = action; action.state = st; composer.updateRememberedValue(slot) }
                    Buttons.textButton(slot as () -> Unit, null, false, null, null, null, ScreenContent.closeDialogButton, composer, 805306374, 510)
                }
            }
        }
    }
}
