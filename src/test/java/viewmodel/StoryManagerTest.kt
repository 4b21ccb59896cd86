/*
 * Runs StoryManager under Robolectric against the Firestore stories collection, which the tests
 * also read and change directly. One manager publishes photo stories and a second one loads them,
 * so grouping, viewed state and likes come from the store rather than from the writer's local
 * list. The tests cover group order (own group first, then unviewed, then newest) and a like taken
 * back when its story document is gone.
 */
package viewmodel

import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoryManagerTest {
    private val stories = FirebaseFirestore.getInstance().collection("stories")

    @Test
    fun publishedPhotoStoryIsGroupedByAuthorAndLikesToggle() = runBlocking {
        val author = User(id = "autor-${UUID.randomUUID()}", displayName = "Eva")
        val manager = StoryManager()
        // createPhotoStory reports success as a Boolean; the bytes are the photo payload.
        assertTrue(manager.createPhotoStory(RuntimeEnvironment.getApplication(), byteArrayOf(1, 2, 3), "https://example.com/koncert", author))

        // A separate manager, so the group below is built from what was stored.
        val reader = StoryManager()
        reader.loadStories("fan")
        val group = reader.storyGroups.value.single { it.authorID == author.id }
        val story = group.stories.single()
        assertEquals("https://example.com/koncert", story.linkURL)
        assertTrue(group.hasUnviewed)

        reader.toggleLike(story, "fan")
        assertTrue(reader.stories.value.single { it.id == story.id }.isLikedBy("fan"))
        assertEquals(listOf("fan"), stories.document(story.id).get().await().get("likedByUserIDs"))
        // Passes the current copy from stories, which already carries the first like; the second
        // toggle empties likedByUserIDs.
        reader.toggleLike(reader.stories.value.single { it.id == story.id }, "fan")
        assertEquals(emptyList<String>(), stories.document(story.id).get().await().get("likedByUserIDs"))
    }

    @Test
    fun theOwnGroupComesFirstThenUnviewedThenNewest() = runBlocking {
        val viewer = "divak-${UUID.randomUUID()}"
        val manager = StoryManager()
        for (id in listOf(viewer, "nevideno-$viewer", "videno-$viewer")) {
            manager.createPhotoStory(RuntimeEnvironment.getApplication(), byteArrayOf(1), null, User(id = id, displayName = id))
            // The pause keeps the three creation times apart, so the viewed author's story is the
            // newest.
            Thread.sleep(5)
        }
        val seen = manager.stories.value.first { it.authorID == "videno-$viewer" }
        stories.document(seen.id).update("viewedByUserIDs", listOf(viewer)).await()

        // Other tests' groups may be present, so the order check keeps only author ids containing
        // the viewer id.
        manager.loadStories(viewer)
        // The viewed group is the newest, yet it goes after the unviewed one.
        assertEquals(listOf(viewer, "nevideno-$viewer", "videno-$viewer"), manager.storyGroups.value.map { it.authorID }.filter { viewer in it })
    }

    @Test
    fun likeOnAStoryThatIsGoneIsTakenBack() = runBlocking {
        val author = User(id = "autor-${UUID.randomUUID()}", displayName = "Jan")
        val manager = StoryManager()
        manager.createPhotoStory(RuntimeEnvironment.getApplication(), byteArrayOf(4), null, author)
        val story: Story = manager.stories.value.first { it.authorID == author.id }
        // The document is removed while the manager still holds the story locally.
        stories.document(story.id).delete().await()

        manager.toggleLike(story, "fan")
        // After toggleLike returns, the local like is already undone.
        assertFalse(manager.stories.value.single { it.id == story.id }.isLikedBy("fan"))
    }
}
