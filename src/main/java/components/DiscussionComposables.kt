/*
 * Stateless composables that draw community items in the app's colours and spacing: a post card, a
 * tappable notification banner and a story thumbnail. Each reads only fields of the object it is
 * given; the banner takes no modifier and always fills the width.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import coil.compose.AsyncImage
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.Story
import viewmodel.AppNotification

/** Small pieces of the community screens. */
object DiscussionComposables {
    /** A post in short: its author and the beginning of its text. */
    @Composable
    fun feedPostCard(post: FeedPost, modifier: Modifier) {
        // The caller's modifier comes first, so its size or padding applies outside the clip,
        // background and inner padding added here.
        Column(modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Text(post.authorName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // Text that is null, empty or only whitespace adds no second line; longer text is cut
            // to three lines with an ellipsis.
            post.text?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary, maxLines = 3, overflow = TextOverflow.Ellipsis) }
        }
    }

    /** A notification as a banner: who did what, and its text; a tap runs [onClick]. */
    @Composable
    fun notificationBanner(notification: AppNotification, onClick: () -> Unit) {
        // clickable comes before padding, so the whole tinted rounded area, padding included,
        // reacts to a tap.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.accent.copy(alpha = 0.1f)).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column the row's remaining width, which maxLines and the
            // ellipsis then truncate.
            Column(Modifier.weight(1f)) {
                Text("${notification.senderName} ${notification.describeType()}", fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                notification.text?.let { Text(it, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis) }
            }
        }
    }

    /** A story's picture as a small rounded thumbnail. */
    @Composable
    fun storyThumbnail(story: Story, modifier: Modifier) {
        // The background is drawn under the image inside the clip, so it shows while the picture
        // loads.
        AsyncImage(story.imageURL, null, modifier.size(56.dp).clip(RoundedCornerShape(10.dp)).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
    }
}
