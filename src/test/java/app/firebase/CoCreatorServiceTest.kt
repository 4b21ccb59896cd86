/*
 * Tests `CoCreatorService`. The first test registers a creator, saves that creator's event and
 * starts the service listening for them. It then sends one request and approves it, checking
 * `pendingCount`, `hasPendingRequest` and the event's `coCreatorIDs` at each step, and ends with
 * `cleanup()`. The second test checks `findDuplicates` on in-memory events only.
 */
package app.firebase

import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoCreatorServiceTest {
    @Test
    fun requestIsCountedForTheCreatorAndApprovalAddsTheCoCreator() = runBlocking {
        val fm = FirebaseManager.getInstance()
        val creator = fm.register("c${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        val event = ConcertEvent(creatorID = creator, title = "Matiné", startDate = Date(),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        fm.saveEvent(event)
        val service = CoCreatorService.getInstance()
        // `pendingCount` and `requests` come from this listener, so it is started before any
        // request is sent.
        service.startListening(creator)
        assertEquals(0, service.pendingCount.value)

        service.sendRequest(event, "helper", "Eva", creator, "Tvůrce")
        assertEquals(1, service.pendingCount.value)
        assertTrue(service.hasPendingRequest(event.id, "helper"))

        // `single()` also confirms that exactly one request is held.
        service.approveRequest(service.requests.value.single())
        assertEquals(0, service.pendingCount.value)
        assertFalse(service.hasPendingRequest(event.id, "helper"))
        val coCreators = fm.eventsCollection().document(event.id).get().await().get("coCreatorIDs")
        // Approval writes the requester's id into the event document.
        assertEquals(listOf("helper"), coCreators)
        service.cleanup()
    }

    @Test
    fun duplicatesShareAPerformerOnTheSameDay() {
        val venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko")
        val day = Date()
        // `performerNames` is set after construction, since the helper passes only the core fields
        // to the constructor.
        fun ev(id: String, date: Date, vararg performers: String) =
            ConcertEvent(id = id, creatorID = "c", title = id, startDate = date, venue = venue)
                .apply { performerNames = performers.toList() }
        val new = ev("new", day, "Pavel Haas Quartet")
        // Only "same" should match: it is on the same day and its performer differs only in letter
        // case. "other" has another performer and "later" is three days on. The second "new"
        // shares the new event's id, so an event is never its own duplicate.
        val others = listOf(ev("same", day, "pavel haas quartet"), ev("other", day, "Jiný soubor"),
            ev("later", Date(day.time + 3 * 86_400_000L), "Pavel Haas Quartet"), ev("new", day, "Pavel Haas Quartet"))
        assertEquals(listOf("same"), CoCreatorService.getInstance().findDuplicates(new, others).map { it.id })
    }
}
