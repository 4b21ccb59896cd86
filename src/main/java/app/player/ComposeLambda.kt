/*
 * Bundles three captured values and a kind code into one two-argument function, and invoke
 * switches on kind to choose what to do. Most kinds treat the arguments as a composer and change
 * flags. Those kinds either forward the captured values to another composable or emit layout nodes
 * themselves. The final branch instead treats the arguments as a density and packed constraints
 * and computes grid column sizes. Each branch fixes which of first, second and third it reads and
 * as what type, so every construction must pair the captured values with the matching kind or the
 * casts throw ClassCastException.
 */
package app.player

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Preconditions
import collections.CollectionUtils
import drawing.DrawLambda
import grid.ScrollInfo
import icons.IconDefaults
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import lambdas.ContentLambda
import lambdas.ContentLambdas
import layout.ArrangementSpacing
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FillModifiers
import layout.Insets
import layout.VerticalScope
import lazygrid.SpanCount
import lifecycle.LifecycleEffects
import material.ColorTokens
import app.feed.ui.ContentHolder
import app.feed.ui.ContentPairLambda
import material.Dimens
import material.EntryLayout
import material.Sizes
import material.SlotLambda
import material.Spacing
import material.Surfaces
import material.TypographyTokens
import measure.LayoutComposables
import modifiers.ModifierExtensions
import navgraph.NavHosts
import navhost.NavOwners
import navigation.BackStackEntry
import navigation.RouteController
import node.NodeOps
import node.NodeOwner
import app.eventdetail.ComposeUtils
import runtime.ComposerConstants
import runtime.ObservedValue
import runtime.SlotComposer
import scroll.ScrollPosition
import selection.EditorController
import state.SaveableHolder
import textinput.TextFieldLayouts
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import unit.Direction
import unit.PixelDensity
import unit.SizeConstraints
import widgets.ListUtils

