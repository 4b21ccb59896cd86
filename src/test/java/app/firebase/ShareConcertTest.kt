/*
 * Checks that ShareConcertLambda, given a concert built without an image and the Robolectric
 * application as context, returns a plain-text ACTION_SEND intent that holds the title and the
 * concert's link and has no stream extra.
 */
package app.firebase

import android.content.Intent
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.Venue
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareConcertTest {
    @Test
    fun concertWithoutImageIsSharedAsTitleAndLink() {
        val event = ConcertEvent(
            id = "e1", creatorID = "org", title = "Requiem", startDate = Date(),
            venue = Venue(name = "Rudolfinum", address = "", city = "Praha", country = "CZ"),
        )
        // invoke is called inside runBlocking, and the intent it returns is checked without
        // starting any activity.
        val intent = runBlocking { ShareConcertLambda(event, RuntimeEnvironment.getApplication()).invoke() }
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        // The text is the title, a newline, then a link ending in the event id e1.
        assertEquals("Requiem\nhttps://concert-app.example/koncerty/e1", intent.getStringExtra(Intent.EXTRA_TEXT))
        // With no image there is no EXTRA_STREAM, and the safe call also passes when the intent
        // has no extras at all.
        assertNull(intent.extras?.get(Intent.EXTRA_STREAM))
    }
}
