/*
 * Passes intents through MainActivity.handleDeepLinkIntent and reads whatever DeepLinkService left
 * pending. There are two kinds of intent: VIEW intents carrying a URI, and extras-only intents
 * like those from a notification tap. One test maps each accepted form to its DeepLink value; the
 * other checks that rejected forms leave nothing pending.
 */
package com.lanroria.promusica

import android.content.Intent
import android.net.Uri
import app.firebase.DeepLink
import app.firebase.DeepLinkArtist
import app.firebase.DeepLinkEvent
import app.firebase.DeepLinkService
import app.firebase.DeepLinkStory
import app.firebase.FeedPostDeepLink
import app.firebase.ScreenDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MainActivity's deep-link and notification-tap intake (its companion), into DeepLinkService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkIntentTest {
    /**
     * The pending link is cleared first, so a null result means this intent set nothing, rather
     * than an earlier one lingering.
     */
    private fun handled(intent: Intent): DeepLink? {
        DeepLinkService.setPendingDeepLink(null)
        MainActivity.handleDeepLinkIntent(intent)
        return DeepLinkService.pendingLink.value
    }

    private fun link(uri: String) = handled(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    /**
     * A push intent has no action or data, only string extras.
     */
    private fun push(vararg extras: Pair<String, String>) = handled(Intent().apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun linksAndPushTapsBecomePendingLinks() {
        assertEquals(DeepLinkEvent(eventId = "e1"), link("https://www.concert-app.example/koncerty/e1"))
        // The custom scheme maps profil/u7 to an artist whose name is empty.
        assertEquals(DeepLinkArtist(artistId = "u7", artistName = ""), link("promusica://profil/u7"))
        assertEquals(DeepLinkEvent(eventId = "e2"), push("type" to "event_reminder", "eventID" to "e2"))
        // Notifications may carry notificationType instead of type, and both are mapped.
        assertEquals(FeedPostDeepLink("p1"), push("notificationType" to "like", "postID" to "p1"))
        // watchdog_alert needs no id and opens the search screen.
        assertEquals(ScreenDeepLink("search"), push("type" to "watchdog_alert"))
        assertEquals(DeepLinkStory("s1"), push("notificationType" to "mention_story", "storyID" to "s1"))
    }

    @Test
    fun foreignHostsAndIncompletePushesLeaveNothingPending() {
        assertNull(link("https://elsewhere.example/koncerty/e1"))
        // The right host with no path gives no link.
        assertNull(link("https://concert-app.example/"))
        assertNull(push("type" to "follow"))
        // An empty postID counts as missing, so nothing is pending.
        assertNull(push("type" to "like", "postID" to ""))
    }
}
