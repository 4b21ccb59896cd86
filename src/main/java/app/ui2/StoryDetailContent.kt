/*
 * Renders a story's detail section inside a parent column. The header has a circular outlined
 * badge, a two-part styled title built from count and subtitle, and an optional heart-count line.
 * The body below is chosen from two observable states: loadingState is checked first and shows a
 * spinner, an empty itemsState shows a placeholder, and a non-empty one fills a height-capped
 * LazyColumn. That list's content is an EventActionLambda holding the items state and the liked
 * ids. Reading both values here subscribes the composable to them, so it recomposes when either
 * changes.
 */
package app.ui2

import android.support.v4.media.session.g
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.feed2.EventActionLambda
import app.icons.AppIcons
import com.lanroria.promusica.models.Story

///////////////////////////////////////
// Story Detail Content Composable
///////////////////////////////////////

@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.StoryDetailContent(
    likedIds: Set<String>,
    story: Story,
    count: Int,
    subtitle: String,
    loadingState: MutableState<Boolean>,
    itemsState: MutableState<List<Any>>
) {
    Column(Modifier.fillMaxWidth()) {
        // Header badge and title
        Column(Modifier.padding(horizontal = 24.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Transparent fill with a 1dp accent border at 35% alpha;
                // StoryComposables.badgeContent supplies the inner content, and it is the Row's
                // only child.
                Surface(
                    shape = CircleShape,
                    color = Color.Transparent,
                    border = BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.35f)),
                    content = StoryComposables.badgeContent
                )
            }
            Spacer(Modifier.height(8.dp))
            // The count and a trailing space use the primary color; the subtitle uses the accent
            // color in Black italic. For example, count 3 and subtitle "x" give "3 x" with only
            // "x" accented. The span weight overrides the Text's ExtraBold for the subtitle range.
            val title = buildAnnotatedString {
                withStyle(SpanStyle(color = AppColors.textPrimary, fontStyle = FontStyle.Normal)) {
                    append("$count ")
                }
                withStyle(SpanStyle(color = AppColors.accent, fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic)) {
                    append(subtitle)
                }
            }
            Text(title, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold, fontFamily = TypographyDefaults.playfairFamily)
            // Likes
            if (story.likeCount > 0) {
                // Shown only when likeCount is positive, so zero or negative counts hide the whole
                // line.
                Row(
                    Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AppIcons.favorite(), null, Modifier.size(12.dp), tint = Color(0xFFE0213F))
                    val likeCount = story.likeCount.toString()
                    // Czech plural word: 1 and 2..4 both yield "srdce", anything else yields
                    // "srdcí". For example, 3 gives "3 srdce", while 12 and 22 give "srdcí"
                    // because only the literal range 2..4 is checked.
                    val word = if (story.likeCount == 1) "srdce" else if (story.likeCount in 2..4) "srdce" else "srdcí"
                    Text(text = "$likeCount $word", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.W500)
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // Content
        if (loadingState.value) {
            // Loading takes priority, so the spinner replaces the list even when items are already
            // present.
            Box(Modifier.fillMaxWidth().padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
            }
        } else if (itemsState.value.isEmpty()) {
            // Reached only when loading is false and the list is empty.
            Column(
                Modifier.fillMaxWidth().padding(vertical = 48.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(g.u(), null, Modifier.size(40.dp), tint = AppColors.textSecondary.copy(alpha = 0.5f))
                Text(
                    text = "Zatím žádní diváci",
                    color = AppColors.textSecondary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = TypographyDefaults.playfairFamily
                )
            }
        } else {
            // Values are in start, top, end, bottom order: 16dp horizontal and 8dp vertical.
            val contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
            val itemSpacing = Arrangement.spacedBy(8.dp)

            // Keyed only on likedIds, so a new lambda is built when the set changes by equality.
            // itemsState is not a key, so the lambda keeps the MutableState object it was first
            // given.
            val onStoryTap = remember(likedIds) {
                // The integer argument is passed as is; first and second are set before LazyColumn
                // receives the lambda.
                EventActionLambda(14).apply {
                    first = itemsState
                    second = likedIds
                }
            }

            // The height is capped at 520dp, and shorter lists take only their content height. The
            // unchecked cast, covered by the file's suppression, passes the lambda as the list's
            // content builder.
            LazyColumn(
                modifier = Modifier.heightIn(max = 520.dp),
                contentPadding = contentPadding,
                verticalArrangement = itemSpacing,
                content = onStoryTap as LazyListScope.() -> Unit
            )
        }
        // Bottom padding
        Spacer(Modifier.height(24.dp))
    }
}
