/*
 * Wraps an integer offset and a kind code in a one-argument function whose invoke switches on
 * kind. Depending on kind it reads a toggle flag, returns or subtracts the offset, builds enter
 * and exit transition specs, applies the offset to a settings editor, or queues prefetch entries.
 * Kind 4 creates kind 2 and 3 instances of this same class as offset functions for its slide
 * specs. Those kinds must therefore keep returning offset.
 */
package app.player

import animation.FontHolder
import animation.LazyRowBuilder
import animation.ScopeProvider
import animspec.Dimensions
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import lazygrid.GridLine
import app.feed.ui.BackgroundStyle
import material.DefaultsKt
import material.TransitionTarget
import scrolling.ScrollerState
import semantics.ToggleState
import semantics.ToggleableHelper
import settings.SettingsDelegates
import settings.SettingsEditor
import snapshots.Snapshots
import widgets.ListUtils

class LazyItemLambda(
    @JvmField val offset: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(state: ScrollerState, offset: Int, kind: Int) : this(offset, kind)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 1 -> {
                // A missing flag yields false rather than null.
                return ToggleableHelper.flagAt(p1 as ToggleState, offset) ?: false
            }

            2, 3 -> {
                (p1 as Number).toInt()
                return offset
            }

            4 -> {
                val scope = p1 as ScopeProvider
                // Step 1 pairs a slide-in from DefaultsKt.enterOffset plus fade-in with a fade-out
                // plus a slide-out driven by a kind 2 lambda. Any other step uses a kind 3 lambda
                // for the slide-in and DefaultsKt.exitOffset for the slide-out.
                if ((scope.targetState() as TransitionTarget).step == 1) {
                    val cell = LazyRowBuilder.slideInOffset(DefaultsKt.enterOffset, 0x1)
                    val dimens100 = Dimensions.tween(100, 100, null, 4)
                    val rowCells = LazyRowBuilder.fadeIn(dimens100, 0x2)
                    val merged = cell.plus(rowCells)

                    val dimens0_100 = Dimensions.tween(100, 0, null, 6)
                    val altCell = LazyRowBuilder.fadeOut(dimens0_100, 0x2)
                    val lambda = LazyItemLambda(offset, 2)
                    val cell2 = LazyRowBuilder.slideOutOffset(lambda)
                    val altMerged = altCell.plus(cell2)

                    val result = ListUtils.together(merged, altMerged)
                    // Both paths attach a FontHolder sourced from BackgroundStyle.instance as the
                    // size transform before returning.
                    val fontHolder = FontHolder()
                    fontHolder.source = BackgroundStyle.instance
                    result.sizeTransform = fontHolder
                    return result
                } else {
                    val dimens0_50 = Dimensions.tween(0, 50, null, 5)
                    val lambda2 = LazyItemLambda(offset, 3)
                    val rowCell = LazyRowBuilder.slideInWithSpec(lambda2, dimens0_50)
                    val dimens100 = Dimensions.tween(100, 100, null, 4)
                    val rowCell2 = LazyRowBuilder.fadeIn(dimens100, 0x2)
                    val merged2 = rowCell.plus(rowCell2)

                    val exitOffset = DefaultsKt.exitOffset
                    val cell = LazyRowBuilder.slideOutOffset(exitOffset)
                    val dimens0_100 = Dimensions.tween(100, 0, null, 6)
                    val altCell = LazyRowBuilder.fadeOut(dimens0_100, 0x2)

                    val result = ListUtils.together(merged2, cell.plus(altCell))
                    val fontHolder = FontHolder()
                    fontHolder.source = BackgroundStyle.instance
                    result.sizeTransform = fontHolder
                    return result
                }
            }

            5 -> {
                SettingsDelegates.applyOffset(p1 as SettingsEditor, offset.toFloat())
                return Unit
            }

            6 -> {
                // Example: offset 4 applies 16.0 to the editor, while kind 5 with the same offset
                // applies 4.0.
                val offsetF = 12.0f
                val offs0 = offset
                val editor = p1 as SettingsEditor
                SettingsDelegates.applyOffset(editor, offs0 + offsetF)
                return Unit
            }

            8 -> {
                // Example: index 7 with offset 2 returns 5.
                return (p1 as GridLine).index - offset
            }

            else -> {
                // Schedules prefetching of the next two items
                val scope = p1 as androidx.compose.foundation.lazy.layout.s0_2
                val snapshot = Snapshots.current()
                var readObserver: Function1<*, *>? = null
                if (snapshot != null) {
                    readObserver = snapshot.readObserver()
                }
                val groupSnap = Snapshots.makeCurrentNonObservable(snapshot)
                Snapshots.restoreNonObservable(snapshot, groupSnap, readObserver)

                var idx = 0
                while (idx < 2) {
                    // Queues items at offset and offset plus one. An item is added only when the
                    // getter's key is non-null; otherwise that index is skipped.
                    val itemIdx = offset + idx
                    val lambda = androidx.compose.foundation.lazy.layout.v0_2.a_3
                    val itemGetter = scope.b
                    val key = itemGetter.c
                    if (key != null) {
                        val entries = scope.a
                        val item = androidx.compose.foundation.lazy.layout.j1_2(key, itemIdx, lambda, itemGetter.b)
                        entries.add(item)
                    }
                    idx++
                }
                return Unit
            }
        }
    }
}
