/*
 * Emits one Layout for each text range, rendering the range's composable content with the
 * substring between its start and end. All of these layouts share RangeMeasurePolicy.shared.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import app.text.AnnotatedStringValue
import app.text.TextRangeSpan

internal object RangeRenderer {
    val emptyPair: Pair<List<Any?>, List<Any?>> = Pair(emptyList(), emptyList())

    @Composable
    fun renderRanges(text: AnnotatedStringValue, ranges: List<TextRangeSpan>) {
        repeat(ranges.size) { index ->
            val range = ranges[index]
            // content must be a composable function that takes the substring as a String, or this
            // cast fails.
            val composable = range.content as @Composable (String) -> Unit
            val start = range.start
            val end = range.end
            Layout(
                content = { composable(text.subSequence(start, end).text) },
                measurePolicy = RangeMeasurePolicy.shared,
            )
        }
    }
}
