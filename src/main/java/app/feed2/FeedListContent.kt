/*
 * Renders one of six composable bodies, chosen by kind: a comment-field hint, two avatar fallbacks
 * for async images, a list of interested users, two terms and privacy entries, or a year header.
 * The composable runtime calls invoke, which runs Content inside the composer. The content
 * argument is the slot value the caller supplies. Before that, data must be set to the type the
 * chosen kind casts it to, or the cast throws.
 */
package app.feed2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r0.compose
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.passport.YearGroup
import app.passport.YearHeader
import app.ui2.ArticleEntry
import app.ui2.IntentLauncherLambda
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.FeedPost
import java.util.Locale

/**
 * Composable bodies used by the feed screens; [kind] selects the body and [data] holds the value it works on.
 */
class FeedListContent(
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Must hold a TextFieldValue, DiscussionComment, FeedPost, List, Context or YearGroup for
     * kinds 0 to 4 and every other kind, in that order. As a plain field, changing it does not by
     * itself trigger recomposition.
     */
    @JvmField var data: Any? = null

    override fun invoke(content: Any?, composer: Composer, changed: Int) = composer.compose { Content(content) }

    @Composable
    fun Content(content: Any?) {
        when (kind) {
            0 -> {
                val text = data as TextFieldValue
                val innerTextField = content as @Composable () -> Unit
                // The hint shows only while the field is empty. The inner text field is drawn in
                // every case, so input stays editable.
                if (text.text.isEmpty()) {
                    Text(
                        "Napište komentář...",
                        color = FeedComponents.TitleColor.copy(alpha = 0.4f),
                        fontSize = 14.sp,
                    )
                }
                innerTextField()
            }

            1 -> {
                val comment = data as DiscussionComment
                val state = content as SubcomposeAsyncImageScope
                // Only a finished load shows the image. Loading, error and empty states all fall
                // back to the initial avatar built from userName.
                if (state.painter.state is AsyncImagePainter.State.Success) {
                    state.SubcomposeAsyncImageContent()
                } else {
                    InitialAvatar(comment.userName)
                }
            }

            2 -> {
                val author = data as FeedPost
                val state = content as SubcomposeAsyncImageScope
                val result = state.painter.state
                // There are three cases. Loading gives a 44 dp tinted circle with a 20 dp spinner.
                // Error or empty gives the same circle with the author's initial. Success, the
                // only state left, draws the image.
                if (result is AsyncImagePainter.State.Loading) {
                    Box(
                        modifier = Modifier.size(44.dp).background(AppColors.accent.copy(alpha = 0.1f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.accent, strokeWidth = 2.dp)
                    }
                } else if (result is AsyncImagePainter.State.Error || result is AsyncImagePainter.State.Empty) {
                    Box(
                        modifier = Modifier.size(44.dp).background(AppColors.accent.copy(alpha = 0.15f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // First letter of the author's name as a placeholder avatar
                        val initial = author.authorName.take(1).uppercase(Locale.ROOT)
                        val typography = MaterialTheme.typography
                        // An empty authorName yields an empty string, so the circle is left
                        // without a letter.
                        Text(
                            initial,
                            color = AppColors.accent,
                            fontWeight = p2.s_2.p,
                            style = typography.titleMedium,
                        )
                    }
                } else {
                    state.SubcomposeAsyncImageContent()
                }
            }

            3 -> {
                val users = data as List<*>
                Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val typography = MaterialTheme.typography
                    // The header count is the list size, so three users read as "Zájemci (3)".
                    Text(
                        "Zájemci (${users.size})",
                        Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        color = AppColors.primary,
                        fontWeight = p2.s_2.q,
                        style = typography.titleMedium,
                    )
                    HorizontalDivider(color = AppColors.divider)
                    // Keyed on users, so the kind 2 item builder is rebuilt only when the list
                    // changes, not on every recomposition.
                    val items = remember(users) { ItemsListLambda(2).also { it.items = users } }
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        content = items as LazyListScope.() -> Unit,
                    )
                }
            }

            4 -> {
                val context = data as Context
                val termsIcon = eb.i_2.C()
                // Remembered per context, so recompositions reuse the same launcher. Kind 3 backs
                // the first entry and kind 4 the second.
                val openTerms = remember(context) { IntentLauncherLambda(3).also { it.context = context } }
                ArticleEntry(
                    termsIcon,
                    "Podmínky použití",
                    null,
                    false,
                    openTerms as () -> Unit,
                )
                Spacer(Modifier.height(10.dp))
                val privacyIcon = android.support.v4.media.session.g.m()
                val openPrivacy = remember(context) { IntentLauncherLambda(4).also { it.context = context } }
                ArticleEntry(
                    privacyIcon,
                    "Zásady ochrany soukromí",
                    null,
                    false,
                    openPrivacy as () -> Unit,
                )
            }

            else -> {
                val year = data as YearGroup
                // The entry count is summed over all months, so months holding 3 and 2 items show
                // 5 under the year.
                YearHeader(year.year, year.months.stream().mapToInt { month -> month.items.size }.sum())
            }
        }
    }
}
