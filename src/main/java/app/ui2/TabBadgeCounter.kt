/*
 * Computes a badge count for one tab and writes it to badgeCountState. The last-viewed time is
 * read from TabBadgeManager's preferences under a key made of a tab-specific prefix plus the user
 * id, and the items in itemsState are compared against it. A null userId, or a missing key read as
 * 0, leaves the count at 0, so the badge is cleared rather than left holding an earlier value.
 */
package app.ui2

import android.util.Log
import collections.ListUtils
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import coroutines.CoroutineScope
import app.firebase.TabBadgeManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Date

// Counts items from other users created since the tab was last viewed: feed posts for tabKind 0, discussion comments otherwise
class TabBadgeCounter(
    val userId: String?,
    val prefs: TabBadgeManager,
    val itemsState: MutableState<out List<*>>,
    val badgeCountState: MutableIntState,
    val tabKind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var i = 0
        if (userId != null) {
            val items = itemsState.value
            if (tabKind == 0) {
                // Example: last viewed at 10:00, a post by this user at 11:00, and posts by others
                // at 9:00 and 10:30 give a count of 1. after() is strict, so a post stamped
                // exactly 10:00 is not counted.
                val lastViewedMillis = prefs.preferences.getLong("tab_last_viewed_posts_".plus(userId), 0L)
                if (lastViewedMillis != 0L) {
                    val date = Date(lastViewedMillis)
                    i = 0
                    for (item in items) {
                        // Every item must be a FeedPost on this tab; otherwise the cast throws
                        // ClassCastException.
                        val feedPost = item as FeedPost
                        if (feedPost.authorID != userId && feedPost.createdAt.after(date)) {
                            i++
                            if (i < 0) {
                                ListUtils.throwCountOverflow()
                            }
                        }
                    }
                    Log.d("TabBadgeManager", "New posts count: $i (lastViewed: $date)")
                }
            } else {
                val lastViewedMillis = prefs.preferences.getLong("tab_last_viewed_discussions_".plus(userId), 0L)
                i = 0
                if (lastViewedMillis != 0L) {
                    val date2 = Date(lastViewedMillis)
                    for (entry in items) {
                        val discussion = entry as ConcertDiscussion
                        val comments = discussion.comments
                        var index = 0
                        // Each comment of every discussion is checked on its own, so one
                        // discussion can add several to the count.
                        while (index < comments.size) {
                            val discussionComment = comments.get(index)
                            index = index + 1
                            if (discussionComment.userId != userId && discussionComment.createdAt.after(date2)) {
                                i = i + 1
                            }
                        }
                    }
                    Log.d("TabBadgeManager", "New discussion items count: $i (lastViewed: $date2)")
                }
            }
        }
        // Written on every path, including the null-user case and the case with no stored time.
        badgeCountState.intValue = i
    }
}
