/*
 * Runs FeedViewModel under Robolectric against posts written straight into Firestore. feedTest
 * installs a test dispatcher as Main before building the view model, so its launched work runs
 * only on advanceUntilIdle. Seeded posts are dated in years 9900 to 9999, so they sort ahead of
 * ordinary feed data. The tests cover paging, comment counts, a reaction whose write fails, and
 * resolving who reacted.
 */
package viewmodel

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.UserRole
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedViewModelTest {
    private val posts = FirebaseFirestore.getInstance().collection("posts")

    /** Posts dated far ahead, newest last, so they head the feed in reverse order. */
    private suspend fun newPosts(count: Int, year: Int): List<String> = (0 until count).map { i ->
        val id = UUID.randomUUID().toString()
        // createdAt is 1 January of the given year at minute i (Date.UTC takes the year minus
        // 1900). With count 25 the stamps run from 00:00 to 00:24, and the returned ids are oldest
        // first.
        posts.document(id).set(mapOf("authorID" to "a", "authorName" to "Eva", "postType" to "text",
            "text" to "Příspěvek $i", "isHidden" to false, "commentCount" to 0, "reactionCount" to 0,
            "createdAt" to Timestamp(Date(Date.UTC(year - 1900, 0, 1, 0, i, 0))))).await()
        id
    }

    private fun feedTest(body: suspend TestScope.(FeedViewModel) -> Unit) = runTest {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            body(FeedViewModel(RuntimeEnvironment.getApplication()))
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun refreshLoadsTwentyNewestAndLoadMoreAppendsTheNextPage() = feedTest { vm ->
        val ids = newPosts(25, 9900).reversed()
        vm.refreshPosts()
        advanceUntilIdle()
        // The first page holds 20 of the 25 seeded posts, so hasMore stays true.
        assertEquals(20, vm.posts.value.size)
        assertTrue(vm.hasMore.value)

        vm.loadMorePosts()
        advanceUntilIdle()
        // Filtering keeps only the seeded ids, because posts from other tests dated 9998 and 9999
        // sort ahead of them. All 25 now appear newest first.
        assertEquals(ids, vm.posts.value.map { it.id }.filter { it in ids })
        assertFalse(vm.isLoadingMore.value)
    }

    @Test
    fun commentsCountUpAndDownAndAMissingPostFailsWithoutChange() = feedTest { vm ->
        val postId = newPosts(1, 9998).single()
        vm.refreshPosts()
        advanceUntilIdle()
        val comment = FeedComment(postID = postId, authorID = "u1", authorName = "Jan", text = "Krásné")

        assertTrue(vm.addComment(comment, postId))
        // addComment changes the loaded post's count at once. Firestore hands the stored integer
        // back as a Long, hence 0L below.
        assertEquals(1, vm.posts.value.first { it.id == postId }.commentCount)
        assertEquals(listOf("Krásné"), vm.loadComments(postId).map { it.text })
        assertTrue(vm.deleteComment(comment.id, postId))
        assertEquals(0, vm.posts.value.first { it.id == postId }.commentCount)
        assertEquals(0L, posts.document(postId).get().await().get("commentCount"))

        // A random post id has no document, so addComment reports false.
        assertFalse(vm.addComment(comment.copy(id = "c2"), "chybi-${UUID.randomUUID()}"))
    }

    @Test
    fun reactionIsShownAtOnceAndTakenBackWhenTheWriteFails() = feedTest { vm ->
        val postId = newPosts(1, 9999).single()
        vm.refreshPosts()
        advanceUntilIdle()
        // Deleting after the load leaves the post in the view model while its document is gone.
        posts.document(postId).delete().await()

        vm.setReaction(postId, "u1", ReactionType.LOVE)
        // The count already reads 1 before advanceUntilIdle, so setReaction updates local state
        // first. Once the write runs and fails, the count returns to 0 with no reactions.
        assertEquals(1, vm.posts.value.first { it.id == postId }.reactionCount)
        advanceUntilIdle()
        val post = vm.posts.value.first { it.id == postId }
        assertEquals(0, post.reactionCount)
        assertTrue(post.reactions.isEmpty())
    }

    @Test
    fun whoReactedListsKnownUsersWithTheirReactionAndLeavesOutTheRest() = feedTest { vm ->
        val users = FirebaseFirestore.getInstance().collection("users")
        users.document("reactor-eva").set(mapOf("displayName" to "Eva", "primaryRole" to "musician")).await()
        users.document("reactor-jan").set(mapOf("displayName" to "Jan")).await()
        val post = FeedPost(authorID = "a", authorName = "Eva", reactions = mutableMapOf(
            "reactor-eva" to "love", "reactor-jan" to "neznama", "reactor-nikdo" to "like"))

        val reactors = vm.fetchReactionUsers(post)
        // Only Eva comes back. The entry with no user document is left out, and so is Jan, whose
        // document lacks primaryRole and whose reaction value differs from both others.
        assertEquals(listOf("Eva"), reactors.map { it.userName })
        assertEquals(ReactionType.LOVE, reactors.single().reactionType)
        assertEquals(UserRole.MUSICIAN, reactors.single().role)
    }
}
