package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.editorial.AppColors
import r0.compose

/**
 * Lazy-list rows by kind. Kind 7 (FeedContentLambda's "feed_tabs" row): the feed's [tabs], the one
 * at [tabIndex] selected, a tap selecting another; [tabOffset] and [scrollIndex] are handed over
 * with them. Written from that one caller.
 */
class TabsContent(@JvmField val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * All four are lateinit. Composing before the caller assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabs: List<*>
    lateinit var tabIndex: MutableIntState
    lateinit var tabOffset: MutableIntState
    lateinit var scrollIndex: MutableIntState

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
        TabRow(selectedTabIndex = tabIndex.intValue, containerColor = AppColors.background) {
            tabs.forEachIndexed { index, label ->
                Tab(selected = tabIndex.intValue == index, onClick = { tabIndex.intValue = index }, text = { Text(label.toString()) })
            }
        }
    }
}
