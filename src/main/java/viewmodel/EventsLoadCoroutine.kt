/*
 * Runs one of two suspend jobs, chosen by branch, and casts owner to match that job. Branch 0
 * loads upcoming events into an EventViewModel and keeps only the VISIBLE ones. It then refreshes
 * the city list and filters, and reports a failure through createError. Any other branch stores
 * verified as the verification setting and clears the saving flag that owner holds.
 */
package viewmodel

import androidx.compose.runtime.MutableState
import app.firebase.AppConfigService
import com.lanroria.promusica.models.EventVisibility

internal class EventsLoadCoroutine(
    private val branch: Int,
    private val verified: Boolean,
    private val owner: Any
) {
    suspend fun run() {
        when (branch) {
            0 -> {
                val viewModel = owner as EventViewModel; val createError = viewModel.createError; val creating = viewModel.isCreating; val refreshing = viewModel.isRefreshing
        // verified picks which loading flag is shown: isRefreshing if true, isCreating otherwise.
        // The finally block resets both flags.
        if (verified) refreshing.value = true else creating.value = true
        createError.value = null
        try {
            // Load at most 500 upcoming events
            val result = viewModel.firebaseManager.fetchUpcomingEvents(limit = 500)
            // Only VISIBLE events are shown
            val visible = result.filter { it.visibility == EventVisibility.VISIBLE }
            viewModel.events.value = visible
            // Cities are taken only from visible events, before applyFilters runs.
            viewModel.updateAvailableCities(visible)
            viewModel.applyFilters()
            android.util.Log.d("EventViewModel", "Loaded ${result.size} events (${visible.size} visible)")
        } catch (e: Exception) {
            android.util.Log.e("EventViewModel", "Failed to load events", e)
            createError.value = e.message ?: "Nacitani koncertu selhalo"
        } finally { creating.value = false; refreshing.value = false }
            }
            else -> {
                // Here owner must be the saving flag, which is cleared whether the save succeeds
                // or fails.
                val isSaving = owner as MutableState<Boolean>
                try {
            AppConfigService.saveVerificationEnabled(verified)
        } catch (e: Exception) {
            android.util.Log.e("AdminScreen", "Failed to update verification: ${e.message}")
        } finally { isSaving.value = false }
            }
        }
    }
}
