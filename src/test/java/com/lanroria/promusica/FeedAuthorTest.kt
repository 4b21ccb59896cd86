/*
 * Registers a listener account, saves a concert by u-jana, and writes a post by u-jana under a
 * fixed id. It starts MainActivity and taps the post on home, which leads to the feed. There it
 * taps the author's name and expects her profile: a Sledovat button, her concert, and no post
 * text.
 */
package com.lanroria.promusica

import app.firebase.FirebaseManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start: Domů → a post from the community → the feed → its author's name opens her profile with her concerts. */
// A tall screen, so that the home list composes its community section without scrolling.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FeedAuthorTest {
    @Test
    fun anAuthorsNameInTheFeedOpensHerProfile() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            fm.register("f${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            // The signed-in user is not the post's author, so her profile is someone else's and
            // offers Sledovat.
            fm.saveUserProfile(User(displayName = "Petr Posluchač"))
            // creatorID matches the post's authorID, which is how the concert later appears on her
            // profile.
            fm.saveEvent(ConcertEvent(creatorID = "u-jana", title = "Jana hraje Janáčka", startDate = Date(System.currentTimeMillis() + 5 * 86_400_000L),
                venue = Venue(name = "Rudolfinum", address = "Alšovo nábřeží 12", city = "Praha", country = "CZ")))
            // A fixed document id means a rerun overwrites the same post instead of adding
            // another.
            FirebaseFirestore.getInstance().collection("posts").document("p-jana").set(mapOf("authorID" to "u-jana", "authorName" to "Jana Nová",
                "postType" to "text", "text" to "Zvu vás na Janáčka", "isHidden" to false, "createdAt" to Timestamp.now())).await()
        }
        val activity = Launcher.startMainActivity()
        if ("Přeskočit" in Launcher.screenTexts(activity)) Launcher.click(activity, "Přeskočit")
        Launcher.idleUntil(activity) { "Zvu vás na Janáčka" in it }
        Launcher.click(activity, "Zvu vás na Janáčka")
        // Komunita together with the author's name marks the feed screen after tapping the post on
        // home.
        Launcher.idleUntil(activity) { "Komunita" in it && "Jana Nová" in it }
        Launcher.click(activity, "Jana Nová")
        Launcher.idleUntil(activity) { "Sledovat" in it }
        val texts = Launcher.screenTexts(activity)
        // The post's text must be absent, so the screen must have left the feed and be showing the
        // profile.
        assertTrue(texts.toString(), "Sledovat" in texts && "Jana hraje Janáčka" in texts && "Zvu vás na Janáčka" !in texts)
    }

    /**
     * The class is skipped while ProMusicaApplication or MainActivity cannot be loaded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
