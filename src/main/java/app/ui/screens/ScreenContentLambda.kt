/*
 * Draws one piece of screen content from a single text value, with kind choosing among 26 layouts.
 * These are styled Text variants, a concert detail header row, an add icon whose tint follows the
 * text, a notice row with an icon, or delegation to other composables; every kind above 24 and any
 * negative kind renders a passport title. The caller assigns text before invoke, and that string
 * is the only input every branch reads.
 */
package app.ui.screens

import android.support.v4.media.session.g
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui2.BodyText
import app.ui2.HeaderText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.editorial.TypographyDefaults
import app.feed2.InitialAvatar
import app.feed2.FeedComposables
import app.ui2.ArticleEntry
import app.ui2.EventComposables
import app.ui.concert.ConcertScreens
import app.concert.ui.CommentSectionKt
import app.ui.article.ArticleComposables
import app.passport.PassportUi
import parcel.creators.b_2
import text.StringUtils2

/** Obsah obrazovky podle druhu; každý druh vykreslí nastavený text. */
internal class ScreenContentLambda(
    @JvmField val kind: Int,
) : @Composable () -> Unit {
    /**
     * Must be set before invoke, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var text: String

    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> EmptyStateText(text)
        1 -> InitialAvatar(text)
        2 -> {
            // One spacing value serves as both the row padding and the gap between the badge and
            // the text column.
            val inner = AppDimens.itemSpacing
            Row(modifier = Modifier.padding(inner), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(44.dp).background(AppColors.accentSecondary.copy(alpha = 0.1f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                    Text("🎵", fontSize = 20.sp)
                }
                Spacer(modifier = Modifier.width(inner))
                // Weight 1f gives the column the width left after the 44 dp badge and the spacer.
                // A title longer than two lines is cut with an ellipsis instead of growing the
                // row.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("DETAIL KONCERTU", fontSize = 10.sp, color = AppColors.accent, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
                    Text(text, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.titleSmall)
                }
            }
        }
        3 -> FeedComposables.ConcertPhoto(text)
        4 -> Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White, fontSize = 13.sp)
        5 -> Text(text)
        6 -> Text(text, color = AppColors.textTertiary)
        // The tint is AppColors.disabled while StringUtils2.isBlank reports the text blank, and
        // AppColors.accent otherwise. The content description stays fixed whatever the text is.
        7 -> Icon(imageVector = g.i(), contentDescription = "Přidat", modifier = Modifier.size(28.dp), tint = if (StringUtils2.isBlank(text)) AppColors.disabled else AppColors.accent)
        8 -> {
            Row(modifier = Modifier.padding(AppDimens.contentPadding), horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = b_2.v(), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.notice)
                Text(text, color = AppColors.notice, style = MaterialTheme.typography.bodyMedium)
            }
        }
        9 -> HeaderText(text)
        10 -> BodyText(text)
        // This branch repeats kind 6 exactly; kinds 13 and 24, and kinds 14 and 17, are also
        // identical pairs. Editing one member of a pair leaves the other unchanged.
        11 -> Text(text, color = AppColors.textTertiary)
        12 -> EventComposables.SectionHeader(text)
        13 -> Text(text, fontSize = 13.sp, fontFamily = TypographyDefaults.interFamily)
        14 -> Text(text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.8.sp)
        15 -> ArticleEntry.EntryTitle(text)
        16 -> Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        17 -> Text(text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.8.sp)
        18 -> ArticleEntry.EntrySubtitle(text)
        // fillMaxWidth comes before padding, so the padding is applied inside the full width
        // instead of narrowing the space the text is measured in.
        19 -> Text(text, modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding), color = AppColors.notice, style = MaterialTheme.typography.bodySmall)
        20 -> ConcertScreens.ConcertTitle(text)
        21 -> CommentSectionKt.CommentTitle(text)
        22 -> CommentSectionKt.CommentText(text)
        23 -> ArticleComposables.ArticleTitle(text)
        // Same styling as kind 13. Any kind not matched above, including negative values, falls
        // through to the passport title.
        24 -> Text(text, fontSize = 13.sp, fontFamily = TypographyDefaults.interFamily)
        else -> PassportUi.PassportTitle(text)
    }
}
