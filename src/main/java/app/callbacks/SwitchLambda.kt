/*
 * Packs many unrelated two-argument callbacks into one class, chosen by kind, with target holding
 * the object each branch works on. Some branches are render calls that pass fixed changed flags.
 * Others are state savers, snapshot-change observers that queue work or wake a waiter, modifier
 * folding, gesture handlers that launch coroutines, sheet anchor setup and alignment helpers. Any
 * kind above 28 treats target as a list of content lambdas and emits one reusable node for each.
 */
package app.callbacks

import android.graphics.RectF
import app.anchors.AnchorSet
import app.anchors.AnchorsBuilder
import app.channels.ChangeFlow
import app.channels.SendResults
import app.coroutines.CoroutineLauncher
import app.coroutines.PendingContinuation
import app.editing.EditorController
import app.editor.DragHandler
import app.editor.EditorScreens
import app.editor.EditorSheet
import net.renvanix.Logger
import app.factory.ChannelFactory
import app.geometry.PointOffset
import app.graphics.ColorFactory
import app.graphics.DrawCanvas
import app.images.ImageDeleter
import app.layers.DrawLayer
import app.layout.PaddingContent
import app.lists.ListHelpers
import app.mathutil.OffsetMath
import app.modifiers.Alignment2
import app.modifiers.BoxAligner
import app.modifiers.ComposedElement
import app.modifiers.EmptyModifier
import app.modifiers.ModifierElement
import app.modifiers.ModifierFactory
import app.modifiers.UiModifier
import app.modifiers.VerticalAligner
import app.nodes.ComposeNodeFactory
import app.nodes.ComposeNodeKeys
import app.nodes.ModifierCompanion
import app.nodes.NodeLookup
import app.nodes.UiNodeKeys
import app.packing.ResourceResolver
import app.panels.Handler
import app.panels.PaddingModifiers
import app.platform.ColumnContent
import app.platform.ComposeGroupMarker
import app.platform.ComposeUi
import app.pointer.LayoutScope
import app.eventdetail.ComposeUtils
import app.runtime.ConcertErrorState
import app.runtime.MutableValue
import androidx.compose.runtime.Recomposer
import app.eventdetail.RememberUtils
import app.runtime.UiComposer
import app.registry.StatePolicy
import app.registry.StateValue
import app.screens.ButtonLambda
import app.lambdas.PopupState
import app.scrolling.DragDelta
import app.scrolling.DragEventLoop
import app.scrolling.ScrollGestureNode
import app.scrolling.ScrollingScope
import app.scrolling.ZoomNode
import app.scrolling.ZoomTask
import app.selection.SelectionHolder
import app.feed.ui.AnimationState
import app.sheets.BottomSheetController
import app.sheets.FirestoreFeedTask
import app.sheets.SaveEventContinuation
import app.sheets.TapGestureNode
import app.sheets.TapSupport
import app.sheets.UpdateRatingContinuation
import app.snapshots.DerivedValue
import app.snapshots.ObserverRegistry
import app.snapshots.SnapshotHandle
import app.snapshots.SnapshotValue
import app.support.KeyHashUpdater
import app.transitions.ExitPhase
import app.transitions.VisibilityNode
import app.units.Direction
import app.units.PackedSize
import app.units.ResourceFactory
import app.units.SizeLimits
import app.util.CollectionHelpers
import app.wrappers.WrappedSet
import kotlin.jvm.internal.Lambda

