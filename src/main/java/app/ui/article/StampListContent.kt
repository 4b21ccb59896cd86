/*
 * Draws one lazy-list item per invoke: kind 0 casts extra to ArticleViewModel and hands the row to
 * ArticleComposables.ArticleItem, while other kinds cast extra to the full stamp list and draw a
 * clickable ticket above a one-line bold title. The items, callback and extra fields are lateinit
 * and must all be assigned before the first invoke, or reading them throws. A click calls callback
 * with the item at that position.
 */
package app.ui.article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.passport.PassportUi
import app.theme.TextColor
import app.theme.TitleFontFamily
import app.ui2.ArticleViewModel
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.PassportStamp

// Item content of a lazy list: kind 0 shows an article row, any other kind a passport stamp.
class StampListContent(val kind: Int) : @Composable (Any, Int) -> Unit {
    lateinit var items: List<*>
    lateinit var callback: (Any?) -> Unit

    // The article view model for kind 0, the full list of stamps otherwise.
    lateinit var extra: Any

    @Composable
    override fun invoke(
        scope: Any,
        index: Int
    ) {
        // Fields are copied into locals so the remembered click lambdas capture the values of this
        // call.
        val items = items
        val callback = callback
        when (kind) {
            0 -> {
                val viewModel = extra as ArticleViewModel
                val itemIndex = index
                val article = items[itemIndex] as Article
                // Keyed on callback, items and the index, the click lambda is rebuilt only when
                // one of them changes.
                val onClick = remember(callback, items, itemIndex) { { callback(items[itemIndex]) } }
                ArticleComposables.ArticleItem(
                    article = article,
                    viewModel = viewModel,
                    onClick = onClick
                )
            }

            else -> {
                val allStamps = extra as List<*>
                val itemIndex = index
                val stamp = items[itemIndex] as PassportStamp
                // The ticket uses the stamp's position in the full list, falling back to its
                // position in items when indexOf returns -1.
                val itemIndex2 = allStamps.indexOf(stamp)
                val index = if (itemIndex2 >= 0) itemIndex2 else itemIndex

                val onClick = remember(callback, stamp) { { callback(stamp) } }

                Column(
                    modifier = Modifier.clip(RoundedCornerShape(10)).clickable(onClick = onClick),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val colors = PassportUi.ticketColors
                    val rotations = PassportUi.ticketRotations
                    // The first argument counts down: with 5 stamps, index 0 passes 5 and index 4
                    // passes 1. Colours and rotations cycle by index, e.g. with 3 colours index 4
                    // takes (3 + 1) % 3 = 1.
                    PassportUi.drawTicket(
                        allStamps.size - index,
                        stamp.date,
                        colors[(colors.size + index % colors.size) % colors.size],
                        72,
                        rotations[(rotations.size + index % rotations.size) % rotations.size]
                    )
                    Text(
                        text = stamp.eventTitle,
                        modifier = Modifier.padding(top = 4.dp),
                        color = TextColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TitleFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
