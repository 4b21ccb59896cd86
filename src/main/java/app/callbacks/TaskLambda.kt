/*
 * A zero-argument callback that dispatches on caseIndex and casts captured to the type that case
 * needs, so each caseIndex must be paired with a captured value of the matching type or the cast
 * throws. The cases range from small state updates (flipping a flag, clearing a reference,
 * cancelling a scope, invalidating nodes) to a full bitmap decode in case 24 and a child placement
 * pass in case 8. Case 0 reads back the list that EntryMapper builds, and any index outside 0..28
 * wraps a LatLng.
 */
package app.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.e1_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.y0_2
import app.animation.AnimationState
import app.coroutines.CoroutineScopes
import app.decode.BitmapRequest
import app.decode.DecodedImage
import app.decode.DensityBitmapSource
import app.decode.ErrorHolder
import app.decode.ImageStreamHolder
import app.decode.OrientationInfo
import app.decode.PaintHolder
import app.decode.SupportedMimeTypes
import net.renvanix.Logger
import app.dispatch.ActionHost
import app.dispatch.DeferredLayout
import app.dispatch.LayoutNode
import app.dispatch.LayoutNodeUtils
import app.dispatch.NodeLayoutState
import app.dispatch.ObserverNode
import app.exif.ExifReader
import app.input.InputHolder
import app.input.InputViewHolder
import app.io.BufferedSource
import app.io.InputStreamWrapper
import app.io.PeekSource
import app.lambdas.PopupState
import app.lambdas.SwitchLambda0
import app.holder2.NodeSnapshot
import app.locals.ObserverNodeHolder
import app.location.ActionSupplier
import app.location.LatLngHolder
import app.maps.EmptyMaps
import app.observers.ObserverEntry
import app.observers.ObserverRegistry
import app.player.JobHolder
import app.player.ReferenceHolder
import app.registry.LazyItemHolder
import app.registry.ModelProvider
import app.registry.StateValue
import app.resolution.ResourceResolver
import app.resources.ResourceFactory
import app.resources.ResourceRequest
import app.selection.SelectionHolder
import app.selection.SelectionTarget
import app.settings.ToggleController
import app.size.Size
import app.text.TextValue
import app.toggle.ToggleNode
import app.toggle.ToggleState
import t.MutableFlag
import t.NoneState
import app.ui.ScrollOffsetState
import app.ui.TextFieldBundle
import app.ui.compose.ConcertDetailState
import app.util.SizeUtils
import com.google.android.gms.auth.api.signin.internal.h_2
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * captured is the only input for whichever case caseIndex selects; the object holds no other
 * state, so each invoke works only from captured.
 */
class TaskLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns whatever the chosen case produces: Unit for side-effect cases, true for the two
     * selection cases, a DecodedImage or null for case 24, and for most others a value built from
     * or read out of captured.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {

            // Cases 28 and 27 just run the captured function and pass its result through.
            28 -> (captured as ActionSupplier).invoke()
            27 -> (captured as SwitchLambda0).invoke()
            26 -> {
                // Only schedules a redraw of the node; no state is changed here.
                LayoutNodeUtils.invalidateDraw(captured as ToggleNode)
                Unit
            }
            25 -> {
                // Inverts the boolean held in the flag, so successive calls alternate it: false
                // becomes true, and the next call makes it false again.
                val s = (captured as ToggleState).flag
                s.value = !s.value
                Unit
            }
            24 -> {
                // Decodes an image in up to three reads: a bounds-only decode and, when the EXIF
                // policy asks for it, an EXIF read, both on peeked copies, then the real decode
                // from bufferedSource itself.
                val request = captured as BitmapRequest
                val options = BitmapFactory.Options()
                val config = request.config
                val imageSource = request.source
                val rawSource = imageSource.source()
                val errorHolder = ErrorHolder()
                // errorHolder wraps the raw source and exposes an exception field, which is
                // checked and rethrown after each read pass.
                errorHolder.delegate = rawSource
                val bufferedSource = BufferedSource(errorHolder)
                // First pass only reads the bounds from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(InputStreamWrapper(BufferedSource(PeekSource(bufferedSource))), null, options)
                val boundsError = errorHolder.exception
                if (boundsError != null) {
                    throw boundsError
                }
                // Reset so the final decode produces pixels; the bounds pass has already filled
                // outWidth, outHeight, outMimeType and outConfig, which the code below relies on.
                options.inJustDecodeBounds = false
                PaintHolder.paint
                val outMimeType = options.outMimeType
                val exifPolicy = request.exifPolicy
                SupportedMimeTypes.types
                // Ordinal 0 never reads EXIF, 1 reads it only when the MIME type from the bounds
                // pass is in SupportedMimeTypes.types, and 2 always reads it; any other ordinal
                // reports an unmatched branch and returns null.
                val ordinal = exifPolicy.ordinal
                val orientation: OrientationInfo = when {
                    ordinal == 0 -> OrientationInfo.NONE
                    ordinal == 1 && (outMimeType == null || !SupportedMimeTypes.types.contains(outMimeType)) -> OrientationInfo.NONE
                    ordinal == 1 || ordinal == 2 -> {
                        ExifReader.isSupported
                        // A second peeked copy, so the EXIF read does not consume bytes the final
                        // decode still needs.
                        val exifStream = InputStreamWrapper(BufferedSource(PeekSource(bufferedSource)))
                        val streamHolder = ImageStreamHolder()
                        streamHolder.delegate = exifStream
                        streamHolder.availableBytes = 1073741824
                        val exif = ExifReader(streamHolder)
                        val exifOrientation = exif.orientation()
                        // EXIF orientations 2, 4, 5 and 7 include a mirror; degrees map 3 and 4 to
                        // 180, 5 and 8 to 270, 6 and 7 to 90, and everything else, including 1, to
                        // 0. For example, orientation 7 gives flipped true and 90 degrees.
                        val isFlipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                        val degrees = when (exif.orientation()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        OrientationInfo(isFlipped, degrees)
                    }
                    else -> {
                        Logger.reportNoWhenBranchMatched()
                        return null
                    }
                }
                val rotation = orientation.rotationDegrees
                val isFlipped = orientation.flipped
                // Checked again after the EXIF read, which also reads through errorHolder.
                val orientationError = errorHolder.exception
                if (orientationError != null) {
                    throw orientationError
                }
                options.inMutable = false
                val colorSpace = config.colorSpace
                val context = config.context
                val size = config.size
                // The colour space is set only when the config gives one; premultiplication always
                // follows the config.
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = config.premultiplied
                var bitmapConfig = config.config
                // The transform step below draws the decoded bitmap onto a Canvas backed by a new
                // bitmap of the same config, so when a flip or rotation is needed, a null or
                // HARDWARE config is replaced by ARGB_8888.
                if ((isFlipped || rotation > 0) && (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)) {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowed, an ARGB_8888 JPEG decode drops to
                // RGB_565, which uses two bytes per pixel instead of four.
                if (config.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val f16 = Bitmap.Config.RGBA_F16
                // If the bounds pass reported an RGBA_F16 source, F16 is kept unless HARDWARE was
                // requested; otherwise the config chosen above is used.
                options.inPreferredConfig = if (outConfig == f16 && bitmapConfig != Bitmap.Config.HARDWARE) f16 else bitmapConfig
                val metadata = imageSource.metadata()
                // For a source that reports its own density, with an ORIGINAL target size, scaling
                // is left to BitmapFactory's density conversion from the source density to the
                // display density, with no subsampling.
                if (metadata is DensityBitmapSource && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    // When the bounds pass gave no positive width or height, the image is decoded
                    // unsampled and unscaled (the two else branches below).
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 or 270 degrees the source axes are swapped, so the size is
                            // compared in the orientation the image will be shown in; for example,
                            // a 3000x4000 bitmap rotated 90 is treated as 4000x3000.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = config.scale
                            val original = Size.ORIGINAL
                            val dstWidth = if (size == original) srcWidth else SizeUtils.toPx(size.width, scale)
                            val dstHeight = if (size == original) srcHeight else SizeUtils.toPx(size.height, scale)
                            // Sample sizes are powers of two at or below the source-to-target
                            // ratio. Example: 4000x3000 into 1000x1000 gives highestOneBit(4)=4
                            // and highestOneBit(3)=2; scale ordinal 0 picks 2, ordinal 1 picks 4.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> {
                                    Logger.reportNoWhenBranchMatched()
                                    return null
                                }
                            }
                            // A target larger than the source makes the integer ratio 0,
                            // highestOneBit(0) is 0, and this clamp turns that into 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // This is the scale still needed after subsampling. Continuing the
                            // example with sample 2: widthScale is 1000/2000=0.5 and heightScale
                            // is 1000/1500≈0.667; ordinal 0 takes the max 0.667, ordinal 1 the min
                            // 0.5.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var f = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> {
                                    Logger.reportNoWhenBranchMatched()
                                    return null
                                }
                            }
                            // With allowInexactSize the decode never upscales; a factor above 1.0
                            // is capped, so inScaled becomes false.
                            if (config.allowInexactSize && f > 1.0) {
                                f = 1.0
                            }
                            val inScaled = f != 1.0
                            options.inScaled = inScaled
                            // BitmapFactory scales by inTargetDensity/inDensity, so the factor is
                            // written as a ratio of large integers to keep precision. For f=0.667,
                            // inDensity is Int.MAX_VALUE and inTargetDensity about two thirds of
                            // it; for f=2, inDensity is about half of Int.MAX_VALUE and the target
                            // is Int.MAX_VALUE.
                            if (inScaled) {
                                if (f > 1.0) {
                                    options.inDensity = (Integer.MAX_VALUE / f).roundToInt()
                                    options.inTargetDensity = Integer.MAX_VALUE
                                } else {
                                    options.inDensity = Integer.MAX_VALUE
                                    options.inTargetDensity = (Integer.MAX_VALUE * f).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The final decode reads bufferedSource from its start, since the earlier passes
                // only read peeked copies, and use closes it whether decoding returns or throws.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(InputStreamWrapper(bufferedSource), null, options)
                }
                val decodeError = errorHolder.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded != null) {
                    var bitmap: Bitmap = decoded
                    // Stamped with the display density, so the BitmapDrawable built below does not
                    // rescale it by a different density.
                    bitmap.density = context.resources.displayMetrics.densityDpi
                    if (isFlipped || rotation > 0) {
                        val matrix = Matrix()
                        // Flip and rotation are both applied about the bitmap centre, and the
                        // mapped bounds then give the shift back to the origin. For example, a
                        // 200x100 bitmap rotated 90 about (100,50) maps to left 50, top -50, so it
                        // is translated by (-50, 50) into a 100x200 bitmap.
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        val rotated: Bitmap = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(rotated).drawBitmap(bitmap, matrix, PaintHolder.paint)
                        // The decoded bitmap is recycled once it has been drawn; from here on only
                        // the transformed copy is used.
                        bitmap.recycle()
                        bitmap = rotated
                    }
                    val res2 = context.resources
                    val drawable = BitmapDrawable(res2, bitmap)
                    // sampled reports whether any subsampling or density scaling was applied,
                    // meaning the pixels differ from the full-size source.
                    val a = options.inSampleSize > 1 || options.inScaled
                    val image = DecodedImage()
                    image.drawable = drawable
                    image.sampled = a
                    return image
                }
                // A null bitmap with no recorded read error means the data could not be decoded;
                // this is reported through Logger, and if that returns, the case yields null.
                Logger.reportIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            23 -> {
                // Cases 23 and 22 do the same work on different holder types: they drop the
                // substitution, then invalidate semantics, measurement and draw so the node is
                // processed again without it; both return true.
                val s = (captured as SelectionTarget)
                s.substitution = null
                LayoutNodeUtils.invalidateSemantics(s)
                LayoutNodeUtils.invalidateMeasurement(s)
                LayoutNodeUtils.invalidateDraw(s)
                true
            }
            22 -> {
                val holder = captured as SelectionHolder
                holder.substitution = null
                LayoutNodeUtils.invalidateSemantics(holder)
                LayoutNodeUtils.invalidateMeasurement(holder)
                LayoutNodeUtils.invalidateDraw(holder)
                true
            }
            // Reads the request's value at the moment of invocation, not when the lambda was
            // created.
            21 -> (captured as ConcertDetailState).request.value
            // Passing false creates the connection as not a full editor.
            20 -> BaseInputConnection((captured as InputViewHolder).view, false)
            19 -> {
                // Looks up the InputMethodManager from the context of the holder's view each time
                // it runs.
                val holder = (captured as InputHolder)
                (holder.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            18 -> {
                val request = captured as ResourceRequest
                ResourceFactory.create(ResourceResolver.resolve(request.primary, request.secondary))
            }
            17 -> {
                ScrollOffsetState.Companion
                // Starts the scroll offset at 0 for the given animation state.
                ScrollOffsetState(captured as AnimationState, 0f)
            }
            16 -> (captured as TextFieldBundle).resolve()
            // Resets the flag's state to NoneState rather than to null.
            15 -> {
                (captured as MutableFlag).state.value = NoneState.INSTANCE
                Unit
            }
            // Returns captured unchanged once its type is checked; the cast fails if it is not a
            // TextValue.
            14 -> captured as TextValue
            13 -> {
                val ref = captured as ReferenceHolder
                ref.reference = null
                Unit
            }
            12 -> {
                val job = captured as JobHolder
                // Cancels the holder's scope with no cause.
                CoroutineScopes.cancel(job.scope, null)
                Unit
            }
            11 -> {
                val controller = captured as ToggleController
                // Passes the opposite of checked to onToggle but does not change checked here; the
                // callee decides whether the state changes.
                controller.onToggle.invoke(!controller.checked)
                Unit
            }
            10 -> {
                val w = (captured as ActionHost).wrappedBy
                // Does nothing when no wrapper is set.
                w?.invalidateLayer()
                Unit
            }
            9 -> {
                val state = captured as NodeLayoutState
                // Re-measures from the outer coordinator using the constraints stored on the
                // state.
                state.outerCoordinator().measure(state.measureConstraints)
                Unit
            }
            8 -> {
                // Places children and tracks which ones moved. Every child's place order is reset
                // to Int.MAX_VALUE before placeChildren, so afterwards a child still at
                // Int.MAX_VALUE was not placed in this pass, and one whose order differs from its
                // previous order changed drawing order.
                val scope = captured as DeferredLayout
                val layoutState = scope.layoutState
                val node = layoutState.node
                layoutState.nextChildPlaceOrder = 0
                val children = layoutState.node.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val pass = (content[i] as LayoutNode).layoutState.measurePass
                        pass.previousPlaceOrder = pass.placeOrder
                        pass.placeOrder = Int.MAX_VALUE
                        pass.placedByParent = false
                        // Usage 2 becomes 3 for the new pass; other usage values are left as they
                        // are.
                        if (pass.usage == 2) {
                            pass.usage = 3
                        }
                    } while (++i < childCount)
                }
                // Alignment-line usage is cleared before placement, so only lines read during this
                // placement count as used.
                val linesChildren = node.childrenVector()
                val linesCount = linesChildren.size
                if (linesCount > 0) {
                    val content = linesChildren.content
                    var i = 0
                    do {
                        (content[i] as LayoutNode).layoutState.measurePass.alignmentLines.usedInLayout = false
                    } while (++i < linesCount)
                }
                // Placing children assigns their new place orders; the reset loops above must run
                // first, or stale orders would be compared.
                scope.innerCoordinator().measureResult().placeChildren()
                val placedChildren = node.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var i = 0
                    do {
                        val child = content[i] as LayoutNode
                        // A changed order invalidates the parent's z-order and layer; a child left
                        // unplaced is also marked not placed.
                        if (child.layoutState.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateZOrder()
                            node.invalidateLayer()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measurePass.markNotPlaced()
                            }
                        }
                    } while (++i < placedCount)
                }
                // Saves this pass's alignment-line usage for comparison in the next pass.
                val finalChildren = node.childrenVector()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    var i = 0
                    do {
                        val lines = (content[i] as LayoutNode).layoutState.measurePass.alignmentLines
                        lines.previousUsedInLayout = lines.usedInLayout
                    } while (++i < finalCount)
                }
                Unit
            }
            7 -> {
                // Marks children dirty on the measure pass and, when a lookahead pass exists, on
                // that one too.
                val measurePass = (captured as LayoutNode).layoutState
                measurePass.measurePass.childrenDirty = true
                val scope = measurePass.lookaheadPass
                if (scope != null) {
                    scope.childrenDirty = true
                }
                Unit
            }
            6 -> {
                // Delivers pending changes to each observer under the observers lock. The
                // notifying flag keeps a nested call from re-entering delivery, and the outer loop
                // repeats for as long as ObserverRegistry.hasPendingChanges reports more.
                val registry = captured as ObserverRegistry
                do {
                    synchronized(registry.observers) {
                        if (!registry.notifying) {
                            registry.notifying = true
                            try {
                                val set = registry.observers
                                val count = set.size
                                if (count > 0) {
                                    var i = 0
                                    val entries = set.content
                                    do {
                                        val entry = entries[i] as ObserverEntry
                                        val pending = entry.pending
                                        val onChanged = entry.onChanged
                                        val elements = pending.elements
                                        val metadata = pending.metadata
                                        // Metadata is read in groups of 8 slots; lastIndex is the
                                        // last group to scan, and a metadata array shorter than 2
                                        // words leaves nothing to scan.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var index = 0
                                            while (true) {
                                                var slot = metadata[index]
                                                // Each metadata byte below 0x80 marks an occupied slot.
                                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                    // A full group scans 8 slots; at index == lastIndex
                                                    // the expression gives 7, since (0).inv() ushr 31 is
                                                    // 1, and a partial group ends the scan.
                                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                                    for (j in 0 until slotCount) {
                                                        if ((slot and 0xffL) < 128L) {
                                                            // The element index is the group index times 8 plus
                                                            // the slot within the group; for example, group 2
                                                            // slot 3 is element 19.
                                                            onChanged.invoke(elements[(index shl 3) + j])
                                                        }
                                                        // Shifts so the next slot's byte sits in the low 8
                                                        // bits.
                                                        slot = slot shr 8
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (index == lastIndex) {
                                                    break
                                                }
                                                index++
                                            }
                                        }
                                        // Each observer's pending set is emptied after delivery,
                                        // so the next round delivers only elements added since.
                                        pending.clear()
                                    } while (++i < count)
                                }
                            } finally {
                                // Always reset, even if an onChanged call throws, so later
                                // deliveries are not blocked.
                                registry.notifying = false
                            }
                        }
                    }
                } while (ObserverRegistry.hasPendingChanges(registry))
                Unit
            }
            5 -> {
                val owner = captured as y0_2
                h_2.c
                val factory = n0_2()
                (h_2(owner, factory).b as ModelProvider).get(q0_2::class, "androidx.lifecycle.internal.SavedStateHandlesVM") as q0_2
            }
            4 -> e1_2(captured as LazyItemHolder, EmptyMaps.INSTANCE)
            3 -> {
                // True only when the popup has parent coordinates, they are attached, and its
                // content size is known.
                val popup = captured as PopupState
                val s = PopupState.parentCoordinates(popup)
                (s != null && s.isAttached()) && popup.getPopupContentSize_bOM6tXw() != null
            }
            2 -> {
                // Collects every observer node affected by recent inserts and removals, then
                // updates each node once; the HashSet drops duplicates when several entries lead
                // to the same node.
                val holder = captured as ObserverNodeHolder
                val removedKeys = holder.removedKeys
                val removedNodes = holder.removedNodes
                val insertedKeys = holder.insertedKeys
                holder.invalidated = false
                val set = HashSet<ObserverNode>()
                val insertedNodes = holder.insertedNodes
                val insertedCount = insertedNodes.size
                if (insertedCount > 0) {
                    var i = 0
                    val content = insertedNodes.content
                    do {
                        val layoutNode = content[i] as LayoutNode
                        // insertedNodes and insertedKeys are parallel lists read at the same
                        // index; only nodes whose head is attached are visited.
                        val key = insertedKeys.content[i] as NodeSnapshot
                        val head = layoutNode.nodes.head
                        if (head.attached) {
                            ObserverNodeHolder.collect(head, key, set)
                        }
                    } while (++i < insertedCount)
                }
                // Both lists are cleared together so they stay aligned; the same holds for the
                // removed pair below.
                insertedNodes.clear()
                insertedKeys.clear()
                val removedCount = removedNodes.size
                if (removedCount > 0) {
                    var i = 0
                    val content = removedNodes.content
                    do {
                        val node = content[i] as ObserverNode
                        val key = removedKeys.content[i] as NodeSnapshot
                        // Removed nodes that are no longer attached are skipped.
                        if (node.attached) {
                            ObserverNodeHolder.collect(node, key, set)
                        }
                    } while (++i < removedCount)
                }
                removedNodes.clear()
                removedKeys.clear()
                // Updates run only after both pairs of lists have been processed and cleared.
                set.forEach { obj -> obj.updateConsumer() }
                Unit
            }
            1 -> {
                val value = captured as StateValue
                // Hands the current value to the value's policy; an uninitialized value is
                // reported, and null is returned if reporting does not throw.
                val policy = value.policy
                val current = value.current
                if (current != null) {
                    policy.resolve(value, current)
                } else {
                    Logger.reportError("Value should be initialized")
                    null
                }
            }
            // Reads the third element of the list built in EntryMapper case 0, which passes that
            // same list as captured; the cast fails if the element is not an Int.
            0 -> (captured as List<Any>)[2] as Int
            else -> {
                // Every case index not listed above, including negative ones, wraps a LatLng.
                LatLngHolder.Companion
                val point = captured as LatLng
                LatLngHolder(point)
            }
        }
    }
}
