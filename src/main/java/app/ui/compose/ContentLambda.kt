/*
 * Bundles the inputs of one of several composable bodies and runs the one chosen by kind when
 * invoked with a composer. Kind 0 shows model content, 1 a date picker, 2 a date range picker, 3 a
 * month title and 4 a material layout. Any other kind, including the 5 set by the transition
 * constructor, draws a crossfade item whose alpha follows a transition. The generic fields state,
 * label, holder and content carry different types per kind, and each branch casts them back, so a
 * kind paired with the wrong argument set fails at those casts. Kinds 0 and 4 always forward; the
 * others may skip.
 */
package app.ui.compose

import animation.AnimationSpec
import animation.Converters
import animation.Transition
import animation.TransitionAnimations
import calendar.CalendarModel
import calendar.CalendarMonth
import callbacks.ScopedLambda
import composable.ComposableLambda
import formatting.DateFormats
import kotlin.jvm.internal.Lambda
import layout.Boxes
import lists.ListLambda
import material.DateFormatter
import material.DatePickerColors
import material.DatePickers
import material.DateRangePickers
import material.DateRangeState
import material.DateState
import material.DateStateLambda
import material.DisplayMode
import material.LayerLambda
import material.Locales
import material.MaterialConfig
import material.MaterialLayouts
import material.MaterialState
import material.MaterialStyle
import material.RangeMonthLambda
import material.RangeSelectionLambda
import material.Texts
import node.NodeSetters
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.Composers
import runtime.SkippableUpdater
import semantics.SemanticsModifiers
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier

class ContentLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val state: Any?

    @JvmField
    val label: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val content: Any?

    constructor(transition: Transition?, animationSpec: AnimationSpec?, targetState: Any?, body: ComposableLambda?) : super(2) {
        // For the crossfade item, label holds the transition, holder holds the spec and state
        // holds the value this item shows.
        kind = 5
        label = transition
        holder = animationSpec
        state = targetState
        content = body
    }

    override fun invoke(composer: Composer, changed: Int) {
        val modifierCompanion = EmptyModifier.INSTANCE
        // Each remembered slot is compared with this by identity to tell an unfilled slot from a
        // stored callback.
        val empty = Composers.EMPTY
        // Branches that can skip do so only when the low two bits of changed equal 2 and
        // shouldSkip agrees. For example, changed 2 may skip, while 0 or 3 always recomposes.
        when (kind) {
            0 -> {
                // Forwards with a fixed mask and never uses the received or any stored mask.
                AsyncImageComposables.modelContent(
                    state,
                    label as String?,
                    holder as Modifier?,
                    content as ComposableLambda?,
                    composer,
                    ComposeRuntime.updateChangedFlags(196609),
                )
            }
            1 -> {
                val dateState = state as DateState?
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The !! throws if this instance was built with a null state. The selection,
                    // displayed month start and display mode are read fresh on every composition.
                    val selected = dateState!!.selectedMillis()
                    val monthStart = (dateState.displayedMonth.value as CalendarMonth).startMillis
                    val mode = (dateState.displayMode.value as DisplayMode).mode
                    val stateChanged = composer.changed(dateState)
                    var onDateSelected = composer.rememberedValue()
                    // The callback is rebuilt when dateState differs from the previous composition
                    // or the slot is still empty; otherwise the remembered one is reused.
                    if (stateChanged || onDateSelected === empty) {
                        onDateSelected = DateStateLambda(dateState, 1)
                        composer.updateRememberedValue(onDateSelected)
                    }
                    // Each changed call reads and updates its own slot, so the second callback
                    // needs its own check to keep the slot order the same on every composition.
                    val stateChangedAgain = composer.changed(dateState)
                    var onMonthChanged = composer.rememberedValue()
                    if (stateChangedAgain || onMonthChanged === empty) {
                        onMonthChanged = DateStateLambda(dateState, 2)
                        composer.updateRememberedValue(onMonthChanged)
                    }
                    // label must hold a CalendarModel, holder a DateFormatter and content the
                    // DatePickerColors, as the five-argument constructor stores them.
                    DatePickers.switchableContent(
                        selected, monthStart, mode, onDateSelected as Function1<*, *>?,
                        onMonthChanged as Function1<*, *>?, label as CalendarModel?, dateState.yearRange,
                        holder as DateFormatter?, dateState.selectableDates, content as DatePickerColors?, composer,
                        0,
                    )
                }
            }
            2 -> {
                val rangeState = state as DateRangeState?
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Follows the date picker flow with a start and an end selection. The
                    // remembered range callback is cast to a two-argument function.
                    val selectedStart = rangeState!!.selectedStartMillis()
                    val selectedEnd = rangeState.selectedEndMillis()
                    val monthStart = (rangeState.displayedMonth.value as CalendarMonth).startMillis
                    val mode = (rangeState.displayMode.value as DisplayMode).mode
                    val stateChanged = composer.changed(rangeState)
                    var onRangeSelected = composer.rememberedValue()
                    if (stateChanged || onRangeSelected === empty) {
                        onRangeSelected = RangeSelectionLambda(rangeState, 1)
                        composer.updateRememberedValue(onRangeSelected)
                    }
                    val stateChangedAgain = composer.changed(rangeState)
                    var onMonthChanged = composer.rememberedValue()
                    if (stateChangedAgain || onMonthChanged === empty) {
                        onMonthChanged = RangeMonthLambda(rangeState, 1)
                        composer.updateRememberedValue(onMonthChanged)
                    }
                    // This call takes two trailing masks, both 0.
                    DateRangePickers.switchableContent(
                        selectedStart, selectedEnd, monthStart, mode, onRangeSelected as Function2<*, *, *>?,
                        onMonthChanged as Function1<*, *>?, label as CalendarModel?, rangeState.yearRange,
                        holder as DateFormatter?, rangeState.selectableDates, content as DatePickerColors?, composer,
                        0, 0,
                    )
                }
            }
            3 -> {
                val months = holder as List<*>?
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // For this kind, state holds the formatter, label the displayed month and
                    // holder the list handed to the semantics block.
                    val formatter = state as DateFormatter
                    val monthStart = (label as CalendarMonth).startMillis
                    val locale = Locales.current(composer)
                    // Formats the month start with the yMMMM skeleton for the current locale,
                    // reusing the formatter's cache. A null result is shown as a dash.
                    val formatted = DateFormats.formatWithSkeleton(monthStart, "yMMMM", locale, formatter.formatCache)
                    val title = formatted ?: "-"
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        modifierCompanion,
                        DateRangePickers.TITLE_PADDING,
                    )
                    // changedInstance compares by instance, so a new list with equal items still
                    // rebuilds the semantics block.
                    val listChanged = composer.changedInstance(months)
                    var semanticsBlock = composer.rememberedValue()
                    if (listChanged || semanticsBlock === empty) {
                        semanticsBlock = ListLambda(months, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The text colour is the colours' titleColor. The remaining styling arguments
                    // are zero, null or false, and the trailing numbers are fixed masks.
                    Texts.text(
                        title,
                        SemanticsModifiers.semantics(paddedModifier, false, semanticsBlock as Function1<*, *>?),
                        (content as DatePickerColors).titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131064,
                    )
                }
            }
            4 -> {
                // Forwards config, state, style and content with a fixed mask, without any skip
                // check.
                MaterialLayouts.content(
                    state as MaterialConfig?,
                    label as MaterialState?,
                    holder as MaterialStyle?,
                    content as ComposableLambda?,
                    composer,
                    ComposeRuntime.updateChangedFlags(3463),
                )
            }
            else -> {
                // This item fades between alpha 0 and 1 as the transition reaches or leaves state.
                val zero = 0
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val transition = label as Transition
                    val specLambda = ScopedLambda(holder as AnimationSpec?, 6)
                    val converter = Converters.FLOAT
                    val current = transition.currentState()
                    composer.startGroup(-438678252)
                    // Each comparison sits in its own group under the same key. Example: with
                    // state A, current A and target B, alpha animates from 1 to 0, so A fades out;
                    // with current and target both B it stays at 0.
                    val initialAlpha = if (current == state) 1.0f else 0.0f
                    composer.end(false)
                    val target = transition.targetStateHolder.value
                    composer.startGroup(-438678252)
                    val targetAlpha = if (target == state) 1.0f else 0.0f
                    composer.end(false)
                    // The spec is obtained by invoking the ScopedLambda over holder with the
                    // transition's current segment.
                    val alphaState = TransitionAnimations.create(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        specLambda.invoke(transition.segment(), composer, zero) as AnimationSpec?,
                        converter,
                        composer,
                        0,
                    )
                    val alphaChanged = composer.changed(alphaState)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when composer.changed reports a different
                    // alphaState; otherwise the remembered block is reused.
                    if (alphaChanged || layerBlock === empty) {
                        layerBlock = LayerLambda(alphaState, 2)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val modifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock as Function1<*, *>?)
                    val body = content as ComposableLambda?
                    composer.startReplaceableGroup(733328855)
                    // Opens a box with top-start alignment. Every group and node opened from here
                    // is closed by the four end calls at the bottom.
                    val measurePolicy = Boxes.rememberPolicy(Alignments.TOP_START, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val factory = NodeSetters.CONSTRUCTOR
                    val skippableContent = ComposableLambda(-1586257396, ScopedLambda(modifier, 9), true)
                    composer.startReusableNode()
                    // A node is created on first insertion; on recomposition the existing node is
                    // reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
                    ComposeRuntime.updateNode(locals, NodeSetters.SET_LOCALS, composer)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    val updater = SkippableUpdater()
                    updater.composer = composer
                    skippableContent.invoke(updater, composer, zero)
                    composer.startReplaceableGroup(2058660585)
                    // Runs body with this item's state; the !! throws if content was null.
                    body!!.invoke(state, composer, zero)
                    // These four ends close, innermost first, the 2058660585 group, the node, then
                    // the two outer replaceable groups. Their count and order must match the
                    // opens.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
            }
        }
    }

    /**
     * Generic constructor: the caller picks kind and must pass values whose types match that
     * kind's casts in invoke.
     */
    constructor(state: Any?, label: Any?, holder: Any?, content: ComposableLambda?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.label = label
        this.holder = holder
        this.content = content
    }

    /**
     * Stores colors in content, matching the DatePickerColors casts made by kinds 1 to 3.
     */
    constructor(state: Any?, label: Any?, holder: Any?, colors: DatePickerColors?, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.label = label
        this.holder = holder
        this.content = colors
    }
}
