/*
 * Builds a tab row indicator that draws a secondary indicator offset to the tab at index.
 */
package app.feed.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun ListItemLambda(index: Int): @Composable (List<TabPosition>) -> Unit {
    // Index 3 with three tabs fails the size check, so nothing is drawn.
    return { tabPositions ->
        if (index < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[index]))
        }
    }
}