class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores its arguments out of order: trailing becomes first, body becomes second and content
     * becomes third, with kind 6. This is the shape the kind 6 branch reads: it null-checks first
     * and third and invokes second.
     */
    constructor(
        content: Function2<*, *, *>,
        trailing: Function2<*, *, *>,
        body: ContentLambda
    ) : this(trailing, body, content, 6)

    constructor(
        first: Any?,
        second: Any?,
        third: Function<*>,
        mask: Int,
        kind: Int
    ) : this(first, second, third, kind)

    /**
     * Swaps the last two arguments into second and third. This matches kind 8, which reads second
     * as a Function3 and third as a Function2.
     */
    constructor(
        first: ContentLambda,
        third: Function2<*, *, *>,
        second: Function3<*, *, *, *>,
        kind: Int
    ) : this(first, second, third, kind)

    /**
     * Returns Unit for every composable kind. The grid kind returns a ScrollInfo, or null after
     * the illegal-state call. p1 and p2 change meaning with kind, as each branch shows.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These four shared values are fetched once before the switch, whether or not the chosen
        // branch uses them.
        val columnScope = VerticalScope.instance
        val startAlignment = Alignments.start
        val topStart = Alignments.topStart
        val modifierRoot = ModifierRoot.empty
        when (kind) {
            0 -> {
                val c = p1 as SlotComposer
                // When the low two bits of the change flags equal 2 and the composer reports it
                // can skip, the previous output is kept and none of the body runs.
                if ((((p2 as Number).toInt() and 3) == 2 && c.isSkipping())) {
                    c.skipToGroupEnd()
                } else {
                    // Forwards the captured view, row content and content lambda with flags 0.
                    LocalsProvider.provideViewLocals(
                        first as HoverView,
                        second as RowContent,
                        third as Function2<*, *, *>,
                        c,
                        0
                    )
                }
            }
            1 -> {
                val c = p1 as SlotComposer
                // No skip check is made here, so the forwarding call runs on every invocation,
                // with flags built by ComposeUtils.changedFlags. The other forwarding kinds behave
                // the same way.
                LocalsProvider.provideOwnerLocals(
                    first as NodeOwner,
                    second as RowContent,
                    third as Function2<*, *, *>,
                    c,
                    ComposeUtils.changedFlags(1)
                )
            }
            2 -> {
                val c = p1 as SlotComposer
                TextFieldLayouts.decoration(
                    first as UiModifier,
                    second as EditorController,
                    third as ContentLambda,
                    c,
                    ComposeUtils.changedFlags(385)
                )
            }
            3 -> {
                val c = p1 as SlotComposer
                Surfaces.surface(
                    first as ContentLambda,
                    second as UiModifier,
                    third as ContentLambda,
                    c,
                    ComposeUtils.changedFlags(391)
                )
            }
            4 -> {
                val c = p1 as SlotComposer
                if ((((p2 as Number).toInt() and 3) == 2 && c.isSkipping())) {
                    c.skipToGroupEnd()
                } else {
                    // Builds a column spaced with spaceBetween. The column holds a weighted box
                    // for leading and an end-aligned box for content and trailing. Nodes open and
                    // close strictly nested, so both inner boxes must end before the outer column
                    // ends.
                    val arrangement = Arrangements.spaceBetween
                    val leading = first as ContentLambda
                    val content = third as Function2<*, *, *>
                    val trailing = second as ContentLambda

                    // Outer column node
                    val columnPolicy = ColumnPolicies.columnPolicy(arrangement, startAlignment, c, 6)
                    // Key hash, locals and the materialized modifier are read before
                    // startReusableNode. They are written into the node only after it is created
                    // or reused.
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(modifierRoot, c)
                    val construct = NodeOps.constructNode
                    // startReusableNode must come before createNode or useNode. While inserting, a
                    // new node is built with the constructor; otherwise the existing node at this
                    // position is reused.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeUtils.setNodeValue(columnPolicy, setMeasurePolicy, c)
                    val setLocals = NodeOps.setLocals
                    ComposeUtils.setNodeValue(locals, setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on first insert or when the remembered value
                    // differs, so unchanged nodes are not rewritten on each pass.
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUtils.setNodeValue(columnModifier, setModifier, c)

                    // The weight element is chained onto modifierRoot and also materialized
                    // directly as the weighted box's modifier.
                    val partialModifier: LayoutWeightElement?
                    if (1.0f > 0.0) {
                        partialModifier = LayoutWeightElement(1.0f, false)
                        modifierRoot.chain(partialModifier)
                    } else {
                        Preconditions.throwIllegalArgument("invalid weight 1.0; must be greater than zero")
                        partialModifier = null
                    }

                    // Weighted box holding the leading content
                    val weightedPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val weightedKeyHash = c.compoundKeyHash
                    val weightedLocals = c.currentLocals()
                    val weightedModifier = ModifierMaterializer.materialize(partialModifier, c)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    ComposeUtils.setNodeValue(weightedPolicy, setMeasurePolicy, c)
                    ComposeUtils.setNodeValue(weightedLocals, setLocals, c)
                    if (c.inserting || c.rememberedValue() != weightedKeyHash) {
                        com.google.protobuf.d0_2.s(weightedKeyHash, c, weightedKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(weightedModifier, setModifier, c)
                    // leading is composed inside the weighted box with the column scope, before
                    // end(true) closes that box.
                    leading.invoke(columnScope, c, 6)
                    // Closes only the weighted box; the outer column stays open for the aligned
                    // box.
                    c.end(true)

                    // Aligned box holding the trailing content
                    val alignedModifier = androidx.compose.foundation.layout.a_2.j(
                        columnScope.align(modifierRoot, Alignments.end),
                        Sizes.iconBox
                    )
                    val alignedPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val alignedKeyHash = c.compoundKeyHash
                    val alignedLocals = c.currentLocals()
                    val alignedMaterialized = ModifierMaterializer.materialize(alignedModifier, c)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    ComposeUtils.setNodeValue(alignedPolicy, setMeasurePolicy, c)
                    ComposeUtils.setNodeValue(alignedLocals, setLocals, c)
                    if (c.inserting || c.rememberedValue() != alignedKeyHash) {
                        com.google.protobuf.d0_2.s(alignedKeyHash, c, alignedKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(alignedMaterialized, setModifier, c)
                    val iconSize = IconDefaults.size
                    // content and trailing go into a remembered SlotLambda, which is rendered with
                    // colour token 26 and typography token 10.
                    ListUtils.styledContent(
                        ColorTokens.color(26, c),
                        TypographyTokens.style(10, c),
                        ContentLambdas.remember(642347978, SlotLambda(content, trailing, 3), c),
                        c,
                        384
                    )
                    // Two ends are needed here: the first closes the aligned box and the second
                    // closes the column opened at the start of this branch.
                    c.end(true)
                    c.end(true)
                }
            }
            5 -> {
                val c = p1 as SlotComposer
                if ((((p2 as Number).toInt() and 3) == 2 && c.isSkipping())) {
                    c.skipToGroupEnd()
                } else {
                    // Emits one top-arranged column. Its modifier starts from first, gains
                    // Spacing.minHeight and further layout steps, and finally takes the scroll
                    // position from second. content is composed inside it with the column scope.
                    val textMod = ModifierExtensions.withScroll(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.m(first as UiModifier, 0.0f, Spacing.minHeight, 1)
                        ),
                        second as ScrollPosition
                    )
                    val content = third as ContentLambda
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, c, 0)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = ModifierMaterializer.materialize(textMod, c)
                    val construct = NodeOps.constructNode
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    ComposeUtils.setNodeValue(columnPolicy, NodeOps.setMeasurePolicy, c)
                    ComposeUtils.setNodeValue(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(materialized, NodeOps.setModifier, c)
                    content.invoke(columnScope, c, 6)
                    c.end(true)
                }
            }
            6 -> {
                val c = p1 as SlotComposer
                if ((((p2 as Number).toInt() and 3) == 2 && c.isSkipping())) {
                    c.skipToGroupEnd()
                } else {
                    // Horizontal inset only on the sides that have neighbouring content
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        FillModifiers.fillWidth(1.0f),
                        if ((third as Function2<*, *, *>?) != null) Spacing.horizontalInset else 0f,
                        0.0f,
                        if ((first as Function2<*, *, *>?) != null) Spacing.horizontalInset else 0f,
                        0.0f,
                        10
                    )
                    val content = second as ContentLambda
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = ModifierMaterializer.materialize(padded, c)
                    val construct = NodeOps.constructNode
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    ComposeUtils.setNodeValue(boxPolicy, NodeOps.setMeasurePolicy, c)
                    ComposeUtils.setNodeValue(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(materialized, NodeOps.setModifier, c)
                    // Here content is called with no scope, as a plain two-argument content
                    // lambda, unlike kinds 4 and 5.
                    content.invoke(c, 0)
                    c.end(true)
                }
            }
            7 -> {
                val c = p1 as SlotComposer
                EntryLayout.render(
                    first as ContentHolder,
                    second as UiModifier,
                    third as Function3<*, *, *, *>,
                    c,
                    ComposeUtils.changedFlags(7)
                )
            }
            8 -> {
                val c = p1 as SlotComposer
                // Reads first as the leading content, second as a Function3 and third as a
                // Function2, matching the third constructor.
                val i = (p2 as Number).toInt()
                val mod = second as Function3<*, *, *, *>
                val composable = third as Function2<*, *, *>
                val leading = first as ContentLambda
                if ((i and 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    val sizes = androidx.compose.foundation.layout.c_2.f(modifierRoot, 1.0f)
                    // Uses the non-short-circuit or, so all three changed calls run on every pass.
                    // Stopping at the first true result would skip the later calls and leave the
                    // composer's recorded comparisons out of step.
                    val invalid = c.changed(leading) or c.changed(composable) or c.changed(mod)
                    var measure = c.rememberedValue()
                    // The measure lambda is rebuilt only when an input changed or nothing is
                    // remembered yet. It is then stored for the next pass.
                    if (invalid || measure == ComposerConstants.empty) {
                        measure = ContentPairLambda(leading, composable, mod)
                        c.updateRememberedValue(measure)
                    }
                    // The remembered ContentPairLambda becomes the measure function handed to the
                    // layout.
                    LayoutComposables.layout(sizes, measure as Function2<*, *, *>, c, 6, 0)
                }
            }
            9 -> {
                val c = p1 as SlotComposer
                LifecycleEffects.onEvent(
                    first as androidx.lifecycle.u_2,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    c,
                    ComposeUtils.changedFlags(1)
                )
            }
            10 -> {
                val c = p1 as SlotComposer
                if ((((p2 as Number).toInt() and 3) == 2 && c.isSkipping())) {
                    c.skipToGroupEnd()
                } else {
                    // Tags the modifier with Container, then adds drawing built from first's value
                    // and the insets in second. content is composed inside a box whose policy is
                    // created with true.
                    val tagged = androidx.compose.ui.layout.a_2.c(modifierRoot, "Container")
                    // The reference points at the value getter of the ObservedValue instance in
                    // first, rather than at one value read now.
                    val valueRef = PropertyRef(
                        0,
                        1,
                        ObservedValue::class.java,
                        first as ObservedValue,
                        "value",
                        "getValue()Ljava/lang/Object;"
                    )
                    val insets = second as Insets
                    val baseSize = Dimens.base
                    val drawn = androidx.compose.ui.draw.a_2.c(tagged, DrawLambda(27, valueRef, insets))
                    val content = third as ContentLambda
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, true)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = ModifierMaterializer.materialize(drawn, c)
                    val construct = NodeOps.constructNode
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(construct)
                    } else {
                        c.useNode()
                    }
                    ComposeUtils.setNodeValue(boxPolicy, NodeOps.setMeasurePolicy, c)
                    ComposeUtils.setNodeValue(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(materialized, NodeOps.setModifier, c)
                    content.invoke(c, 0)
                    c.end(true)
                }
            }
            11 -> {
                val c = p1 as SlotComposer
                NavOwners.provide(
                    first as BackStackEntry,
                    second as SaveableHolder,
                    third as ContentLambda,
                    c,
                    ComposeUtils.changedFlags(457)
                )
            }
            12 -> {
                val c = p1 as SlotComposer
                NavHosts.host(
                    first as RouteController,
                    second as UiModifier,
                    third as Function1<*, *>,
                    c,
                    ComposeUtils.changedFlags(1)
                )
            }
            else -> {
                // Splits the available width into equally sized grid columns
                val density = p1 as PixelDensity
                // The packed constraints give maxWidth. Int.MAX_VALUE marks an unbounded width,
                // which goes to the illegal-state call instead of sizing columns.
                val constraints = (p2 as SizeConstraints).packed
                val setup = first as Insets
                if (SizeConstraints.maxWidth(constraints) != Int.MAX_VALUE) {
                    val layoutDir = Direction.Ltr
                    // The start and end paddings of the insets are resolved for left-to-right
                    // direction, added together, and rounded to pixels before being subtracted
                    // from maxWidth.
                    val startPadding = androidx.compose.foundation.layout.a_2.f(setup, layoutDir)
                    val sumMargins = androidx.compose.foundation.layout.a_2.e(setup, layoutDir) + startPadding
                    val maxWidth = SizeConstraints.maxWidth(constraints)
                    val availableWidth = maxWidth - density.roundToPx(sumMargins)

                    val spanCount = second as SpanCount
                    val content2 = third as ArrangementSpacing
                    val gridWidth = spanCount.count
                    val hSpace = density.roundToPx(content2.size())
                    val numSpaces = gridWidth - 1
                    // Example: availableWidth 1000 with three columns and 10 px spacing gives 2
                    // gaps and remainingWidth 980. That yields baseSize 326 and remainder 2, so
                    // the sizes become 327, 327 and 326, which sum to 980.
                    val remainingWidth = availableWidth - numSpaces * hSpace
                    val baseSize = remainingWidth / gridWidth
                    val remainder = remainingWidth % gridWidth
                    val items = ArrayList<Int>(gridWidth)
                    var idx = 0
                    while (idx < gridWidth) {
                        // The first remainder columns each get one extra pixel, so the sizes add
                        // up exactly to remainingWidth.
                        items.add((if (idx < remainder) 1 else 0) + baseSize)
                        idx++
                    }
                    val sizesArray = CollectionUtils.toIntArray(items)
                    val positionsArray = IntArray(sizesArray.size)
                    // arrange writes each column's offset into positionsArray from the sizes and
                    // spacing, across availableWidth in left-to-right direction.
                    content2.arrange(density, availableWidth, sizesArray, layoutDir, positionsArray)
                    // The returned ScrollInfo carries both arrays, each with one entry per column.
                    return ScrollInfo(0).also {
                        it.sizes = sizesArray
                        it.positions = positionsArray
                    }
                } else {
                    Preconditions.throwIllegalState("LazyVerticalGrid's width should be bound by parent.")
                    return null
                }
            }
        }
        // Every composable kind falls through to here and returns Unit.
        return Unit
    }
}
