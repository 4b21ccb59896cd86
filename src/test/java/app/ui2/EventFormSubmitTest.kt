/*
 * Runs SubmitEventAction, the create form's submit action, with every form field given as a
 * compose state, then checks what it stores and which states it leaves behind. submit fills in the
 * action and launches it on the runBlocking scope. It returns only after that scope's work ends,
 * so the error, the created ID and the completion flag are final when the assertions read them. A
 * further test calls ComposeCommon.saveEditedEvent directly, to check when an edit counts as a
 * date change.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.firebase.FirebaseManager
import app.firebase.GeocodingService
import app.firebase.ImageUploader
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.Venue
import java.util.Date
import com.lanroria.promusica.models.User
import java.util.UUID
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
import viewmodel.UserViewModel

/** The create-event form's submit path: SubmitEventAction launching CreateEventCoroutine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventFormSubmitTest {
    private val fm = FirebaseManager.getInstance()
    private val app = RuntimeEnvironment.getApplication()
    private val vm = EventViewModel(app)
    /**
     * Written by the action: submitting must be false again afterwards, error holds the failure
     * text, and createdId holds the new event's ID.
     */
    private val submitting = mutableStateOf(false)
    private val error = mutableStateOf<String?>(null)
    private val createdId = mutableStateOf<String?>(null)
    /**
     * Set only by onComplete, which the successful submit is expected to call and the signed-out
     * one is expected not to call.
     */
    private var completed = false

    private fun submit(title: String) = runBlocking {
        val users = UserViewModel().also { it.currentUserState.value = User(displayName = "Jana Dvořáková") }
        SubmitEventAction().apply {
            isEnabled = true
            // runBlocking does not return until coroutines launched on its scope finish, so the
            // save has completed when submit returns.
            scope = this@runBlocking
            submittingState = submitting
            resultState = mutableStateOf(false)
            eventRepository = vm
            userRepository = users
            venueRepository = ImageUploader.getInstance(app)
            venueStore = GeocodingService(app)
            eventTitle = title
            eventDateState = mutableStateOf("14.3.2031")
            eventTimeState = mutableStateOf("19:30")
            eventCityState = mutableStateOf("Praha")
            eventVenueState = mutableStateOf("Rudolfinum")
            eventPriceState = mutableStateOf("Alšovo nábřeží 12")
            eventLinkState = mutableStateOf("https://vstupenky.example/7")
            eventImageState = mutableStateOf<Uri?>(null)
            eventDescriptionState = mutableStateOf("")
            // As the first test checks, A's type set becomes eventTypes and C becomes
            // performerNames. B's programme line gives one item titled Symfonie č. 7, and G's
            // 21:30 end against the 19:30 start gives a two-hour event.
            pendingStateA = mutableStateOf(setOf(EventType.CHAMBER.value))
            pendingStateB = mutableStateOf(listOf("L. van Beethoven – Symfonie č. 7"))
            pendingStateC = mutableStateOf(listOf("Pražský komorní orchestr"))
            pendingStateD = mutableStateOf("0.5,0.5")
            pendingStateE = mutableStateOf<Double?>(50.09)
            pendingStateF = mutableStateOf<Double?>(14.41)
            pendingStateG = mutableStateOf("21:30")
            pendingStateH = mutableStateOf<String?>(null)
            pendingStateI = mutableStateOf(0f)
            pendingStateJ = error
            pendingStateK = createdId
            pendingStateL = mutableStateOf(false)
            onComplete = { completed = true; Unit }
        }.invoke()
    }

    @Test
    fun submittedFormIsSavedAsTheCreatorsEvent() = runBlocking {
        // Registers only when nobody is signed in, so the saved creatorID can be compared with the
        // current user's uid.
        if (fm.auth.currentUser == null) fm.register("f${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        submit("Beethoven v Rudolfinu")

        val id = createdId.value
        // The error text is the failure message, so a rejected submit reports why createdId is
        // missing.
        assertNotNull(error.value, id)
        val saved = fm.fetchEventsByIds(listOf(id!!)).single()
        assertEquals("Beethoven v Rudolfinu", saved.title)
        assertEquals(fm.auth.currentUser!!.uid, saved.creatorID)
        assertEquals(listOf(EventType.CHAMBER), saved.eventTypes)
        assertEquals("Rudolfinum", saved.venue.name)
        assertEquals("Praha", saved.venue.city)
        assertEquals(listOf("Pražský komorní orchestr"), saved.performerNames)
        assertEquals("Symfonie č. 7", saved.programItems.single().title)
        assertEquals("https://vstupenky.example/7", saved.ticketURL)
        // 19:30 to 21:30 is 2 × 60 × 60 × 1000 = 7,200,000 ms.
        assertEquals(2 * 60 * 60 * 1000L, saved.endDate!!.time - saved.startDate.time)
        assertEquals(true, completed)
        assertFalse(submitting.value)
    }

    @Test
    fun anEditKeepingTheStartMinuteRecordsNoDateChange() = runBlocking {
        if (fm.auth.currentUser == null) fm.register("m${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        // Whole minutes one day ahead: at 10:15:37 now, this is tomorrow's 10:15:00. The stored
        // start adds 42 s, while the edit passes the bare minute.
        val minute = System.currentTimeMillis() / 60_000 * 60_000 + 86_400_000
        val event = ConcertEvent(creatorID = "c", title = "Matiné", startDate = Date(minute + 42_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        fm.saveEvent(event)
        ComposeCommon.saveEditedEvent(event, vm, ImageUploader.getInstance(app), GeocodingService(app), "Matiné", emptyList(), Date(minute),
            "Sál", "Brno", "Ulice 1", emptyList(), emptyList(), null, null, null, "", "", 0f, 0f, {}, {}, {})
        // Only CREATED remains, so a start that differs only in seconds is not recorded as a date
        // change.
        assertEquals(listOf(EventChangeType.CREATED), fm.fetchEventsByIds(listOf(event.id)).single().history.map { it.changeType })
    }

    @Test
    fun withoutSignInNothingIsSavedAndTheErrorIsKept() {
        // Signed out, the action must leave a fixed error text, no ID and no completion, and must
        // reset the submitting flag.
        fm.auth.signOut()
        submit("Koncert bez přihlášení")

        assertEquals("Uzivatel neni prihlasen", error.value)
        assertNull(createdId.value)
        assertFalse(completed)
        assertFalse(submitting.value)
    }
}
