/*
 * Renders user search results as a column. While a search is running and nothing has been found
 * yet, it shows a small spinner with a text label; otherwise it shows one clickable row per user.
 * Each row has a round avatar, either the profile image or the first letter of the display name,
 * beside the name and a label chosen from the role value. Inset dividers separate the rows, and a
 * tap passes the tapped user to the caller's callback.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.User
import app.editorial.AppColors

@Composable
fun UserListContent(foundUsers: List<User>, isSearching: Boolean, onUserClick: (User) -> Unit) {
    Column {
        // The spinner shows only when searching with an empty list. Once any result arrives, rows
        // render even if isSearching is still true, and an empty list with isSearching false
        // renders nothing.
        if (isSearching && foundUsers.isEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = AppColors.Accent,
                    strokeWidth = 2.dp
                )
                Text(
                    text = "Hled\u00e1m...",
                    color = AppColors.TextMuted,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // Every row is composed at once inside the Column rather than lazily, and the index is
            // used only to decide where dividers go.
            foundUsers.forEachIndexed { index, user ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onUserClick(user) }.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // isNullOrEmpty treats a null URL and an empty URL alike, and both fall
                    // through to the letter avatar.
                    if (!user.profileImageURL.isNullOrEmpty()) {
                        AsyncImage(
                            model = user.profileImageURL,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // Initial of the display name as a placeholder avatar
                        Box(
                            modifier = Modifier.size(32.dp).background(AppColors.Divider, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = user.displayName.take(1).uppercase(),
                                color = AppColors.TextSecondary,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 1.5.sp
                            )
                        }
                    }

                    Column {
                        Text(
                            text = user.displayName,
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Known role values map to fixed labels; any other value is shown as is,
                        // so an unlisted role still displays.
                        val roleText = when (user.primaryRole.value) {
                            "musician" -> "Hudebn\u00edk"
                            "orchestra" -> "Orchestr"
                            "organizer" -> "Organiz\u00e1tor"
                            "listener" -> "Poslucha\u010d"
                            else -> user.primaryRole.value
                        }
                        Text(
                            text = roleText,
                            color = AppColors.TextSecondary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 1.5.sp
                        )
                    }
                }
                // lastIndex is size minus one, so with three users dividers follow rows 0 and 1
                // only, never the last row.
                if (index < foundUsers.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 54.dp),
                        color = AppColors.Divider
                    )
                }
            }
        }
    }
}
