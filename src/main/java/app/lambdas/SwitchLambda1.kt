/*
 * Packs five captured values and a case index into a one-argument function whose invoke does one
 * of six jobs depending on that index. Only case 2 onward reads p1. Cases 0 and 1 add a popup view
 * to its window or register a sign-in result launcher, and each returns a DisposableResult that
 * targets what it set up. Case 2 draws a text cursor, case 3 fills an InputViewHolder, and case 4
 * flips a flag and starts a scroll. The last case picks the enter and exit transitions and the
 * stacking order for navigation entries. Each case casts the untyped captured fields, so they must
 * be stored in the order that case reads them.
 */
package app.lambdas

import android.graphics.Paint
import activity.LauncherHolder
import activity.ResultCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import material.PickerMetrics
import material.ScrollToIndexTask
import textfield.ColumnContent
import app.ui.ListSelectionHandler
import app.ui.TextFieldBundle
import node.FirestoreFeedTask
import node.LayoutNodeUtils
import platform.KeyboardController
import platform.PlatformLocals
import util.ListUtils
import text.CursorAnimation
import text.InputViewHolder
import text.NodeHolder
import geometry.LayoutBounds
import geometry.Sizes
import graphics.ColorFactory
import graphics.ImageSource
import typography.FontStyleFlags
import pc.f_2
import picker.ListState
import kotlin.ranges.IntRange
import input.AnnotatedString
import input.OffsetMapping
import input.ScopeProvider
import transition.EnterSpec
import transition.ExitSpec
import transition.LazyContentBuilder
import transition.TransitionSpec
import navigation.EntryArguments
import navhost.NavigationState
import registry.ResultRegistry
import units.LayoutDirection
import schedule.ScheduleSource
import icons.IconFactory
import auth.signin.SignInContract
import tasks.Launchers
import kotlin.Unit

