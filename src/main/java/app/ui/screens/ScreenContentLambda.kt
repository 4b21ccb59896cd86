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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.editorial.TypographyDefaults
import app.feed2.DiscussionComposablesKt
import app.feed2.FeedComposables
import app.ui2.ArticleEntry
import app.ui2.ComposeScreensKt
import app.ui2.EventComposables
import app.ui.concert.ConcertScreens
import app.concert.ui.CommentSectionKt
import app.ui.article.ArticleComposables
import app.passport.PassportUi
import parcel.creators.b_2
import k1.u_2
import app.feed.ui.f5_2
import app.feed.ui.ia_2
import app.feed.ui.ob_2
import p2.s_2
import text.StringUtils2

/** Obsah obrazovky podle druhu; každý druh vykreslí nastavený text. */
internal class ScreenContentLambda(
    @JvmField val kind: Int,
) : @Composable () -> Unit {
    /**
     * Must be assigned before the first composition; reading it earlier throws
     * UninitializedPropertyAccessException. Every branch reads it, including kind 7, which only
     * tests it for blank.
     */
    lateinit var text: String

    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> ConcertComposables.emptyStateText(text)
        1 -> DiscussionComposablesKt.InitialAvatar(text)
        2 -> {
            // The same spacing value pads the row and separates the icon from the text, keeping
            // both gaps equal.
            val inner = AppDimens.itemSpacing
            Row(modifier = Modifier.padding(inner), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(44.dp).background(AppColors.accentSecondary.copy(alpha = 0.1f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                    ia_2.b("🎵", fontSize = 20.sp)
                }
                Spacer(modifier = Modifier.width(inner))
                // weight(1f) lets the title column take the width left after the 44 dp icon box
                // and spacer, so ellipsis applies at two lines instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ia_2.b("DETAIL KONCERTU", fontSize = 10.sp, color = AppColors.accent, fontWeight = s_2.q, letterSpacing = 1.5.sp)
                    ia_2.b(text, color = AppColors.textPrimary, fontWeight = s_2.p, overflow = TextOverflow.Ellipsis, maxLines = 2, style = ob_2.a.current.i)
                }
            }
        }
        3 -> FeedComposables.ConcertPhoto(text)
        4 -> ia_2.b(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = u_2.e, fontSize = 13.sp)
        5 -> ia_2.b(text)
        6 -> ia_2.b(text, color = AppColors.textTertiary)
        // The add icon is tinted as disabled while the text is blank or empty, so the text here
        // acts as the input state rather than a label.
        7 -> f5_2.b(icon = g.i(), description = "Přidat", modifier = Modifier.size(28.dp), tint = if (StringUtils2.isBlank(text)) AppColors.disabled else AppColors.accent)
        8 -> {
            Row(modifier = Modifier.padding(AppDimens.contentPadding), horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                f5_2.b(icon = b_2.v(), description = null, modifier = Modifier.size(20.dp), tint = AppColors.notice)
                ia_2.b(text, color = AppColors.notice, style = ob_2.a.current.k)
            }
        }
        9 -> ComposeScreensKt.HeaderText(text)
        10 -> ComposeScreensKt.BodyText(text)
        11 -> ia_2.b(text, color = AppColors.textTertiary)
        12 -> EventComposables.SectionHeader(text)
        13 -> ia_2.b(text, fontSize = 13.sp, fontFamily = TypographyDefaults.fontFamily)
        // Kinds 14 and 17 draw identical chips, and kinds 13 and 24 share one style; changing one
        // of a pair leaves the other unchanged.
        14 -> ia_2.b(text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = AppColors.accent, fontSize = 10.sp, fontWeight = s_2.q, letterSpacing = 1.8.sp)
        15 -> ArticleEntry.EntryTitle(text)
        16 -> ia_2.b(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = u_2.e, fontSize = 10.sp, fontWeight = s_2.q)
        17 -> ia_2.b(text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = AppColors.accent, fontSize = 10.sp, fontWeight = s_2.q, letterSpacing = 1.8.sp)
        18 -> ArticleEntry.EntrySubtitle(text)
        19 -> ia_2.b(text, modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding), color = AppColors.notice, style = ob_2.a.current.l)
        20 -> ConcertScreens.ConcertTitle(text)
        21 -> CommentSectionKt.CommentTitle(text)
        22 -> CommentSectionKt.CommentText(text)
        23 -> ArticleComposables.ArticleTitle(text)
        24 -> ia_2.b(text, fontSize = 13.sp, fontFamily = TypographyDefaults.fontFamily)
        else -> PassportUi.PassportTitle(text)
    }
}
