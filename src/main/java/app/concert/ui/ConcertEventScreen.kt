/*
 * Draws the pieces of an event screen: memory-list event cards, comment rows with avatars, a
 * full-screen photo pager and photo or video thumbnails. The composables callers reach sit as
 * static members of the ConcertEventScreen object. The two Composer-taking bridges, CommentRow and
 * CommentAvatar, run the private CommentRowContent and Avatar inside composer.compose.
 * CommentRowContent reuses CommentItem, and both CommentItem and CommentAvatar draw through
 * Avatar. PhotoPager turns EventPhoto records into PhotoItem media and hands them, with its pager
 * state and a delete-dialog flag, to EditorialContent.
 */
package app.concert.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import app.editorial.EditorialContent
import app.feed2.MediaItem
import app.feed2.PhotoItem
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.ReactionType
import java.text.SimpleDateFormat
import java.util.Locale
import r0.compose

/**
 * Event-screen parts: event cards of the memories list, comments with their avatars, the photo
 * pager and media thumbnails. Static for the decompiled Java callers; the decompiled Kotlin
 * callers use the bridges, whose source-form composables are the private ones below the object.
 */
object ConcertEventScreen {
    /** The reactions offered on an event, in picker order. */
    @JvmField
    val reactionTypes: List<ReactionType> = ReactionType.entries.toList()

    /** An event of the user's history; marks whether the user has photos or videos there. */
    @JvmStatic @Composable
    fun ConcertEventCard(event: ConcertEvent, currentUserId: String?, position: Int = 0, onClick: () -> Unit) {
        // True only with a non-null user id and at least one photo or video whose userID equals
        // it; a null id short-circuits, so an anonymous viewer never sees the note. For example,
        // user "u1" with photos by "u2" and one video by "u1" gives true.
        val mine = currentUserId != null &&
            (event.eventPhotos.photos.any { it.userID == currentUserId } || event.eventVideos.videos.any { it.userID == currentUserId })
        // Clip comes before background so the fill takes the rounded corners. Padding comes after
        // clickable, so the tap area includes the padding.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The default position 0, or any negative value, hides the rank; position 3 shows
            // "3.".
            if (position > 0) Text("$position.", fontWeight = FontWeight.Bold, color = AppColors.accent)
            // The photoBackground fill shows behind the 56 dp cropped image until it is drawn.
            AsyncImage(event.imageURL, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
            // Weight 1 takes the width left beside the image, so long titles ellipsize rather than
            // push the row wider.
            Column(Modifier.weight(1f)) {
                Text(event.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis, color = AppColors.textPrimary)
                // The cs_CZ locale gives the day, a Czech month name and the year, followed by a
                // middle dot and the venue name.
                Text(
                    SimpleDateFormat("d. MMMM yyyy", Locale("cs", "CZ")).format(event.startDate) + " · " + event.venue.name,
                    fontSize = 11.sp, maxLines = 1, color = AppColors.textSecondary,
                )
                // Shown only when the user has media at this event, as computed above.
                if (mine) Text("Vaše fotky a videa", fontSize = 11.sp, color = AppColors.accent)
            }
        }
    }

