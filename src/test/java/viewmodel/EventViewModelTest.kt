/*
 * Runs EventViewModel against the live FirebaseManager backend under Robolectric. Each test saves
 * real events through event(), then builds a fresh view model and reads its state. Every event in
 * one test instance shares a random city, so assertions narrow results to that city or to known
 * ids and ignore whatever else the store holds. Suspending calls run under runBlocking. Selection
 * waits on the main looper, and the debounced search runs on a test dispatcher installed as Main.
 */
package viewmodel

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.EventVisibility
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventViewModelTest {
    private val fm = FirebaseManager.getInstance()
    /**
     * A new six-character suffix for each test instance keeps its venues apart from events left by
     * earlier runs, and the city filters in the assertions rely on that.
     */
    private val city = "Obec${UUID.randomUUID().toString().take(6)}"
    /**
     * Milliseconds per day. event() scales this by inDays, so 2.0 starts 172,800,000 ms ahead and
     * -1.0 starts one day back.
     */
    private val day = 86_400_000L

    private suspend fun event(title: String, inDays: Double, type: EventType = EventType.ORCHESTRAL,
                              lat: Double? = null, lon: Double? = null,
                              visibility: EventVisibility = EventVisibility.VISIBLE): ConcertEvent {
        // Registers a throwaway account only while nobody is signed in, so later calls in the same
        // process reuse that session.
        if (fm.auth.currentUser == null) fm.register("p${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        val event = ConcertEvent(creatorID = "org", title = title, eventTypes = listOf(type),
            startDate = Date(System.currentTimeMillis() + (inDays * day).toLong()),
            venue = Venue(name = "Sál", address = "Náměstí 1", city = city, country = "Česko", latitude = lat, longitude = lon),
            visibility = visibility)
        fm.saveEvent(event)
        return event
    }

    private fun viewModel() = EventViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun homeLoadShowsVisibleUpcomingAndRecentPastNewestFirst() = runBlocking {
        val upcoming = event("Jarní koncert", 2.0)
        val hidden = event("Skrytý koncert", 3.0, visibility = EventVisibility.HIDDEN)
        val older = event("Podzimní matiné", -5.0)
        val newer = event("Letní serenáda", -1.0)
        val vm = viewModel()

        vm.refreshHomeEvents()

        val ids = vm.events.value.map { it.id }
        assertTrue(upcoming.id in ids)
        assertFalse(hidden.id in ids)
        // homeEvents for this city holds only the two past events, the one from a day ago ahead of
        // the one from five days ago, while the upcoming and hidden events are absent.
        assertEquals(listOf(newer.id, older.id), vm.homeEvents.value.filter { it.venue.city == city }.map { it.id })
        assertTrue(city in vm.availableCities.value)
        assertFalse(vm.isRefreshing.value)
    }

    @Test
    fun anUnknownEventIdClearsTheSelectionAndSaysItWasNotFound() = runBlocking {
        val known = event("Známý koncert", 4.0)
        val vm = viewModel()
        vm.setSelectedEvent(known.id)
        // Runs the tasks queued on the main looper, so the lookup started by setSelectedEvent has
        // finished before selectedEvent is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(known.id, vm.selectedEvent.value?.id)
        // A random id can't match a stored event, so this takes the not-found path.
        vm.setSelectedEvent("neni-${UUID.randomUUID()}")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, vm.selectedEvent.value)
        assertEquals("Koncert nebyl nalezen", vm.createError.value)
    }

    @Test
    fun filtersNarrowByCityTypeQueryAndRadius() = runBlocking {
        val opera = event("Rusalka", 1.0, EventType.OPERA, 50.09, 14.42)
        val chamberNear = event("Dvořák večer", 2.0, EventType.CHAMBER, 50.10, 14.40)
        val chamberFar = event("Janáček večer", 3.0, EventType.CHAMBER, 49.19, 16.61)
        val chamberNowhere = event("Smetana večer", 4.0, EventType.CHAMBER)
        val vm = viewModel()
        vm.refreshHomeEvents()

        // The upper-cased city still matches, so the city comparison ignores case. setEventType
        // reapplies the filters itself, because no applyFilters call comes before the assertion.
        vm.cityFilter.value = city.uppercase()
        vm.setEventType(EventType.CHAMBER)
        // Results come in start-date order (2, 3 and 4 days ahead), and the opera is dropped by
        // type.
        assertEquals(listOf(chamberNear.id, chamberFar.id, chamberNowhere.id), vm.filteredEvents.value.map { it.id })

        // Radius 50 km around Prague: Brno and the venue without coordinates drop out
        vm.setRadius(50f, Location("test").apply { latitude = 50.08; longitude = 14.43 })
        // From 50.08/14.43 the near venue is about 3 km away and the far one about 185 km, so only
        // the near one lies within 50 km.
        assertEquals(listOf(chamberNear.id), vm.filteredEvents.value.map { it.id })

        // "Vyčistit filtry" (the first commit's ActionLambda 1) resets the screen's fields and the view model's filters
        app.ui2.ActionLambda(1).apply {
            receiver = vm; firstState = mutableStateOf(""); secondState = mutableStateOf(""); thirdState = mutableStateOf(0f)
            fourthState = mutableStateOf(0); item = mutableStateOf<Long?>(null); source = mutableStateOf<Long?>(null); extra = mutableStateOf("")
        }.invoke()
        vm.cityFilter.value = city
        vm.searchQuery.value = "rusalka"
        // The values written straight into cityFilter and searchQuery are applied by hand. The
        // lower-case query still finds the capitalised title, and with the type filter gone the
        // opera is back.
        vm.applyFilters()
        assertEquals(listOf(opera.id), vm.filteredEvents.value.map { it.id })
    }

    @Test
    fun searchIgnoresShortInputAndMergesServerMatchesAfterTheDebounce() = runTest {
        val word = "Zkouška${UUID.randomUUID().toString().take(6)}"
        // The match starts 40 days out and the home list is never refreshed here, so it can reach
        // filteredEvents only through the server search.
        val match = runBlocking { event("$word Brahms", 40.0) }
        // Main shares testScheduler, so advanceUntilIdle also drives the view model's coroutines,
        // debounce delay included, in virtual time. resetMain in finally restores Main for later
        // tests.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val vm = viewModel()
            vm.searchEvents("ab")
            advanceUntilIdle()
            assertEquals("", vm.searchQuery.value)

            vm.searchEvents(word.lowercase())
            advanceUntilIdle()
            assertEquals(listOf(match.id), vm.filteredEvents.value.map { it.id })
        } finally {
            Dispatchers.resetMain()
        }
    }
}
