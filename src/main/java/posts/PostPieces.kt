package posts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.concert.ui.CommentSectionKt
import app.editorial.AppDimens
import com.lanroria.promusica.models.FeedPost
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/*
 * Post pieces that app.editorial.ComposableLambdaDispatcher (kinds 18, 22-24, its only caller) draws.
 */

/** A post's body as the feed shows it for the signed-in user; opening it runs [onOpen]. */
@Composable
fun FeedPostBody(post: FeedPost, feedViewModel: FeedViewModel, userViewModel: UserViewModel, onOpen: () -> Unit) =
    CommentSectionKt.FeedPostCard(post, feedViewModel, userViewModel, null) { onOpen() }

/** The like button's label. */
val postActionLabel: @Composable RowScope.() -> Unit = { Text("Líbí se mi") }

/**
 * The tags to pick from, the selected ones marked; a tap hands the tag to [onTagSelected], a long
 * press to [onTagEdited] (the tag, and whether it was selected).
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun TagPicker(available: List<Any?>, selected: List<Any?>, onTagSelected: (Any?) -> Unit, onTagEdited: (Any?, Any?) -> Unit) =
    FlowRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // Only tags in available are drawn, in its order. A selected tag missing from available
        // does not appear. Membership uses equals.
        available.forEach { tag ->
            val isSelected = tag in selected
            // clip comes before background and the click handler, so the colour and the ripple
            // both follow the rounded shape. Padding comes last, so the padded area is tappable.
            // The long press reports the selection as of the last composition. A null tag shows as
            // "null".
            Text(
                tag.toString(),
                Modifier.clip(RoundedCornerShape(16.dp)).background(if (isSelected) AppColors.accent else AppColors.SurfaceMuted)
                    .combinedClickable(onLongClick = { onTagEdited(tag, isSelected) }) { onTagSelected(tag) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (isSelected) Color.White else AppColors.textPrimary,
            )
        }
    }
