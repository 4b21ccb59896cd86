/*
 * Polls the backend in suspend loops until videos become ready or a user gains access.
 * VideoStatusPoller checks each pending video every five seconds and saves ready ones into a copy
 * of the event through EventViewModel. VideoStatusPollerUser refreshes the user up to thirty times
 * and sets shared state holders when access is granted or when attempts run out.
 */
package app.ui2

import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.User
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import kotlinx.coroutines.delay
import app.firebase.AppConfigService
import app.firebase.VideoService

class VideoStatusPoller(
    private val videos: List<EventVideo>,
    private val service: VideoService,
    private val event: ConcertEvent,
    private val repository: EventViewModel
) {
    suspend fun pollVideos() {
        // With an empty list the loop still waits one five-second delay, then finds the set empty
        // and stops; otherwise it runs until a stop condition holds or the coroutine is cancelled
        // during delay.
        val pendingIds = videos.map { it.id }.toMutableSet()
        while (true) {
            delay(5_000)

            videos.filter { it.id in pendingIds }.forEach { video ->
                try {
                    val (url, status) = service.getVideoInfo(video.id)
                    // A ready status with a null or empty url leaves the id pending, and a thrown
                    // exception does the same, so the video is asked about again next round.
                    if (status == "ready" && url != null && url.isNotEmpty()) {
                        val eventCopy = event.copy()
                        eventCopy.eventVideos.updateVideoStatus(video.id, "ready", url)
                        repository.updateEvent(eventCopy)
                        pendingIds.remove(video.id)
                    }
                } catch (e: Exception) {
                    // a failed status check is skipped
                }
            }

            // Stops once every video has become ready, or once nothing is
            // processing.
            if (pendingIds.isEmpty() || event.eventVideos.getProcessingVideos().isEmpty()) {
                break
            }
        }
    }
}

class VideoStatusPollerUser(
    private val user: UserViewModel,
    private val videoId: String,
    private val source: Function0<Unit>,
    private val progress: r0.k2_2,
    private val unlocked: r0.x0_2<Any?>,
    private val ready: r0.x0_2<Any?>
) {
    suspend fun pollUntilUnlocked() {
        val maxAttempts = 30

        // progress is shared and never reset here, so a counter already at 30 skips the loop
        // entirely. The worst case is 30 rounds of 2.5 s, which is 75 s.
        while (progress.intValue < maxAttempts && !(unlocked.value as Boolean)) {
            delay(2000)
            progress.intValue = progress.intValue + 1
            user.refreshUser()
            delay(500)

            // When updateAvailableFlow is true, access unlocks without looking at the user;
            // otherwise a null user stays locked, and a user without free access needs videoId
            // among the purchased ids.
            val shouldUnlock = if (!(AppConfigService.updateAvailableFlow.value as Boolean)) {
                val currentUser = user.currentUser.value as User?
                when {
                    currentUser == null -> false
                    !currentUser.hasFreeVideoAccess -> currentUser.purchasedVideoEventIDs.contains(videoId)
                    else -> true
                }
            } else {
                true
            }

            if (shouldUnlock) {
                unlocked.value = true
                // short pause before notifying
                delay(1500)
                source.invoke()
            }
        }

        // ready is set only when every attempt ended without an unlock.
        if (!(unlocked.value as Boolean)) {
            ready.value = true
        }
    }
}