    /** A comment; long texts are cut to three lines until [expanded]; a tap toggles. */
    @JvmStatic @Composable
    fun CommentItem(comment: EventComment, expanded: Boolean = false, onClick: () -> Unit) {
        // CommentItem holds no state of its own; the caller owns expanded and flips it in onClick.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingXs), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // A blank image URL (empty or spaces only) becomes null, so Avatar shows the initial
            // letter instead.
            Avatar(comment.userName, comment.userImageURL.ifBlank { null })
            Column(Modifier.weight(1f)) {
                Text(comment.userName, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                // Collapsed text stops at three lines with an ellipsis; Int.MAX_VALUE lifts the
                // limit.
                Text(comment.text, fontSize = 13.sp, color = AppColors.textPrimary, maxLines = if (expanded) Int.MAX_VALUE else 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** Decompiled form: the comment row with a delete button for its author. */
    @JvmStatic
    fun CommentRow(comment: EventComment, canDelete: Boolean, onDelete: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { CommentRowContent(comment, canDelete, onDelete) }

    /** Decompiled form: the avatar of the comment field. */
    @JvmStatic
    fun CommentAvatar(userName: String?, imageUrl: String?, composer: Composer, changed: Int) = composer.compose { Avatar(userName, imageUrl) }

    /** Full-screen pager over the event photos, starting at [initialIndex]: the first commit's EditorialContent. */
    @JvmStatic @Composable
    fun PhotoPager(photos: List<EventPhoto>, initialIndex: Int, onDismiss: () -> Unit) {
        // The start page is clamped into the valid range. With 5 photos and initialIndex 9 it
        // becomes 4. With no photos, size - 1 is -1, coerceAtLeast(0) makes it 0, and the range
        // 0..0 yields page 0.
        val pager = rememberPagerState(initialPage = initialIndex.coerceIn(0, (photos.size - 1).coerceAtLeast(0))) { photos.size }
        // Keyed on photos: a new list rebuilds the items, while the same list keeps the state
        // across recompositions. It is handed on as a state holder, not a plain list.
        val items = remember(photos) {
            mutableStateOf<List<MediaItem>>(photos.map {
                // One PhotoItem per photo in the same order, so page i shows photos[i], with its
                // id, URL, author id and author name copied over.
                PhotoItem().apply { photoId = it.id; photoUrl = it.imageURL; authorId = it.userID; authorName = it.userName }
            })
        }
        // The delete-dialog flag starts false and, unlike items, is not keyed to photos.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Only the pager, items, onDismiss and the dialog flag carry values; the other arguments
        // are null or false.
        EditorialContent(pager, items, null, false, null, null, onDismiss, showDeleteDialog)
    }

    /** A photo or video thumbnail with its author; videos carry a play mark. */
    @JvmStatic @Composable
    fun MediaThumbnail(imageUrl: String?, isVideo: Boolean, userName: String, onClick: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick)) {
            // A 120 dp cropped square; the centred alignment places the play mark over the image.
            Box(Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
                AsyncImage(imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                if (isVideo) Icon(Icons.Filled.PlayCircle, contentDescription = "Přehrát", Modifier.size(36.dp), tint = AppColors.surface)
            }
            // One line at most; a longer name is clipped with no ellipsis.
            Text(userName, fontSize = 11.sp, maxLines = 1, color = AppColors.textSecondary)
        }
    }

    /** The preview of an event video ([videoUrl]); a tap plays it. */
    @JvmStatic @Composable
    fun showVideoThumbnail(thumbnailUrl: String?, dark: Boolean, videoUrl: String, onClick: () -> Unit) {
        // dark picks the ink colour behind the image, otherwise photoBackground. The tap is
        // enabled only for a non-empty videoUrl, though the preview is drawn either way.
        Box(
            Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp))
                .background(if (dark) AppColors.textPrimary else AppColors.photoBackground).clickable(enabled = videoUrl.isNotEmpty(), onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(thumbnailUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The play mark is always drawn, even when the tap is disabled.
            Icon(Icons.Filled.PlayCircle, contentDescription = "Přehrát video", Modifier.size(48.dp), tint = AppColors.surface)
        }
    }
}

/**
 * A 32 dp circle. With an image URL it loads the image, using userName as its description.
 * Otherwise it shows the name's first character uppercased, so "anna" gives "A", and "?" when the
 * name is null or empty.
 */
@Composable
private fun Avatar(userName: String?, imageUrl: String?) {
    Box(Modifier.size(32.dp).clip(CircleShape).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
        if (imageUrl != null) AsyncImage(imageUrl, userName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        else Text(userName?.firstOrNull()?.uppercase() ?: "?", fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
    }
}

/**
 * Weight 1 on the comment leaves the delete button its own width at the right. The comment is
 * always collapsed and its tap does nothing. The button appears only when canDelete is true.
 */
@Composable
private fun CommentRowContent(comment: EventComment, canDelete: Boolean, onDelete: () -> Unit) {
    Row(verticalAlignment = Alignment.Top) {
        Box(Modifier.weight(1f)) { ConcertEventScreen.CommentItem(comment, false) {} }
        if (canDelete) IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Smazat", tint = AppColors.danger) }
    }
}
