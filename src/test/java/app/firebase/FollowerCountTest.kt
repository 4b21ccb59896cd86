/*
 * Checks that `fetchFollowerCount` counts users following the artist by id in `followedArtistIDs`
 * or by display name in `watchdogSettings.favoriteArtists`. The artist's own document supplies
 * that display name.
 */
package app.firebase

import com.google.firebase.Timestamp
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's follower count (FirebaseManager.fetchFollowerCount). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FollowerCountTest {
    private val fm = FirebaseManager.getInstance()

    @Test
    fun followersByIdAndByFavouriteNameCountOnce() = runBlocking {
        // A random suffix keeps this artist and its followers apart from documents written by
        // other runs.
        val artistUid = "a-" + UUID.randomUUID().toString().take(8)
        val name = "Kvarteto $artistUid"
        val users = fm.usersCollection()
        users.document(artistUid).set(mapOf("userId" to artistUid, "authUserId" to artistUid, "displayName" to name,
            "roles" to listOf("musician"), "primaryRole" to "musician", "createdAt" to Timestamp.now())).await()
        users.document("f1-$artistUid").set(mapOf("followedArtistIDs" to listOf(artistUid))).await()
        users.document("f2-$artistUid").set(mapOf("watchdogSettings" to mapOf("favoriteArtists" to listOf(name)))).await()
        // Following by id and by name is still one follower.
        users.document("f3-$artistUid").set(mapOf("followedArtistIDs" to listOf(artistUid),
            "watchdogSettings" to mapOf("favoriteArtists" to listOf(name)))).await()

        // f1 follows by id, f2 by name and f3 both ways: 1 + 1 + 1 = 3.
        assertEquals(3, fm.fetchFollowerCount(artistUid))
        // An empty artist id must give 0, not a count of unrelated users.
        assertEquals(0, fm.fetchFollowerCount(""))
    }
}
