/*
 * Draws two pieces of an achievement's detail: a titled checklist of entries marked done or open,
 * and a tappable card for one concert that counted. Neither keeps any state. The checklist's marks
 * come only from whether each entry's id is in the done set. The card formats the stamp's date and
 * joins whichever venue parts are not empty.
 */
package app.passport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import com.lanroria.promusica.models.PassportStamp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The checklist of an achievement's detail sheet: [title], then one row per (id, name) entry of
 * [entries], checked in [accentColor] when its id is in [done], an open circle otherwise.
 */
@Composable
fun FilterRow(title: String, entries: List<Pair<String, String>>, done: Set<*>, accentColor: Color) {
    // The heading is emitted beside the Column rather than inside it, so how the two are stacked
    // depends on the layout the caller puts them in.
    Text(
        text = title,
        color = AppColors.textMuted,
        fontSize = 10.sp,
        letterSpacing = 1.4.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = TypographyDefaults.interFamily
    )
    Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
        // Each pair is destructured: the first value is the id looked up in done, and the second
        // is the name shown. Because done is a star-projected set, an id never matches elements of
        // another type, and such a row stays open.
        entries.forEach { (id, name) ->
            val checked = done.contains(id)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Done entries get a check mark in the accent colour; open ones get a circle in
                // half-transparent muted colour.
                Text(
                    text = if (checked) "\u2713" else "\u25cb",
                    color = if (checked) accentColor else AppColors.textMuted.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = TypographyDefaults.interFamily
                )
                // Done names are also bolder and drawn in the primary text colour, so they stand
                // out even without the mark.
                Text(
                    text = name,
                    color = if (checked) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = if (checked) FontWeight.Bold else FontWeight.Medium,
                    fontFamily = TypographyDefaults.interFamily
                )
            }
        }
    }
}

/** One concert counted toward an achievement: its date in [accentColor], title and venue; a tap opens it. */
@Composable
fun StampCard(stamp: PassportStamp, accentColor: Color, onClick: () -> Unit) {
    // The clip comes before the background and clickable, so both the tint and the touch ripple
    // follow the rounded corners; the padding comes last, so the padded area is tappable too.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(accentColor.copy(alpha = 0.08f))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date has no leading zeros and a four-digit year, separated by dots, in the Czech
        // locale.
        Text(
            SimpleDateFormat("d.M.yyyy", Locale("cs", "CZ")).format(stamp.date),
            color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = TypographyDefaults.interFamily
        )
        // The text column takes the width the date leaves, and the one-line limits keep long
        // titles from pushing the card taller.
        Column(Modifier.weight(1f)) {
            Text(stamp.eventTitle, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.interFamily, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Empty parts are dropped before joining: a venue name with an empty city gives just
            // the name, and both empty gives an empty line.
            Text(listOf(stamp.venueName, stamp.venueCity).filter { it.isNotEmpty() }.joinToString(", "),
                color = AppColors.textSecondary, fontSize = 12.sp, fontFamily = TypographyDefaults.interFamily, maxLines = 1)
        }
    }
}
