package feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.editorial.AppColors
import coil.compose.AsyncImage

/**
 * The still of an event video (EventMediaItemLambda): its poster, which sits beside the stream as
 * poster.jpg (as the media pager's LazyMediaItemContent reads it), on a dark ground while loading.
 */
@Composable
fun VideoThumbnail(videoUrl: String, modifier: Modifier) {
    Box(modifier.background(AppColors.textPrimary)) {
        AsyncImage(videoUrl.replace("/master.m3u8", "/poster.jpg"), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
    }
}