internal class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Wraps a plain function as kind 1, the list saver.
     */
    constructor(f: Function2<*, *, *>) : this(f, 1)

    /**
     * flags is accepted but ignored; only target and kind are kept.
     */
    constructor(target: Any?, flags: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: the scope is only type-checked. The integer is passed through
                // pager.coercePage, and the result becomes scrollTargetPage.
                p1 as ScrollingScope
                val delta = (p2 as Number).toInt()
                val pager = target as PagerController
                val current = pager.coercePage(delta)
                pager.scrollTargetPage.intValue = current
                return Unit
            }
            1 -> {
                val registry = p1 as StateValue
                // Kind 1: target builds the list from the registry and the value; with a
                // saveRegistry present, each non-null item must pass canBeSaved, and nulls are
                // skipped in the check.
                val list = (target as (Any?, Any?) -> Any?).invoke(registry, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val saveable = registry.saveRegistry
                        if (saveable != null && !saveable.canBeSaved(item)) {
                            Logger.fail("item can't be saved")
                            return null
                        }
                    }
                }
                // Returns a copy, so later changes to the produced list do not reach what was
                // saved; an empty list gives null. Example: [a, null] passes the check and saves
                // as [a, null].
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            2 -> {
                val outerRegistry = p1 as StateValue
                val state = p2 as MutableValue
                // Kind 2: only SnapshotValue states can be saved; their value goes through the
                // StatePolicy saver.
                if (state is SnapshotValue) {
                    val valueProvider = target as StatePolicy
                    val savedValue = valueProvider.save(outerRegistry, state.value)
                    // A null from the saver means nothing is saved and the branch returns null;
                    // otherwise a new state is built from the saved value with the original
                    // policy.
                    if (savedValue != null) {
                        val policy = state.policy
                        return ComposeUtils.createState(savedValue, policy)
                    }
                } else {
                    Logger.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                return null
            }
            3 -> {
                // Kinds 3, 4, 8, 12, 16 and 19 ignore the incoming changed int and render target
                // with changedFlags(1).
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as ButtonLambda).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            4 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as PopupState).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            5 -> {
                // Kind 5: merges newly changed objects into pendingChanges without a lock,
                // retrying the compare-and-set whenever another thread replaced the holder between
                // get and set.
                val newValues = p1 as Set<*>
                p2 as SnapshotHandle
                val reg = target as ObserverRegistry
                val holder = reg.pendingChanges
                var prev: Any?
                var next: Collection<*>
                do {
                    prev = holder.get()
                    // Empty holder: store the new set itself. A single earlier Set: combine both
                    // sets into a list. An earlier List: join the new values with it. Any other
                    // type is reported and thrown.
                    next = if (prev == null) {
                        newValues
                    } else if (prev is Set<*>) {
                        CollectionHelpers.listOfItems(arrayOf<Set<*>>(prev, newValues)) as Collection<*>
                    } else {
                        if (prev !is List<*>) {
                            RememberUtils.reportError("Unexpected notification")
                            throw NullPointerException()
                        }
                        ListHelpers.concat(CollectionHelpers.asList(newValues) as Iterable<*>, prev)
                    }
                } while (!holder.compareAndSet(prev, next))
                // Posts a kind 6 TaskLambda through onChangedExecutor only when drain reports
                // true.
                if (ObserverRegistry.drain(reg)) {
                    (reg.onChangedExecutor as (Any?) -> Any?).invoke(TaskLambda(reg, 6))
                }
                return Unit
            }
            6 -> {
                // Kind 6: draws only for an attached node, reading under the onLayerCommit key so
                // those reads are observed; drawSkipped records whether this pass drew.
                val canvas = p1 as DrawCanvas
                val layer = p2 as DrawLayer
                val factory = target as ComposeNodeFactory
                val node = factory.layoutNode
                if (node.isAttached()) {
                    val observer = (ModifierCompanion.requireOwner(node) as ComposeUi).snapshotObserver
                    observer.observeReads(factory, ComposeNodeKeys.onLayerCommit, DrawLayerLambda(factory, canvas, layer, 3))
                    factory.drawSkipped = false
                } else {
                    factory.drawSkipped = true
                }
                return Unit
            }
            7 -> {
                val ui = p1 as UiComposer
                // Kind 7: when the low two bits of the changed int equal 2 and the composer is
                // skipping, the whole group is skipped; otherwise target renders with flags 0.
                if (((p2 as Number).toInt() and 3) == 2 && ui.isSkipping()) {
                    ui.skipToGroupEnd()
                } else {
                    (target as ComposeGroupMarker).render(0, ui)
                }
                return Unit
            }
            8 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as ColumnContent).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            9 -> {
                // Kind 9: a fold step that joins modifiers. A ComposedElement is first expanded by
                // calling its factory with EmptyModifier, the composer and 0, and the result is
                // materialized; other elements are joined as they are.
                val outer = p1 as UiModifier
                var inner: UiModifier = p2 as ModifierElement
                val composer = target as UiComposer
                if (inner is ComposedElement) {
                    val lambda = inner.factory as (Any?, Any?, Any?) -> Any?
                    inner = ModifierFactory.materialize(
                        lambda.invoke(EmptyModifier.instance, composer, 0) as UiModifier,
                        composer,
                    )
                }
                return outer.then(inner)
            }
            10 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                // Kind 10 renders the editor screen with target as its controller.
                EditorScreens.editor(target as EditorController, ui, ComposeUtils.changedFlags(1))
                return Unit
            }
            11 -> {
                p1 as LayoutScope
                // Kind 11: the scope is only type-checked, and the packed offset goes straight to
                // the drag handler.
                val packed = (p2 as PointOffset).packedValue
                (target as DragHandler).onDrag(packed)
                return Unit
            }
            12 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as EditorSheet).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            13 -> {
                // Kind 13: both rectangles are converted, then compared by the ImageDeleter's own
                // kind.
                val ownerStart = p1 as RectF
                val newH = p2 as RectF
                val rect = target as ImageDeleter
                val a = ColorFactory.toRect(ownerStart)
                val b = ColorFactory.toRect(newH)
                // Kind 14 asks whether the rectangles overlap; any other kind asks whether the
                // second contains the first's center. Example: (0,0,10,10) against (4,4,20,20)
                // overlaps, and the center (5,5) lies inside.
                return when (rect.kind) {
                    14 -> a.overlaps(b)
                    else -> b.contains(a.center())
                }
            }
            14 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                // The handler panel gets changedFlags(9), not the 1 used by the other render
                // kinds.
                PaddingModifiers.handlerPanel(target as Handler, ui, ComposeUtils.changedFlags(9))
                return Unit
            }
            15 -> {
                p1 as LayoutScope
                val dl = (p2 as PointOffset).packedValue
                val home = target as TapGestureNode
                // Kind 15: the feed task is launched before the press is handled; launch does not
                // wait for it.
                CoroutineLauncher.launch(home.coroutineScope(), null, FirestoreFeedTask(home, dl, null, 0), 3)
                TapSupport.handleTap(
                    home.pressState,
                    home.pressCallback,
                    home.pressSource,
                    NodeLookup.requireLayoutNode(home).compositionLocals.valueOf(TapSupport.settingsLocal),
                    home.pressOptions,
                )
                return Unit
            }
            16 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as UpdateRatingContinuation).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            17 -> {
                // Kind 17: computes the sheet's anchors for the given size and limits and the
                // state it should settle in.
                val size = (p1 as PackedSize).packed
                val limits = (p2 as SizeLimits).value
                // Starts as Hidden; this is kept when the current ordinal is 0 or when neither
                // preferred anchor exists.
                var end = AnimationState.Hidden
                val maxHeight = SizeLimits.maxHeight(limits)
                val sheet = target as BottomSheetController
                // The anchors come from this builder step, which gets maxHeight, the packed size
                // and the sheet and fills anchorMap.
                val recipe = SaveEventContinuation(maxHeight, size, sheet)
                val builder = AnchorsBuilder()
                val anchorMap = LinkedHashMap<Any?, Any?>()
                builder.anchors = anchorMap
                recipe.invoke(builder)
                val anchors = AnchorSet(anchorMap)
                val ordinal = (sheet.draggable.currentValue.value as AnimationState).ordinal
                if (ordinal != 0) {
                    // Ordinals other than 0, 1 or 2 fail with no branch.
                    if (ordinal != 1 && ordinal != 2) {
                        Logger.failNoBranch()
                        return null
                    }
                    // Prefer the partially expanded anchor, then the expanded one.
                    var candidate = AnimationState.PartiallyExpanded
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = AnimationState.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            end = candidate
                        }
                    } else {
                        end = candidate
                    }
                }
                // Example: with ordinal 1 and only Expanded and Hidden anchors, end is Expanded.
                return Pair(anchors, end)
            }
            18 -> {
                val from = p1 as ExitPhase
                val to = p2 as ExitPhase
                val postExit = ExitPhase.PostExit
                // Kind 18: true only when both phases are PostExit and the node's config does not
                // set keepAlive.
                return from == postExit && to == postExit && !(target as VisibilityNode).config.keepAlive
            }
            19 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                (target as PaddingContent).render(ComposeUtils.changedFlags(1), ui)
                return Unit
            }
            20 -> {
                // Kind 20: under stateLock, queues changed objects for recomposition once the
                // state compares at or above Idle.
                val objects2 = p1 as Set<*>
                p2 as SnapshotHandle
                val recomposer = target as ConcertErrorState
                var continuation: Any? = null
                synchronized(recomposer.stateLock) {
                    if ((recomposer.state.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val pending = recomposer.pendingInvalidations
                        // WrappedSet is read straight from its backing arrays rather than through
                        // an iterator.
                        if (objects2 is WrappedSet) {
                            val storage = objects2.storage
                            val elements = storage.elements
                            val metadata = storage.metadata
                            // Last metadata group index; for a metadata array of 3 words, the
                            // groups walked are 0 and 1.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walk the occupied slots of the set's open-addressed table.
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // 8 slots per group except the last: for i < lastIndex the
                                        // shifted value is 0, so count is 8, while at i ==
                                        // lastIndex it is 1, so count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only slots whose low metadata byte is below 128 are
                                            // read as elements.
                                            if ((word and 0xffL) < 128L) {
                                                // Group i, slot j maps to element index i*8 + j; for
                                                // example group 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                // A DerivedValue is queued only if it is read in
                                                // with 1; every other element is queued.
                                                if (element !is DerivedValue || element.`isReadIn_h_f27i8$runtime_release`(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            // Shifts the next slot's metadata byte into the low 8
                                            // bits.
                                            word = word shr 8
                                        }
                                        // A short group can only be the last one, so the walk
                                        // stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Other sets apply the same DerivedValue filter through normal
                            // iteration.
                            for (element in objects2) {
                                if (element is DerivedValue && !element.`isReadIn_h_f27i8$runtime_release`(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        // Taken under the lock, so the state checked above and the continuation
                        // match.
                        continuation = recomposer.deriveContinuation()
                    }
                }
                // Resumed only after stateLock is released, so the resumed code does not run while
                // the lock is held.
                if (continuation != null) {
                    (continuation as PendingContinuation).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            21 -> {
                // Kind 21: offers the whole set to the ChangeFlow at most once, as soon as one
                // element qualifies; that is, it is not a DerivedValue, or it is one read in with
                // 4.
                val om = p1 as Set<*>
                p2 as SnapshotHandle
                if (om is WrappedSet) {
                    val storage = om.storage
                    val elements = storage.elements
                    val metadata = storage.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walk the occupied slots of the set's open-addressed table.
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The first qualifying element offers the set and returns,
                                        // so the rest are not checked.
                                        if (element !is DerivedValue || element.`isReadIn_h_f27i8$runtime_release`(4)) {
                                            (target as ChangeFlow).offer(om)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                val iterable = om as Iterable<*>
                // An empty collection returns at once without creating an iterator.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        // A DerivedValue not read in with 4 is skipped; the loop breaks at the
                        // first element that qualifies, and running out of elements returns
                        // without offering.
                        if (element is DerivedValue && !element.`isReadIn_h_f27i8$runtime_release`(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                (target as ChangeFlow).offer(om)
                return Unit
            }
            22 -> {
                val scope = p1 as LayoutScope
                (p2 as PointOffset).packedValue
                (target as (Any?) -> Any?).invoke(PointOffset.wrap(scope.position))
                return Unit
            }
            23 -> {
                // Kind 23: drag input is accepted only when canDrag approves the scope.
                val control = p1 as LayoutScope
                val off = (p2 as PointOffset).packedValue
                val node = target as ScrollGestureNode
                if ((node.canDrag as (Any?) -> Any?).invoke(control) as Boolean) {
                    // channelStarted ensures that one event loop is launched for the node; the
                    // unlimited-capacity channel is created only if none exists yet.
                    if (!node.channelStarted) {
                        if (node.events == null) {
                            node.events = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        node.channelStarted = true
                        CoroutineLauncher.launch(node.coroutineScope(), null, DragEventLoop(node, null), 3)
                    }
                    val offset = control.position
                    val x1 = Math.signum(PointOffset.x(offset))
                    val x2 = Math.signum(PointOffset.y(offset))
                    // Each delta component is multiplied by the sign of the same position
                    // component and added to the position. Example: position (-3, 0) and delta (5,
                    // 4) give signs (-1, 0), scaled (-5, 0), result (-8, 0); a zero component
                    // drops that axis.
                    val clamped = PointOffset.offsetBy(offset, OffsetMath.pack(PointOffset.x(off) * x1, PointOffset.y(off) * x2))
                    // trySend does not suspend; its outcome is passed to SendResults.check.
                    val events = node.events
                    if (events != null) {
                        val event = DragDelta()
                        event.delta = clamped
                        SendResults.check(events.trySend(event))
                    }
                }
                return Unit
            }
            24 -> {
                // Kind 24: starts a ZoomTask with the two floats without waiting for it, and
                // always reports true.
                val maxScale = (p1 as Number).toFloat()
                val home = (p2 as Number).toFloat()
                val zoomNode = target as ZoomNode
                CoroutineLauncher.launch(zoomNode.coroutineScope(), null, ZoomTask(zoomNode, maxScale, home, null), 3)
                return true
            }
            25 -> {
                val ui = p1 as UiComposer
                (p2 as Number).toInt()
                // Kind 25 renders the selection panel with target as its holder and
                // changedFlags(1).
                PaddingModifiers.selectionPanel(target as SelectionHolder, ui, ComposeUtils.changedFlags(1))
                return Unit
            }
            26 -> {
                val size = (p1 as PackedSize).packed
                p2 as Direction
                // Kind 26: the vertical aligner gets the low 32 bits of the packed size, and the
                // result is packed as y with x set to 0.
                return ResourceFactory.wrap(
                    ResourceResolver.pack(0, (target as VerticalAligner).align(0, (size and 0xffffffffL).toInt())),
                )
            }
            27 -> {
                val size = (p1 as PackedSize).packed
                val direction = p2 as Direction
                // Kind 27: the box aligner places a zero size within the whole size, using the
                // direction.
                return ResourceFactory.wrap((target as BoxAligner).align(0L, size, direction))
            }
            28 -> {
                val size = (p1 as PackedSize).packed
                val direction = p2 as Direction
                // Kind 28: the aligner gets the high 32 bits of the packed size and the direction,
                // and the result is packed as x with y set to 0.
                return ResourceFactory.wrap(
                    ResourceResolver.pack((target as Alignment2).align(0, (size shr 32).toInt(), direction), 0),
                )
            }
            else -> {
                val spec = p1 as UiComposer
                // Default kind: the same skip test as kind 7; otherwise each lambda in target is
                // emitted inside its own reusable node.
                if (((p2 as Number).toInt() and 3) == 2 && spec.isSkipping()) {
                    spec.skipToGroupEnd()
                } else {
                    val composable = target as List<*>
                    val size = composable.size
                    for (index in 0 until size) {
                        val content = composable[index] as (Any?, Any?) -> Any?
                        val keyHash = spec.compoundKeyHash
                        val create = UiNodeKeys.create
                        // A new node is created while inserting; otherwise the existing node is
                        // reused.
                        spec.startReusableNode()
                        if (spec.inserting) {
                            spec.createNode(create)
                        } else {
                            spec.useNode()
                        }
                        val setKeyHash = UiNodeKeys.setCompositeKeyHash
                        // The key hash is written when inserting, or when the remembered value
                        // differs from the current compound key hash.
                        if (spec.inserting || spec.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, spec, keyHash, setKeyHash)
                        }
                        // Content runs inside the node started above, and endNode closes that node
                        // before the next item.
                        content.invoke(spec, 0)
                        spec.endNode(true)
                    }
                }
                return Unit
            }
        }
    }
}