class SwitchLambda1(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Takes key before contract, but stores contract in captured2 and key in captured3, which is
     * the order case 1 reads them in; the case index is fixed at 1.
     */
    constructor(
        holder: LauncherHolder,
        registry: ResultRegistry,
        key: String,
        contract: SignInContract,
        state: MutableState<Boolean>
    ) : this(holder, registry, contract, key, state, 1)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val popupView = this.captured0 as PopupHostView
                val windowManager = popupView.windowManager
                val layoutParams = popupView.layoutParams
                val onDismiss = this.captured1 as Function0<Unit>
                val options = this.captured2 as PopupOptions
                val tag = this.captured3 as String
                val layoutDirection = this.captured4 as LayoutDirection
                // The view is added to the window manager first and then updated with the same
                // four values that SwitchLambda0 case 0 passes to update on its own.
                windowManager.addView(popupView, layoutParams)
                popupView.update(onDismiss, options, tag, layoutDirection)

                // The returned result keeps the popup view as its target.
                val result = DisposableResult(1)
                result.target = popupView
                result
            }

            1 -> {
                val holder = this.captured0 as LauncherHolder
                val registry = this.captured1 as ResultRegistry
                val key = this.captured3 as String
                val contract = this.captured2 as SignInContract
                val state = this.captured4 as MutableState<Boolean>
                val callback = ResultCallback(0)
                callback.state = state

                // The callback holds the MutableState before registration, and the launcher that
                // registry.register returns for key is stored on the holder, which becomes the
                // result's target.
                holder.launcher = registry.register(key, contract, callback)
                val result = DisposableResult(6)
                result.target = holder
                result
            }

            2 -> {
                // drawContent runs first, so the cursor line is drawn after the field's own
                // content.
                val drawTask = p1 as FirestoreFeedTask
                drawTask.drawContent()

                val drawScope = drawTask.drawScope
                val cursorAnimation = this.captured0 as CursorAnimation
                val alphaState = cursorAnimation.alphaState
                // If this alpha is exactly 0, all geometry and paint work below is skipped and
                // nothing is drawn for the frame.
                val alpha = alphaState.getFloatValue()

                // Draws the cursor as a vertical line at the caret position
                if (alpha != 0f) {
                    val offsetMapping = this.captured1 as OffsetMapping
                    val value = this.captured2 as AnnotatedString
                    val bundle = this.captured3 as TextFieldBundle
                    val brush = this.captured4 as ImageSource?

                    val flags =
                        FontStyleFlags.defaultFlags
                    // The upper 32 bits of the packed selection Long are used as the text offset
                    // before mapping; for example, (5 shl 32) or 9 yields 5.
                    val offset = offsetMapping.mapOffset((value.selection shr 32).toInt())
                    val layout = bundle.getSelectionState()

                    // Without a selection layout the bounds are all zero, so the line collapses to
                    // a point at y = 0 and x = half the stroke width.
                    val bounds: LayoutBounds =
                        if (layout != null) layout.layoutResult.getCursorRect(offset) else LayoutBounds(0f, 0f, 0f, 0f)

                    val thickness = ColumnContent.cursorThickness
                    val strokeWidth = drawTask.toPx(thickness)

                    // Keeps the line inside the drawing width, never left of half the stroke
                    fun cursorX(
                        halfWidth: Float,
                    ): Float {
                        // With a 2 px stroke (halfWidth 1) and a 100 px wide scope, a left of 99.5
                        // gives 100.5, which is capped to 99, and a left of -3 gives -2, which is
                        // raised to 1; if the scope is narrower than the stroke, halfWidth is
                        // returned.
                        var x = bounds.left + halfWidth
                        val maxX = Sizes.width(drawScope.getSize()) - halfWidth
                        if (x > maxX) x = maxX
                        if (x < halfWidth) return halfWidth
                        return x
                    }

                    val startX = cursorX(strokeWidth / 2)
                    val endX = cursorX(strokeWidth / 2)
                    val top = bounds.top
                    val bottom = bounds.bottom
                    val start =
                        IconFactory.offsetOf(startX, top)
                    val end =
                        IconFactory.offsetOf(endX, bottom)

                    val canvas = drawScope.drawContext.canvas
                    // The paint is created once and cached on drawScope.strokePaint, so later
                    // frames reuse it and only touch properties whose current value differs.
                    var paint = drawScope.strokePaint
                    if (paint == null) {
                        paint = ColorFactory.createPaint()
                        paint.z(1)
                        drawScope.strokePaint = paint
                    }
                    // paint.c is cast to an Android Paint so that its current alpha, stroke width,
                    // miter limit and filter-bitmap flag can be read before any change is made.
                    val nativePaint = paint.c as Paint
                    // With a brush, the alpha and scope size go to brush.applyTo. Without one, the
                    // native alpha (0–255) is scaled to 0–1, so 128 gives about 0.502, and paint.p
                    // runs only when that value differs from the animated alpha.
                    if (brush != null) {
                        brush.applyTo(alpha, drawScope.getSize(), paint)
                    } else {
                        val currentAlpha = nativePaint.alpha / 255f
                        if (currentAlpha != alpha) {
                            paint.p(alpha)
                        }
                    }
                    val shader = paint.e
                    if (shader != null) {
                        paint.s(null)
                    }
                    if (paint.b != 3) {
                        paint.q(3)
                    }
                    val currentWidth = nativePaint.strokeWidth
                    if (currentWidth != strokeWidth) {
                        paint.y(strokeWidth)
                    }
                    val currentMiter = nativePaint.strokeMiter
                    // The miter limit is written directly to the native Paint, and only when it
                    // isn't already 4.
                    val miter = 4f
                    if (currentMiter != miter) {
                        nativePaint.strokeMiter = miter
                    }
                    if (paint.k() != 0) {
                        paint.w(0)
                    }
                    if (paint.l() != 0) {
                        paint.x(0)
                    }
                    val filter = paint.f
                    if (filter != null) {
                        paint.u(null)
                    }
                    val filterBitmap = nativePaint.isFilterBitmap
                    if (!filterBitmap) {
                        paint.t(1)
                    }
                    canvas.drawLine(start, end, paint)
                }

                Unit
            }

            3 -> {
                val holder = p1 as InputViewHolder
                val value = this.captured0 as AnnotatedString
                val nodeHolder = this.captured1 as NodeHolder
                val node = nodeHolder.node
                val scopeProvider = this.captured2 as ScopeProvider
                val selectionHandler = this.captured3 as ListSelectionHandler
                val onValueChange = this.captured4 as Function1<Any?, Any?>
                // Each captured value is copied onto the holder. When nodeHolder.node is null,
                // both states and the keyboard controller are set to null rather than left as they
                // were.
                holder.textValue = value
                holder.scopeProvider = scopeProvider
                holder.selectionHandler = selectionHandler
                holder.onValueChange = onValueChange
                holder.primaryState = node?.primaryState
                holder.secondaryState = node?.secondaryState
                holder.keyboardController = (node?.let {
                    // The keyboard controller is read from the node through
                    // PlatformLocals.keyboardController.
                    LayoutNodeUtils.currentValueOf(it, PlatformLocals.keyboardController) as KeyboardController?
                })
                Unit
            }

            4 -> {
                val number = p1 as Number
                // toInt truncates a fractional Number, so 3.7 scrolls to index 3.
                val index = number.toInt()
                val toggle = this.captured1 as MutableState<Boolean>
                val spacing = PickerMetrics.spacing
                val toggled = !toggle.value
                // The toggle is flipped synchronously, before the scroll task is launched.
                toggle.value = toggled
                // Scrolls to the chosen index in the background
                val scope = this.captured0 as f_2
                val source = this.captured2 as ScheduleSource
                val range = this.captured3 as IntRange
                val listState = this.captured4 as ListState
                Launchers.launch(
                    scope,
                    null,
                    ScrollToIndexTask(source, index, range, listState, null),
                    3
                )
                Unit
            }
            else -> {
                val content = p1 as LazyContentBuilder
                val zIndexes = this.captured0 as MutableMap<Any?, Any?>
                val visibleEntries = (this.captured4 as State<List<Any?>>).value

                // Only an initial state found in the visible entries gets a computed transition;
                // any other gets ListUtils.combine of the no-op enter and exit specs, and zIndexes
                // is left untouched.
                if (visibleEntries.contains(content.getInitialState())) {
                    var zIndex = 0f
                    // zIndexes maps entry ids to their last stacking value; an id seen for the
                    // first time starts at 0f and is stored so later transitions build on it.
                    val stored = zIndexes[(content.getInitialState() as EntryArguments).id] as Float?
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndexes.put((content.getInitialState() as EntryArguments).id, 0f)
                    }

                    val initial = content.getInitialState() as EntryArguments
                    val target = content.getTargetState() as EntryArguments
                    // Moving to another entry lowers the stack order when popping, raises it otherwise
                    if (target.id != initial.id) {
                        val navigationState = this.captured1 as NavigationState
                        val popping = navigationState.isPopping.value
                        if (popping as Boolean) --zIndex else ++zIndex
                    }
                    // For example, with the initial id stored at 2f, moving to another id gives
                    // 3f, or 1f while popping, and a same-id transition keeps 2f; the value is
                    // stored under the target id.
                    zIndexes.put((content.getTargetState() as EntryArguments).id, zIndex)
                    val enterFactory = this.captured2 as Function1<Any?, Any?>
                    // Each factory is called with content and must return an EnterSpec or an
                    // ExitSpec, or the cast fails.
                    val enter = enterFactory(content) as EnterSpec
                    val exitFactory = this.captured3 as Function1<Any?, Any?>
                    val exit = exitFactory(content) as ExitSpec
                    TransitionSpec(enter, exit, zIndex, 8)
                } else {
                    ListUtils.combine(EnterSpec.none, ExitSpec.none)
                }
            }
        }
    }
}
