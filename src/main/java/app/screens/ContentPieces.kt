package app.screens

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.editorial.AppColors
import app.ui.PhotoFilter
import app.ui.article.ArticleComposables
import app.ui2.ReportListLambda
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ArticleCategory
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.CoroutineScope

/*
 * Pieces that ContentLambda2 names in its own package. The filter tile is the first commit's
 * (ReportListLambda 1), the article row the magazine's card; the others are written from
 * ContentLambda2, their only caller.
 */

/** One filter's preview in the filter grid: ReportListLambda's tile for this one filter. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyGridItemScope.FilterPreviewTile(filter: PhotoFilter, bitmap: Bitmap, selected: Boolean, onClick: () -> Unit) {
    // The tile is built over a one-item list, so index 0 below is this filter. Selection is passed
    // as the filter itself or null, and the click's argument is dropped.
    val tile = ReportListLambda(listOf(filter), filter.takeIf { selected }, { _: Any? -> onClick() }, bitmap, 1)
    (tile as @Composable LazyGridItemScope.(Int) -> Unit)(0)
}

/**
 * viewModel() resolves from the current owner, so every row in the same scope shares one view
 * model.
 */
@Composable
internal fun ArticleRow(article: Article, onClick: () -> Unit) = ArticleComposables.ArticleItem(article, viewModel(), onClick)

/** The video's title and description, fading in with [enterProgress] and out with [exitProgress]. */
@Composable
internal fun VideoInfoCardContent(video: app.video.VideoItem, onDismiss: () -> Unit, enterProgress: Animatable<Float, AnimationVector1D>, exitProgress: Animatable<Float, AnimationVector1D>) {
    // Alpha is the product of the two values: enter 1 and exit 0.25 give 0.75. Once exit reaches 1
    // the card is hidden, whatever the enter value.
    Column(
        Modifier.padding(20.dp).graphicsLayer { alpha = enterProgress.value * (1f - exitProgress.value) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(video.title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Text(video.description, color = AppColors.textSecondary)
        TextButton(onClick = onDismiss) { Text("Zavřít", color = AppColors.accent) }
    }
}

/** Three switches, one for each state; the caller gives no labels. */
@Composable
internal fun SettingsCardContent(coroutineScope: CoroutineScope, primaryState: MutableState<Boolean>, secondaryState: MutableState<Boolean>, tertiaryState: MutableState<Boolean>) {
    // The switches have no labels. Their left-to-right order is the list order: primary,
    // secondary, tertiary.
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        for (state in listOf(primaryState, secondaryState, tertiaryState)) {
            // Each switch writes only its own state. A toggle changes nothing else.
            Switch(checked = state.value, onCheckedChange = { state.value = it })
        }
    }
}

/**
 * The colour is fixed here rather than taken from AppColors, so a change to AppColors leaves this
 * label unchanged.
 */
@Composable
internal fun PostTypeLabel(post: FeedPost) =
    Text(post.postType.displayName, color = androidx.compose.ui.graphics.Color(0xFFFF9800), fontSize = 11.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))

@Composable
internal fun CategoryMenuText(category: ArticleCategory) = Text(category.label)
