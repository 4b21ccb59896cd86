/*
 * Composable content block whose mode picks what it draws: mode 0 draws a reaction chip, and any
 * other mode draws a scrolling passport stamp detail. The detail has a header, a card of venue,
 * city, date and optional rating rows, and an action button. Callers set number, value and
 * callback after construction, and each mode casts them to its own types.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.passport.StampHeader
import app.passport.StampInfoRow
import app.passport.stampButtonContent
import app.theme.Accent
import app.theme.CardBackground
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.ReactionType
import java.text.SimpleDateFormat
import java.util.Locale
import r0.compose

public class StampContentLambda(public val mode: Int) : Function3<Any, Composer, Int, Unit> {
    public var number: Int = 0
    public var value: Any? = null
    public var callback: Function<*>? = null

    public operator override fun invoke(scope: Any, composer: Composer, flags: Int): Unit = composer.compose {
        // mode 0: the "all reactions" filter chip; otherwise: the passport stamp detail content
        when (mode) {
            0 -> {
                val reaction = value as ReactionType?
                val onSelect = callback as (ReactionType?) -> Unit
                // Keyed on onSelect, so the same CallbackAction survives recomposition until the
                // callback changes. Its value is never set, so a click calls onSelect(null).
                val onClick = remember(onSelect) {
                    CallbackAction(0).also { it.callback = onSelect }
                }
                ReactionChip("V\u0161e", null, number, reaction == null, onClick as () -> Unit)
            }
            else -> {
                val stamp = value as PassportStamp
                val onClick = callback as () -> Unit
                // Scroll comes before padding, so the side and bottom space sits inside the
                // scrollable content and scrolls with it.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StampHeader(stamp, number, null)
                    // clip comes before background so the rectangular fill is cut to the rounded
                    // corners. The border uses the same shape so its edge matches.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(CardBackground, RectangleShape)
                            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
                            .padding(18.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        StampInfoRow("S\u00c1L", stamp.venueName)
                        StampInfoRow("M\u011aSTO", stamp.venueCity)
                        // A Czech-locale formatter is built on every composition, giving the day,
                        // the full month name and a four-digit year.
                        StampInfoRow("DATUM", SimpleDateFormat("d. MMMM yyyy", Locale("cs", "CZ")).format(stamp.date))
                        // Copied to a local so the null check allows a smart cast. The rating row
                        // is left out when there is no rating.
                        val userRating = stamp.userRating
                        if (userRating != null) {
                            val rating = userRating.toInt()
                            // For a rating of 3 this gives three of the first symbol, then two of
                            // the second. The count must stay within 0 to 5, because String.repeat
                            // rejects a negative count.
                            StampInfoRow("HODNOCEN\u00cd", "\u2605".repeat(rating) + "\u2606".repeat(5 - rating))
                        }
                    }
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = Accent),
                        content = stampButtonContent,
                    )
                }
            }
        }
    }
}
