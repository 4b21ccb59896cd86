/*
 * Cancels or restores a concert event. It builds a copy with the new status, fresh timestamps and
 * one more history entry credited to the creator, passes that copy to the view model's
 * updateEvent, and then sets the shared status state that the UI reads.
 */
package app.ui2

import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventHistoryEntry
import com.lanroria.promusica.models.EventStatus
import androidx.compose.runtime.MutableState
import viewmodel.EventViewModel
import java.util.Date

/**
 * Cancels ([variant] 0) or restores the event, records the change in its history
 * and updates the shown status.
 */
class CancelOrRestoreEventCoroutine(
    @JvmField val event: ConcertEvent,
    @JvmField val eventStore: EventViewModel,
    @JvmField val statusState: MutableState<EventStatus>,
    @JvmField val variant: Int,
) {
    suspend fun run() {
        // Variant 0 cancels; any other value, not just 1, restores.
        when(variant) {
            0 -> {
run {
                    // The + yields a new list, so the passed event's history stays as it was and
                    // the new entry goes last.
                    val updatedHistory = (event.history + EventHistoryEntry(changeType = EventChangeType.CANCELLED, changedBy = event.creatorID, changeDate = Date())).toMutableList()
                    eventStore.updateEvent(event.copy(status = EventStatus.CANCELLED, updatedAt = Date(), cancelledAt = Date(), history = updatedHistory))
                    statusState.value = EventStatus.CANCELLED
                }
            }
            else -> {
run {
                    val updatedHistory = (event.history + EventHistoryEntry(changeType = EventChangeType.RESTORED, changedBy = event.creatorID, changeDate = Date())).toMutableList()
                    // cancelledAt is cleared so a restored event carries no cancel time.
                    eventStore.updateEvent(event.copy(status = EventStatus.ACTIVE, updatedAt = Date(), cancelledAt = null, history = updatedHistory))
                    statusState.value = EventStatus.ACTIVE
                }
            }
        }
    }
}
