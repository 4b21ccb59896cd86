/*
 * Shows a past concert with a ready video on the detail screen and checks both sides of its paid
 * access. While unpaid, the buy button starts an ACTION_VIEW intent to a Stripe payment link whose
 * client_reference_id is the event ID. After the current user is replaced by a copy whose
 * purchasedVideoEventIDs holds the event, the recording entry appears and opens the player.
 */
package app.ui2

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The event's paid video on the detail: the Stripe link while unpaid, the player once bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventVideoPurchaseTest {
    @Test
    fun anUnpaidVideoOpensTheStripeLinkAndABoughtOnePlays() {
        val fm = FirebaseManager.getInstance()
        val user = User(displayName = "Jana")
        val event = ConcertEvent(creatorID = "org", title = "Nokturno", startDate = Date(System.currentTimeMillis() - 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"), videoURL = "file:///tmp/nokturno.mp4", videoStatus = "ready")
        runBlocking {
            fm.register("v${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            fm.saveEvent(event)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = UserViewModel().also { it.currentUserState.value = user }
        val events = EventViewModel(activity.application).also { it.selectEvent(event) }
        activity.setContent { EventComposables.ConcertDetailContent(events, users, {}, { _, _ -> }, {}, { _, _ -> }) }
        // The label carries the price, so this wait also checks the amount shown.
        Launcher.idleUntil(activity) { "Koupit videopozvánku (29 Kč)" in it }

        node("Koupit videopozvánku (29 Kč)").config[SemanticsActions.OnClick].action!!()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The event ID is appended as client_reference_id, tying the payment to this concert.
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_ID?client_reference_id=${event.id}", started.dataString)

        // The purchase is recorded on the user by the payment's server side; the refreshed user unlocks the video.
        users.currentUserState.value = user.copy(purchasedVideoEventIDs = listOf(event.id))
        Launcher.idleUntil(activity) { "Záznam koncertu" in it }
        node("Záznam koncertu").config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Zavřít" in it }
        // Keeps only these three texts, without repeats, in screen order. The close button and a
        // 00:00 position must show, and the Záznam koncertu entry must be gone once the player is
        // open.
        assertEquals(listOf("Zavřít", "00:00"), Launcher.screenTexts(activity).filter { it in setOf("Zavřít", "00:00", "Záznam koncertu") }.distinct())
    }
}
