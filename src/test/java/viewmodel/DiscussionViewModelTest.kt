/*
 * Runs DiscussionViewModel against Firestore and Storage with Main replaced by a
 * StandardTestDispatcher. Coroutines in viewModelScope then wait until the test scheduler
 * advances. The tests can therefore check the optimistic state of a comment before its background
 * write runs, and check the rollback after it.
 */
package viewmodel

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscussionViewModelTest {
    private val events = FirebaseFirestore.getInstance().collection("events")

    /** A visible concert 80 days ahead (it heads the discussion list) and the loaded view model. */
    private fun discussionTest(body: suspend TestScope.(DiscussionViewModel, String) -> Unit) = runTest {
        // viewModelScope launches on Main, so the test scheduler now decides when its jobs run.
        // resetMain in finally keeps this from leaking into other tests.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val eventId = UUID.randomUUID().toString()
            events.document(eventId).set(mapOf("eventId" to eventId, "title" to "Večer diskuze",
                "visibility" to "visible", "startDate" to Timestamp(Date(System.currentTimeMillis() + 80 * 86_400_000L)))).await()
            val vm = DiscussionViewModel()
            // This runs the refresh launched by init, so the new concert is in commentsState
            // before the body starts.
            advanceUntilIdle()
            body(vm, eventId)
        } finally {
            Dispatchers.resetMain()
        }
    }

    /**
     * first throws when no discussion has that docId.
     */
    private fun DiscussionViewModel.discussion(docId: String) = commentsState.value.first { it.docId == docId }

    @Test
    fun commentShowsAtOnceIsWrittenInTheBackgroundAndIsDeletedAgain() = discussionTest { vm, eventId ->
        vm.addComment(eventId, "  Krásný večer  ", "u1", "Eva", "", "auth-1")
        // The comment is already visible, trimmed, before the scheduler runs the write.
        assertEquals(listOf("Krásný večer"), vm.discussion(eventId).comments.map { it.text })
        assertEquals(1, vm.discussion(eventId).commentCount)
        advanceUntilIdle()
        val comments = events.document(eventId).collection("comments")
        assertEquals("auth-1", comments.get().await().documents.single().getString("authorAuthID"))

        // The id comes from the stored comment, as loaded from Firestore.
        vm.deleteComment(eventId, vm.loadComments(eventId).single().id)
        assertEquals(0, comments.get().await().size())
        assertEquals(0, vm.discussion(eventId).commentCount)
    }

    @Test
    fun aRemovedVideoLeavesTheEventAndItsStoredFile() = discussionTest { vm, eventId ->
        val stored = FirebaseStorage.getInstance().reference.child("event_videos/v-$eventId.mp4")
        stored.putBytes(byteArrayOf(1)).await()
        events.document(eventId).update("eventVideos", listOf(mapOf("id" to "v-$eventId"))).await()
        vm.deleteEventVideo(eventId, "v-$eventId")
        assertEquals(emptyList<Any>(), events.document(eventId).get().await().get("eventVideos"))
        // Once the file is deleted, asking for its download URL fails.
        assertFalse(runCatching { stored.downloadUrl.await() }.isSuccess)
    }

    @Test
    fun failedWritesAreTakenBack() = discussionTest { vm, eventId ->
        // A discussion whose document path is invalid: every write to it throws.
        val broken = "chybny/dokument"
        // A docId containing "/" gives an invalid document path under events, so the background
        // write throws.
        vm.commentsState.value = vm.commentsState.value + vm.discussion(eventId).copy(docId = broken)
        vm.addComment(broken, "Ztratí se", "u1", "Eva", "", null)
        assertEquals(1, vm.discussion(broken).commentCount)
        advanceUntilIdle()
        // After the write fails, the optimistic comment and its count are taken back and an error
        // is reported.
        assertTrue(vm.discussion(broken).comments.isEmpty())
        assertEquals(0, vm.discussion(broken).commentCount)
        assertNotNull(vm.errorMessage.value)

        // A real comment is added first, so the deletion below has a non-empty list to restore.
        vm.addComment(eventId, "Zůstane", "u1", "Eva", "", null)
        advanceUntilIdle()
        val before = vm.commentsState.value
        vm.errorMessage.value = null
        // A "/" in the id makes the document path invalid, so the delete throws inside its try
        // block. The captured list is restored unchanged.
        vm.deleteComment(eventId, "chybny/komentar")
        assertEquals(before, vm.commentsState.value)
        assertNotNull(vm.errorMessage.value)
    }
}
