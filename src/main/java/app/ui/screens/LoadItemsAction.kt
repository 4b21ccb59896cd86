package app.ui.screens

import androidx.compose.runtime.MutableState
import app.feed2.MentionCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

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

    /** Variant 0's search: the same lookup, all matches kept. */
    private suspend fun loadItems(query: String, isLoading: MutableState<Boolean>, itemsList: MutableState<List<Any>>) {
        isLoading.value = true
        itemsList.value = try { MentionCache.search(query) } catch (e: Exception) { emptyList() }
        isLoading.value = false
    }
}
