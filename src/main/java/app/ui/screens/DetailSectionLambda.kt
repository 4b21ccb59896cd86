/*
 * Renders one detail section chosen by kind each time Compose invokes the instance: a stat badge,
 * a venue section, a reaction summary row, or an article item for every other kind. The caller
 * sets count and data after construction and before the first invoke. Data is cast to the type its
 * kind expects, so a mismatch throws ClassCastException during composition.
 */
package app.ui.screens

import android.support.v4.media.session.g
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedComposables
import app.ui2.EventComposables
import app.ui.article.ArticleComposables
import app.editorial.AppColors
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.Venue
import k1.u_2
import app.feed.ui.f5_2
import app.feed.ui.ia_2

/** Části detailu podle druhu: odznak, místo konání, souhrn reakcí nebo článek. */
internal class DetailSectionLambda(
    @JvmField val kind: Int,
) : @Composable () -> Unit {
    /**
     * Only kinds 0 and 2 read this; the other branches ignore it.
     */
    @JvmField
    var count: Int = 0

    /**
     * Must be assigned before invoke, or reading it throws UninitializedPropertyAccessException;
     * its runtime type must match the branch for kind.
     */
    lateinit var data: Any

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> ConcertComposables.statBadge(count, data as String)
        1 -> EventComposables.VenueSection(data as Venue)
        2 -> {
            // The cast does not check the pair types, so wrong element types fail only when the
            // loop destructures them; only the first component of each pair is read.
            val reactions = data as List<Pair<ReactionType, Any?>>
            Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Překrývající se bubliny reakcí
                Row(horizontalArrangement = Arrangement.spacedBy((-6).dp)) {
                    // The -6 dp spacing on the enclosing row makes each 30 dp bubble overlap the
                    // one before it. An empty list draws no bubbles but still shows the count
                    // text.
                    for ((reactionType, _) in reactions) {
                        Box(
                            modifier = Modifier.size(30.dp).clip(CircleShape).background(AppColors.surface)
                                .border(1.dp, Color.Black.copy(alpha = 0.06f), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            FeedComposables.ReactionIcon(
                                type = reactionType,
                                size = 16,
                                selectedColor = reactionType.iconColor,
                                strokeWidth = 1.8f,
                            )
                        }
                    }
                }
                // Word form by count: 1 or 3 gives "reakce", 5 or 12 gives "reakcí", and 0 also
                // gives "reakce" because only counts of 5 and up take the second form. Weight 1f
                // gives the text the free width, which pushes the trailing icon to the end of the
                // row.
                Text(
                    text = count.toString() + " " + if (count != 1 && count >= 5) "reakcí" else "reakce",
                    modifier = Modifier.weight(1f),
                    color = AppColors.textSecondary,
                    fontSize = 13.sp,
                )
                Icon(imageVector = g.l(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textTertiary)
            }
        }
        else -> ArticleComposables.ArticleItem(data as Article)
    }
}
