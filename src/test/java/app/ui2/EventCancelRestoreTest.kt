/*
 * Drives ConcertDismissLambda, the confirm action of the edit form's status menu, against the
 * shared FirebaseManager and an EventViewModel, then reads the event back from storage. The test
 * saves an event as a freshly registered creator. It confirms with variant 1 to cancel the event,
 * then with variant 0 to restore it, passing the cancelled copy into the second call. Both calls
 * share the status and dialogOpen states, so the second confirm starts from the status the first
 * one left.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.EventViewModel

/** The edit form's status menu confirm: ConcertDismissLambda cancels, then restores, the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventCancelRestoreTest {
    private val fm = FirebaseManager.getInstance()
    private val vm = EventViewModel(RuntimeEnvironment.getApplication())
    /**
     * Written by the lambda: CANCELLED after variant 1, ACTIVE again after variant 0.
     */
    private val status = mutableStateOf(EventStatus.ACTIVE)
    private val dialogOpen: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Reopens the dialog before each call, so the closed state checked afterwards comes from this
     * confirm and not from the previous one.
     */
    private suspend fun confirm(variant: Int, event: ConcertEvent): ConcertEvent {
        dialogOpen.value = true
        // coroutineScope returns only when every coroutine the lambda launched on it has finished,
        // so the fetch below sees the saved change.
        coroutineScope {
            ConcertDismissLambda(variant).also {
                it.scope = this
                it.visible = dialogOpen
                it.event = event
                it.viewModel = vm
                it.status = status
            }.invoke()
        }
        return fm.fetchEventsByIds(listOf(event.id)).single()
    }

    @Test
    fun cancelledEventIsSavedWithItsHistoryAndRestoreUndoesIt() = runBlocking {
        val creator = fm.register("z${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        // Starts 86,400,000 ms, one day, from now.
        val event = ConcertEvent(creatorID = creator, title = "Matiné", startDate = Date(System.currentTimeMillis() + 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        fm.saveEvent(event)

        val cancelled = confirm(1, event)
        assertFalse(dialogOpen.value)
        assertEquals(EventStatus.CANCELLED, status.value)
        assertEquals(EventStatus.CANCELLED, cancelled.status)
        assertNotNull(cancelled.cancelledAt)
        assertEquals(EventChangeType.CANCELLED, cancelled.history.last().changeType)
        assertEquals(creator, cancelled.history.last().changedBy)

        // The cancelled copy read back from storage is passed in, so the restore works from the
        // stored history.
        val restored = confirm(0, cancelled)
        assertEquals(EventStatus.ACTIVE, status.value)
        assertEquals(EventStatus.ACTIVE, restored.status)
        assertNull(restored.cancelledAt)
        // The restore appends to the history rather than removing the cancel entry, so all three
        // changes stay in order.
        assertEquals(listOf(EventChangeType.CREATED, EventChangeType.CANCELLED, EventChangeType.RESTORED), restored.history.map { it.changeType })
    }
}
