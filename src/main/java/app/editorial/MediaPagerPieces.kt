package app.editorial

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedComposables
import app.feed2.MediaItem
import app.feed2.PhotoItem
import app.feed2.VideoItem
import app.ui.compose.AsyncImage

/*
 * The parts of EditorialContent's media pager, written from it (their only caller): a page, the
 * page counter and the delete dialog's title, text and buttons.
 */

/** The item at [page]: a photo fitted to the screen, or a video that plays while its page shows. */
@Composable
internal fun MediaPage(pagerState: PagerState, page: Int, items: List<MediaItem>) {
    // getOrNull makes a page index past the list's end draw nothing instead of throwing.
    when (val item = items.getOrNull(page)) {
        is PhotoItem -> AsyncImage(model = item.photoUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        is VideoItem -> if (pagerState.currentPage == page) FeedComposables.VideoPlayer(item.videoUrl, Modifier.fillMaxSize())
    }
}

/**
 * Pages count from 0 and the counter from 1, so page 2 of five items reads "3 / 5". An empty list
 * shows "1 / 0".
 */
@Composable
internal fun PageCounter(pagerState: PagerState, items: List<MediaItem>) =
    Text("${pagerState.currentPage + 1} / ${items.size}", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))

/** Deletes [target] through the handler of its kind and closes the dialog. */
@Composable
internal fun DeleteConfirmButton(
    target: MediaItem?,
    onDeletePhoto: ((PhotoItem) -> Unit)?,
    onDeleteVideo: ((VideoItem) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") items: State<List<MediaItem>>,
    showDeleteDialog: MutableState<Boolean>,
) = TextButton(onClick = {
    when (target) {
        is PhotoItem -> onDeletePhoto?.invoke(target)
        is VideoItem -> onDeleteVideo?.invoke(target)
    }
    showDeleteDialog.value = false
}) { Text("Smazat", color = AppColors.danger) }

/**
 * Dismissing only lowers the flag; nothing is deleted.
 */
@Composable
internal fun DeleteDismissButton(showDeleteDialog: MutableState<Boolean>) =
    TextButton(onClick = { showDeleteDialog.value = false }) { Text("Zrušit") }

/**
 * isVideo only picks the noun; title and text follow the same flag.
 */
@Composable
internal fun DeleteDialogTitle(isVideo: Boolean) = Text(if (isVideo) "Smazat video?" else "Smazat fotku?")

@Composable
internal fun DeleteDialogText(isVideo: Boolean) = Text(if (isVideo) "Video bude trvale odstraněno." else "Fotka bude trvale odstraněna.")
