/*
 * Calls VideoUploader directly with the video picker's result, a file Uri, for an event saved
 * beforehand and selected in EventViewModel. The uploader gets the test's coroutine scope and the
 * uploading and error states. Once the scope completes, the test checks the video in both the view
 * model's selected event and the stored event. It also checks that uploading was reset and that no
 * error was set.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.EventViewModel

/** The event detail's video picker result: VideoUploader stores the video and adds it to the shown event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoUploaderTest {
    @Test
    fun aPickedVideoIsStoredAndShownOnTheEvent() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val fm = FirebaseManager.getInstance()
        // A registered, signed-in account is in place before the upload.
        fm.register("u${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        // The start date is one day (86_400_000 ms) in the past.
        val event = ConcertEvent(creatorID = "org", title = "Matiné", startDate = Date(System.currentTimeMillis() - 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        fm.saveEvent(event)
        // The content is 2048 bytes cycling 0, 1, …, 255, 0, …, because toByte wraps 256 to 0.
        val picked = File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The event is selected first, so selectedEvent holds the event to which the uploader adds
        // the video.
        val events = EventViewModel(app).also { it.selectEvent(event) }
        val uploading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)

        // coroutineScope returns only after every coroutine launched in it has finished, so the
        // upload is complete before the assertions run.
        coroutineScope {
            VideoUploader(mutableStateOf<User?>(User(id = "u1", displayName = "Jana")), app, Uri.fromFile(picked), event, fm, events, this,
                uploading, error, mutableStateOf<Job?>(null)).run()
        }

        val shown = events.selectedEvent.value!!.eventVideos.videos.single()
        assertEquals("u1", shown.userID)
        // The video must be ready, and in this environment its stored URL must be a file: URL.
        assertTrue(shown.isReady && shown.videoURL.startsWith("file:"))
        // The same video id must also be in Firestore's copy of the event, not only in the view
        // model.
        assertEquals(shown.id, fm.fetchEventsByIds(listOf(event.id)).single().eventVideos.videos.single().id)
        assertFalse(uploading.value)
        assertNull(error.value)
    }
}
