/*
 * Measures a layout in one of three modes chosen by kind, reading two untyped slots the caller
 * fills before g runs. Kind 0 pushes a layout direction into a popup layout and reports a
 * zero-size result. Kind 1 splits the children by whether D() is a j2_2, measures the other
 * children against rectangles from a callback, and hands both groups to a placement group. Other
 * kinds find the navigationIcon, actionIcons and title children by layout id, measure them in that
 * order, and return a layout placed by n0.x_2.
 */
package app.lambdas

import app.ui.j2_2
import app.ui.z0_2
import z1.q0_2
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Before g runs, primary must hold a PopupLayout for kind 0, a function for z0_2.m for kind 1, or
 * an n0.t_2 for the other kinds.
 */
class TopAppBarMeasurePolicy(val kind: Int) : z1.g0_2 {
    // What these two hold depends on kind
    var primary: Any? = null
    /**
     * Kind 0 reads a w2.k_2 here, kind 1 a function returning the list of rectangles, and the
     * other kinds an x.f_2 arrangement.
     */
    var secondary: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun g(scope: z1.i0_2, measurables: List<Any?>, constraints: Long): z1.h0_2? {
        val alignmentLines = emptyMap<Any?, Any?>()
        when (kind) {
            0 -> {
                (primary as PopupLayout).setParentLayoutDirection(secondary as w2.k_2)
                return scope.j0(0, 0, alignmentLines, CommonLambdas.emptyPlacement)
            }
            1 -> {
                // Keeps the children whose D() is not a j2_2, in their original order, so the i-th
                // rectangle is paired with the i-th child kept here.
                val textMeasurables = ArrayList<Any?>(measurables.size)
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i]
                    if ((measurable as z1.f0_2).D() !is j2_2) {
                        textMeasurables.add(measurable)
                    }
                }
                // A null list gives no placeholders at all; a null entry skips its child but still
                // uses up that index.
                val rects = (secondary as () -> Any?).invoke() as List<Any?>?
                val placeholders: ArrayList<Pair<q0_2, w2.h_2>>?
                if (rects != null) {
                    placeholders = ArrayList(rects.size)
                    for (i in 0 until rects.size) {
                        val rect = rects[i] as j1.d_2?
                        val pair = if (rect != null) {
                            // Children are indexed by rectangle position, so having more
                            // rectangles than kept children throws IndexOutOfBoundsException. d()
                            // and c() are rounded down, so 10.7 and 20.2 become 10 and 20.
                            val placeable = (textMeasurables[i] as z1.f0_2)
                                .x(a.a_2.d(floor(rect.d()).toInt(), floor(rect.c()).toInt(), 5))
                            // The offset uses Math.round, not floor, so rect.a of 3.5 gives 4 and
                            // 3.4 gives 3.
                            val offset = w2.h_2.a(x3.s_2.a(Math.round(rect.a), Math.round(rect.b)))
                            Pair(placeable, offset)
                        } else {
                            null
                        }
                        if (pair != null) {
                            placeholders.add(pair)
                        }
                    }
                } else {
                    placeholders = null
                }
                // These j2_2 children skip the rectangle step and are handed as a whole to z0_2.m,
                // together with the function in primary.
                val rangeMeasurables = ArrayList<Any?>(measurables.size)
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i]
                    if ((measurable as z1.f0_2).D() is j2_2) {
                        rangeMeasurables.add(measurable)
                    }
                }
                val rangePlacements = z0_2.m(rangeMeasurables, primary as () -> Any?)
                // The size comes from w2.a_2.j and w2.a_2.i of the constraints, and placing is
                // deferred to LambdaGroup kind 16 with both lists.
                return scope.j0(
                    w2.a_2.j(constraints), w2.a_2.i(constraints), alignmentLines,
                    LambdaGroup(16, placeholders, rangePlacements)
                )
            }
            else -> {
                // Nested searches look for navigationIcon, then actionIcons, then title, and the
                // first match of each wins. If any of them is missing, the message goes to
                // m4.a_2.c and g returns null.
                for (i in 0 until measurables.size) {
                    val navigationMeasurable = measurables[i] as z1.f0_2
                    if (androidx.compose.ui.layout.a_2.a(navigationMeasurable) == "navigationIcon") {
                        // Both icons are measured with the same derived constraints (mask 14)
                        // before the title, because the title's width depends on them.
                        val navigationPlaceable = navigationMeasurable.x(w2.a_2.c(constraints, 0, 0, 0, 0, 14))
                        for (j in 0 until measurables.size) {
                            val actionsMeasurable = measurables[j] as z1.f0_2
                            if (androidx.compose.ui.layout.a_2.a(actionsMeasurable) == "actionIcons") {
                                val actionsPlaceable = actionsMeasurable.x(w2.a_2.c(constraints, 0, 0, 0, 0, 14))
                                var titleMaxWidth: Int
                                // An unbounded value is passed through unchanged. Otherwise the
                                // title gets what the two icons leave, clamped at 0: 360 minus 48
                                // and 96 gives 216, and 100 minus 48 and 96 gives 0.
                                if (w2.a_2.j(constraints) == Int.MAX_VALUE) {
                                    titleMaxWidth = w2.a_2.j(constraints)
                                } else {
                                    titleMaxWidth = w2.a_2.j(constraints) - navigationPlaceable.a_3 - actionsPlaceable.a_3
                                    if (titleMaxWidth < 0) {
                                        titleMaxWidth = 0
                                    }
                                }
                                for (k in 0 until measurables.size) {
                                    val titleMeasurable = measurables[k] as z1.f0_2
                                    if (androidx.compose.ui.layout.a_2.a(titleMeasurable) == "title") {
                                        val titlePlaceable = titleMeasurable.x(w2.a_2.c(constraints, 0, titleMaxWidth, 0, 0, 12))
                                        val firstBaseline = z1.c_2.b
                                        // b0 reports a missing baseline as Int.MIN_VALUE, which is
                                        // treated as 0.
                                        val titleBaseline =
                                            if (titlePlaceable.b0(firstBaseline) != Int.MIN_VALUE) titlePlaceable.b0(firstBaseline) else 0
                                        primary as n0.t_2
                                        // The height offset is a constant zero here
                                        val heightOffset = if (!0.0f.isNaN()) 0.0f.roundToInt() else 0
                                        // An unbounded value is kept as it is, and a bounded one
                                        // has the offset added.
                                        val layoutHeight =
                                            if (w2.a_2.i(constraints) == Int.MAX_VALUE) w2.a_2.i(constraints)
                                            else heightOffset + w2.a_2.i(constraints)
                                        val layoutWidth = w2.a_2.j(constraints)
                                        val arrangement = secondary as x.f_2
                                        val startArrangement = x.j_2.a
                                        // n0.x_2 receives all three placeables, the chosen height,
                                        // the arrangement, the constraints, the scope and the
                                        // title baseline.
                                        return scope.j0(
                                            layoutWidth, layoutHeight, alignmentLines,
                                            n0.x_2(
                                                navigationPlaceable, layoutHeight, titlePlaceable, arrangement,
                                                constraints, actionsPlaceable, scope, titleBaseline
                                            )
                                        )
                                    }
                                }
                                // Reached when the navigation and action children exist but no
                                // title child does.
                                m4.a_2.c("Collection contains no element matching the predicate.")
                                return null
                            }
                        }
                        m4.a_2.c("Collection contains no element matching the predicate.")
                        return null
                    }
                }
                m4.a_2.c("Collection contains no element matching the predicate.")
                return null
            }
        }
    }
}
