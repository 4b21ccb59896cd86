/*
 * Exercises the handler for the event detail's photo picker result. The test registers a fresh
 * account, saves an event that has already started and writes a small PNG to the cache directory.
 * It then invokes `RouteBuilderLambda` with the picked file's Uri, passing the user and loading
 * states and the uploader. Finally it fetches the event again through the view model to check the
 * stored photo and that loading was switched back off.
 */
package app.feed2

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.screens.RouteBuilderLambda
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import app.firebase.FirebaseManager
import app.firebase.ImageUploader
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.EventViewModel

/** The event detail's photo picker result (RouteBuilderLambda kind 3) uploads the photo and adds it to the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventDetailPhotoUploadTest {
    @Test
    fun pickedPhotoIsStoredAndAddedToTheEventGallery() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val fm = FirebaseManager.getInstance()
        // `nanoTime` makes the email unique, so repeated runs never register the same account
        // twice.
        fm.register("foto${System.nanoTime()}@example.com", "heslo123")
        val event = ConcertEvent(creatorID = "org", title = "Jarní koncert", eventTypes = listOf(EventType.ORCHESTRAL),
            startDate = Date(System.currentTimeMillis() - 86_400_000L),
            venue = Venue(name = "Sál", address = "Náměstí 1", city = "Brno", country = "Česko"))
        fm.saveEvent(event)
        val picked = File(app.cacheDir, "picked.png").apply {
            // The bitmap is 40×30 ARGB; PNG is lossless and ignores the quality value of 100.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val user = User(id = "u1", displayName = "Jana")
        // Both states are typed `Any?` and cast to `MutableState<*>` to match the handler's
        // untyped parameters.
        val userState = mutableStateOf<Any?>(user)
        val loading = mutableStateOf<Any?>(false)
        val eventViewModel = EventViewModel(app)

        // `coroutineScope` returns only after every coroutine launched on `this` has finished. Any
        // upload the handler starts on that scope is therefore complete before the assertions run.
        coroutineScope {
            RouteBuilderLambda(this, userState as MutableState<*>, event, ImageUploader.getInstance(app), eventViewModel, loading as MutableState<*>)
                .invoke(Uri.fromFile(picked))
        }

        val photos = eventViewModel.fetchEventById(event.id)!!.eventPhotos.photos
        assertEquals(1, photos.size)
        assertEquals("u1", photos[0].userID)
        assertEquals("Jana", photos[0].userName)
        // In this environment the stored image URL is a `file:` URL.
        assertTrue(photos[0].imageURL.startsWith("file:"))
        // The photo id is expected to be built as eventId_userId_ followed by further characters.
        assertTrue(photos[0].id.startsWith("${event.id}_u1_"))
        // Loading must be false again once the upload finishes.
        assertFalse(loading.value as Boolean)
    }
}
