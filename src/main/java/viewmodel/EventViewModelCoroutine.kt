package viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.firebase.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * Runs one of several view-model coroutines chosen by branch; query is an event ID for branches 0
 * and 1, search text for 2 and 3, and a city name otherwise.
 */
internal class EventViewModelCoroutine(
    private val branch: Int,
    private val viewModel: EventViewModel,
    private val query: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The same work launched as a coroutine block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (branch) {
            0 -> {
                // Loads one event into selectedEvent, preferring the local list over a server
                // fetch; isCreating doubles as the loading flag.
                val selected = viewModel.selectedEvent; val createError = viewModel.createError; val creating = viewModel.isCreating; val events = viewModel.events
        creating.value = true; createError.value = null
        try {
            // Check if already in local list
            val existing = events.value.find { it.id == query }
            if (existing != null) {
                selected.value = existing
                android.util.Log.d("EventViewModel", "Event found in cache: ${existing.title}")
            } else {
                // Fetch from server
                val result = viewModel.firebaseManager.fetchEventsByIds(listOf(query))
                if (result.isNotEmpty()) {
                    selected.value = result.first()
                    android.util.Log.d("EventViewModel", "Event fetched from server: ${result.first().title}")
                } else {
                    android.util.Log.w("EventViewModel", "Event not found: $query")
                    // An empty server result is not an exception, so the not-found message is set
                    // here rather than in the catch; the earlier selection goes, so the detail
                    // says the concert was not found instead of showing the previous one.
                    selected.value = null
                    createError.value = "Koncert nebyl nalezen"
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("EventViewModel", "Failed to load event by ID: $query", e)
            createError.value = e.message ?: "Nepodařilo se načíst koncert"
        } finally { creating.value = false }
            }
            // Refresh failures are only logged, leaving the list and selection unchanged.
            1 -> {
                try {
        val result = viewModel.firebaseManager.fetchEventsByIds(listOf(query))
        if (result.isNotEmpty()) {
            val updated = result.first()
            // Update in the events list
            val currentEvents = viewModel.events.value.map { if (it.id == updated.id) updated else it }
            viewModel.events.value = currentEvents
            // Re-derives the filtered view, which would otherwise still hold the old copy.
            viewModel.applyFilters()
            // Update selected event if it matches
            if (viewModel.selectedEvent.value?.id == updated.id) {
                viewModel.selectedEvent.value = updated
            }
            android.util.Log.d("EventViewModel", "Event refreshed from server: ${updated.title}, videoURL=${updated.videoURL}, videoStatus=${updated.videoStatus}")
        }
    } catch (e: Exception) {
        android.util.Log.e("EventViewModel", "Failed to refresh event: $query", e)
    }
            }
            2 -> {
                // Debounce before the server search; cancelling the job during this delay drops
                // the search.
                kotlinx.coroutines.delay(500)
        // Capture current filter state before async operation
        val city = viewModel.cityFilter.value
        val type = viewModel.typeFilter.value
        // Filters are read before launching so the fetch uses the values current after the delay.
        viewModel.viewModelScope.launch {
            // Fetch with current city and type filters
            viewModel.fetchSearchResults(query, city, type)
        }
            }
            3 -> {
                kotlinx.coroutines.delay(400)
        val sanitized = query.trim()
        // Queries of one or two trimmed characters are ignored entirely, leaving the previous
        // search in place.
        if (sanitized.isEmpty() || sanitized.length >= 3) {
            viewModel.searchQuery.value = query // Keep original text in search field
            viewModel.pendingJob?.cancel()
            // Tests the untrimmed text, so whitespace-only input still launches a fetch with an
            // empty trimmed query.
            if (query.isEmpty()) {
                // Immediate apply for empty - no server fetch needed
                viewModel.applyFilters()
            } else {
                // Each accepted keystroke replaces pendingJob, so only the latest query reaches
                // the server.
                viewModel.pendingJob = viewModel.viewModelScope.launch {
                    EventViewModelCoroutine(2, viewModel, query).run()
                }
            }
            // Track search when query is meaningful (3+ chars)
            if (sanitized.length >= 3) {
                AnalyticsTracker.analytics?.let { analytics ->
                    val bundle = Bundle()
                    bundle.putString("search_term", sanitized)
                    analytics.logEvent("search", bundle)
                }
                // Lowercased so case variants count as one term.
                AnalyticsTracker.trackEvent("search_executed", sanitized.lowercase())
            }
        }
            }
            else -> {
                kotlinx.coroutines.delay(400)
        val trimmed = query.trim()
        // Blank input clears the city filter by storing null.
        viewModel.cityFilter.value = if (trimmed.isEmpty()) null else trimmed
        // Apply filters locally
        viewModel.applyFilters()
            }
        }
    }
}
