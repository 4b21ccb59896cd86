package app.ui.screens

import androidx.compose.runtime.MutableState
import app.feed2.MentionCache

/**
 * Suspend action for loading an item list for [query].
 * Variant 0 delegates to [loadItems]; every other variant fetches the items itself,
 * keeps at most ten of them and clears the list on failure.
 * [isLoading] is set while the fetch runs.
 */
class LoadItemsAction(
    private val query: String,
    private val isLoading: MutableState<Boolean>,
    private val itemsList: MutableState<List<Any>>,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> loadItems(query, isLoading, itemsList)
            else -> {
                // Set before the fetch so the UI shows loading for its whole duration; reset below
                // on both success and failure.
                isLoading.value = true
                try {
                    // Keeps at most ten results; a shorter result list is kept as is.
                    itemsList.value = MentionCache.search(query).take(10)
                } catch (e: Exception) {
                    // A failed search shows an empty list rather than stale results from an
                    // earlier query.
                    itemsList.value = emptyList()
                }
                isLoading.value = false
            }
        }
    }
}
