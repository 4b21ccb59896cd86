/*
 * Renders a full-screen, black-backed media viewer and a reusable empty-state card. The viewer
 * stacks a horizontal pager, a top bar (page counter, delete button when allowed, close button)
 * and an author caption, each re-reading the item at pagerState.currentPage from the shared items
 * list. Tapping delete only sets the hoisted showDeleteDialog flag. The dialog then looks up its
 * target from the current page and passes it, with the delete callbacks, to the confirm button.
 * The empty-state card shows a badge, title, subtitle and one or two buttons, with colors chosen
 * by isWarning.
 */
package app.editorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.AppButton
import ca.SectionLabel
import app.feed2.MediaItem
import app.feed2.PhotoItem
import app.feed2.VideoItem

/**
 * Celoobrazovkové prohlížení médií se stránkováním, popiskem a potvrzením smazání.
 */
@Composable
fun EditorialContent(
    pagerState: PagerState,
    items: State<List<MediaItem>>,
    currentUserId: String?,
    isAdmin: Boolean,
    onDeletePhoto: ((PhotoItem) -> Unit)?,
    onDeleteVideo: ((VideoItem) -> Unit)?,
    onClose: () -> Unit,
    showDeleteDialog: MutableState<Boolean>,
) {
    // Box draws its children in order, so the top bar and caption added after the pager are drawn
    // on top of it.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
    ) {
        // The pager's page count comes from pagerState, not from items; each page is given the
        // whole list plus its own index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            MediaPage(pagerState, page, items.value)
        }
        // SpaceBetween puts the counter at the left edge and the action buttons at the right, and
        // statusBarsPadding keeps the bar below the status bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.5f),
            ) {
                PageCounter(pagerState, items.value)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // getOrNull returns null when currentPage is past the end of the list, for example
                // currentPage 3 with only 3 items (indices 0..2), which hides the delete button
                // instead of throwing.
                val current = items.value.getOrNull(pagerState.currentPage)
                // Smazat smí autor položky nebo administrátor, pokud je akce k dispozici.
                if (current != null &&
                    (current.authorId == currentUserId || isAdmin) &&
                    (onDeletePhoto != null || onDeleteVideo != null)
                ) {
                    // A tap only raises the shared flag; the deletion is reached through the
                    // dialog below, so nothing is removed by a single tap.
                    Surface(
                        onClick = { showDeleteDialog.value = true },
                        modifier = Modifier.size(36.dp),
                        shape = CircleShape,
                        color = Color(0xFFE53E3E).copy(alpha = 0.7f),
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null, tint = Color.White)
                    }
                }
                Surface(
                    onClick = onClose,
                    modifier = Modifier.size(36.dp),
                    shape = CircleShape,
                    color = Color.Black.copy(alpha = 0.5f),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
            }
        }
        // This lookup is separate from the top bar's but follows the same null rule, and a null
        // item shows no caption.
        val shown = items.value.getOrNull(pagerState.currentPage)
        if (shown != null) {
            // Only photo and video items supply an author name here; any other MediaItem subtype
            // gets an empty caption.
            val caption = when (shown) {
                is PhotoItem -> shown.authorName
                is VideoItem -> shown.authorName
                else -> ""
            }
            // An empty caption, including a photo whose authorName is empty, skips the bottom pill
            // entirely.
            if (caption.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(bottom = 24.dp),
                ) {
                    Surface(
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.6f),
                    ) {
                        Text(caption, color = Color.White)
                    }
                }
            }
        }
    }
    // The dialog sits outside the Box and depends only on the hoisted flag, so the caller's state
    // decides whether it is shown.
    if (showDeleteDialog.value) {
        // The target is read from the page that is current when the dialog composes, not captured
        // when the delete button was tapped.
        val target = items.value.getOrNull(pagerState.currentPage)
        // This is false for photos and for a null target, and it is passed to both the title and
        // the text so the two stay consistent.
        val isVideo = target is VideoItem
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                DeleteConfirmButton(target, onDeletePhoto, onDeleteVideo, items, showDeleteDialog)
            },
            dismissButton = { DeleteDismissButton(showDeleteDialog) },
            title = { DeleteDialogTitle(isVideo) },
            text = { DeleteDialogText(isVideo) },
        )
    }
}


/**
 * Shows a card for an empty screen. The badge and primary button change from Accent to AccentAlt
 * when isWarning is true, and the badge, subtitle and secondary button appear only when their
 * texts are non-null. onSecondaryAction must be supplied even when secondaryLabel is null, but in
 * that case it is never attached to anything.
 */
@Composable
fun EmptyState(
    title: String,
    subtitle: String?,
    badge: String?,
    isWarning: Boolean,
    actionLabel: String,
    onAction: () -> Unit,
    secondaryLabel: String?,
    onSecondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(SurfaceColor)
            .padding(horizontal = 24.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (badge != null) {
            SectionLabel(badge, color = if (isWarning) AccentAlt else Accent)
        }
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = TextSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        }
        // Together with the column's 16dp spacing on both sides, this spacer makes the gap above
        // the buttons 16 + 4 + 16 = 36dp instead of 16dp.
        Spacer(Modifier.height(4.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppButton(
                text = actionLabel,
                onClick = { onAction() },
                variant = ButtonVariant.FILLED,
                color = if (isWarning) AccentAlt else Accent,
                fillMaxWidth = true,
            )
            // The secondary button uses the outlined variant and is given no color argument,
            // unlike the primary one.
            if (secondaryLabel != null) {
                AppButton(
                    text = secondaryLabel,
                    onClick = onSecondaryAction,
                    variant = ButtonVariant.OUTLINED,
                    fillMaxWidth = true,
                )
            }
        }
    }
}
