package app.actions

import kotlinx.coroutines.CoroutineScope
import viewmodel.ConcertRepository
import viewmodel.DiscussionRepository
import viewmodel.FeedRepository

/**
 * The concert feed's pull to refresh (app/ui2/ConcertScreenLambda, [kind] 5): reloads the feed's
 * posts and the concert discussions. Written from that one caller.
 */
class RefreshAction(@JvmField val kind: Int) : () -> Unit {
    lateinit var feedRepository: FeedRepository
    lateinit var userId: String
    lateinit var discussionRepository: DiscussionRepository
    lateinit var scope: CoroutineScope
    lateinit var concertRepository: ConcertRepository

    /**
     * Only feedRepository and discussionRepository are read here; both must be set before the
     * first refresh, or lateinit throws UninitializedPropertyAccessException.
     */
    override fun invoke() {
        feedRepository.refreshPosts()
        discussionRepository.refresh()
    }
}
