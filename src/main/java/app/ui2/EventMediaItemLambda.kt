/*
 * Draws one lazy-list media tile per index. A caseIndex of 0 treats items as EventPhoto values and
 * shows an image tile; any other value treats them as EventVideo values and shows a thumbnail with
 * a play icon. Each tile gets a long-click action, a click action and, when editing is allowed, a
 * remove overlay button. These are wrapper objects holding pickerState and the item or index, kept
 * across recompositions with remember. callback must match the case: a Function1 for photos and a
 * MutableState for videos.
 */
package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.AsyncImage
import coil.request.ImageRequest
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.User
import app.feed2.EventClickAction
import feed.VideoThumbnail
import icons.playIcon
import app.editorial.AppColors
import upload.PhotoUploadManager
import kotlin.jvm.internal.Lambda
import r0.compose

/**
 * Lambda<Unit>(4) declares arity 4 to match the four Function4 parameters. Each element of items
 * is cast when its index is drawn, so an entry of the wrong type throws ClassCastException at that
 * point.
 */
class EventMediaItemLambda(
    @JvmField val items: List<*>,
    @JvmField val canEdit: Boolean,
    @JvmField val currentUser: User?,
    @JvmField val pickerState: PhotoUploadManager,
    @JvmField val onClick: Function1<Any?, Unit>,
    @JvmField val callback: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // The item content runs with the list's composer (a composable lambda value is not a Function4 at run time).
        p3.compose { itemContent(p1, p2) }
    }

    /**
     * index comes straight from the lazy list and is used to index items, so items needs at least
     * as many entries as the lazy list has items.
     */
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (caseIndex) {
            0 -> PhotoItem(index)
            else -> VideoItem(index)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun PhotoItem(index: Int) {
        // The cast only checks that callback is a Function1, so passing the video case's
        // MutableState here fails immediately.
        @Suppress("UNCHECKED_CAST")
        val openPhoto = callback as Function1<Any?, Unit>
        val photo = items[index] as EventPhoto
        // Editing is allowed with canEdit or for the uploader. With no current user the right side
        // is null, so only canEdit or a null userID enables it.
        val isEnabled = canEdit || photo.userID == (currentUser?.id)
        // remember rebuilds the wrapper only when one of its keys changes, so the same action
        // object is reused across recompositions while the photo and its flags stay the same.
        val longClickAction = remember(isEnabled, pickerState, onClick, photo) {
            EventClickAction(1).apply {
                `$enabled` = isEnabled
                `$analytics` = pickerState
                `$target` = onClick
                `$item` = photo
            }
        }
        val clickAction = remember(pickerState, openPhoto, index) {
            DeferredCallbackLambda().apply {
                navigator = pickerState
                callback = openPhoto
                this.index = index
            }
        }
        // clip comes before background, border and combinedClickable, so the tint and the press
        // ripple are both cut to the 14 dp rounded shape of the 160×200 dp tile.
        Box(
            modifier = Modifier
                .size(160.dp, 200.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.primary.copy(alpha = 0.1f))
                .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
                .combinedClickable(onLongClick = longClickAction as () -> Unit, onClick = clickAction as () -> Unit),
        ) {
            val context = LocalContext.current
            // ContentScale.Fit keeps the whole photo visible, so a photo whose ratio differs from
            // 160:200 leaves tinted background showing beside it. The image fades in over 300 ms.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(photo.imageURL)
                    .crossfade(300)
                    .build(),
                contentDescription = "Fotka z koncertu",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            // Declared after the image inside the Box, so the overlay button draws on top of the
            // image in the top-end corner.
            if (isEnabled) {
                val removeAction = remember(pickerState, onClick, photo) {
                    EventActionLambda(1).apply {
                        payload = pickerState
                        target = onClick
                        fallback = photo
                    }
                }
                MediaOverlayButton(modifier = Modifier.align(Alignment.TopEnd), onClick = removeAction)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun VideoItem(index: Int) {
        val video = items[index] as EventVideo
        // A video with an empty URL emits nothing, which leaves that lazy item with no size,
        // actions or overlay.
        if (video.videoURL.isNotEmpty()) {
            val isEnabled = canEdit || video.userID == (currentUser?.id)
            val longClickAction = remember(isEnabled, pickerState, onClick, video) {
                EventClickAction(2).apply {
                    `$enabled` = isEnabled
                    `$analytics` = pickerState
                    `$target` = onClick
                    `$item` = video
                }
            }
            // Keyed only on pickerState and video, so a different callback object does not rebuild
            // this action. callback is cast to MutableState only when this block runs.
            val clickAction = remember(pickerState, video) {
                EventActionLambda(2).apply {
                    payload = pickerState
                    fallback = video
                    target = callback as MutableState<*>
                }
            }
            // 240×135 dp gives a 16:9 box for the thumbnail.
            Box(
                modifier = Modifier
                    .size(240.dp, 135.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .border(1.dp, Color.Black.copy(alpha = 0.08f), RoundedCornerShape(14.dp))
                    .combinedClickable(onLongClick = longClickAction as () -> Unit, onClick = clickAction as () -> Unit),
            ) {
                VideoThumbnail(video.videoURL, Modifier.fillMaxSize())
                // This full-size box comes after the thumbnail, so the centred 34 dp play icon at
                // 90% white draws over it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = playIcon(),
                        contentDescription = "Přehrát",
                        modifier = Modifier.size(34.dp),
                        tint = Color.White.copy(alpha = 0.9f),
                    )
                }
                if (isEnabled) {
                    val removeAction = remember(pickerState, onClick, video) {
                        EventActionLambda(3).apply {
                            payload = pickerState
                            target = onClick
                            fallback = video
                        }
                    }
                    MediaOverlayButton(modifier = Modifier.align(Alignment.TopEnd), onClick = removeAction)
                }
            }
        }
    }
}
