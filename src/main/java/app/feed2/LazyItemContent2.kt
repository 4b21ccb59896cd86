/*
 * Provides three lazy-list item helpers, each taking the element at index from its list and
 * passing it to a row composable. A list access with an index outside the list throws.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.VerificationRequest
import users.UserRow
import users.VerificationRequestCard

@Composable
fun LazyItemScope.StoryGroupItemAt(groups: List<StoryGroup>, index: Int, onClick: (StoryGroup) -> Unit) {
    val g = groups[index]
    // The click handler wraps the chosen group, so callers receive the item itself rather than its
    // index.
    FeedComposables.storyGroupItem(g) { onClick(g) }
}

@Composable
fun LazyItemScope.VerificationRequestAt(requests: List<VerificationRequest>, index: Int, onClick: () -> Unit) {
    val r = requests[index]
    VerificationRequestCard(r, onClick)
}

@Composable
fun LazyItemScope.UserAt(foundUsers: List<User>, index: Int, followingIds: Set<String>) {
    val u = foundUsers[index]
    // The user's id is uppercased before the membership test, so followingIds must hold upper-case
    // ids to match.
    UserRow(u, u.id.uppercase() in followingIds)
}
