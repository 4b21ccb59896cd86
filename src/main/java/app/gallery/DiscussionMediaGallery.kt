/*
 * Shows a discussion's photos and videos as one full-screen scrolling list under a close button:
 * each photo as a wide image over its author row, then one label row per video after all the
 * photos. The private MediaRow draws each author row and offers a remove button when the caller
 * passes management rights or the item's author id equals the current user's id. A tap hands that
 * item's id to the photo or video callback. The gallery removes nothing itself and keeps no state.
 */
package app.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import coil.compose.AsyncImage
import com.lanroria.promusica.models.DiscussionPhoto
import com.lanroria.promusica.models.DiscussionVideo

/**
 * A concert discussion's photos and videos over the concert feed (app/ui2/ConcertScreenLambda,
 * written from that one caller): each with its author; the author or, with [canManage], an admin
 * removes one ([onPhotoAction] / [onVideoAction] get its id); "Zavřít" runs [onClose].
 */
@Composable
fun DiscussionMediaGallery(
    eventPhotos: List<DiscussionPhoto>,
    eventVideos: List<DiscussionVideo>,
    currentUserId: String,
    canManage: Boolean,
    onPhotoAction: (String) -> Unit,
    onVideoAction: (String) -> Unit,
    onClose: () -> Unit
) {
    // The surface fills the whole screen in the background colour, so the gallery covers whatever
    // lies beneath it.
    Surface(Modifier.fillMaxSize(), color = AppColors.background) {
        Column(Modifier.padding(AppDimens.contentPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            TextButton(onClick = onClose) { Text("Zavřít") }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // Rows are keyed by id so Compose keeps each row tied to its photo when the list
                // changes; LazyColumn throws on duplicate keys, so ids must be unique across the
                // list.
                items(eventPhotos, key = { it.id }) { photo ->
                    AsyncImage(model = photo.imageURL, contentDescription = null, modifier = Modifier.fillMaxWidth().size(220.dp))
                    // Remove is allowed for managers or the author: with canManage false, a photo
                    // whose userID is "u1" shows the button only when currentUserId is also "u1".
                    MediaRow(photo.userName, canManage || photo.userID == currentUserId) { onPhotoAction(photo.id) }
                }
                // Videos get no preview, only a label prefixed with "Video", and share the photos'
                // list and spacing.
                items(eventVideos, key = { it.id }) { video ->
                    MediaRow("Video · ${video.userName}", canManage || video.userID == currentUserId) { onVideoAction(video.id) }
                }
            }
        }
    }
}

/**
 * The label takes all the width left over, which keeps the remove button at the row's right end.
 */
@Composable
private fun MediaRow(label: String, canRemove: Boolean, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = AppColors.textSecondary, modifier = Modifier.weight(1f))
        // Without the right to remove, the row is only the label.
        if (canRemove) TextButton(onClick = onRemove) { Text("Odebrat") }
    }
}
