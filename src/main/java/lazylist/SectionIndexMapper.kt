/*
 * Turns a grid line into (item index, constraints) pairs by walking the line's spans from left to
 * right. Each item gets the constraints that itemHeight gives for its starting column and span.
 */
package lazylist

import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

// Pairs each item of a grid line with the constraints of the cells it spans.
class SectionIndexMapper(val gridContent: HoverView, val itemHeight: ClickHandler) :
    Lambda<List<Pair<Int, Constraints>>>(1), Function1<Int, List<Pair<Int, Constraints>>> {
    override fun invoke(line: Int): List<Pair<Int, Constraints>> {
        val configuration = gridContent.lineConfiguration(line)
        var firstIndex = configuration.firstItemIndex
        val sectionItems = configuration.spans
        var currentColumn = 0
        return sectionItems.mapIndexed { _, s ->
            val column = currentColumn
            val span = (s as AchievementCategory).span.toInt()
            val height = itemHeight.constraints(column, span)
            // Example: spans 1, 2, 1 start at columns 0, 1 and 3, and indices run up from
            // firstItemIndex by one per item.
            currentColumn += span
            (firstIndex++) to height
        }
    }
}
