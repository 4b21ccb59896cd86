/*
 * Lays out one passport stamp as a horizontal ticket card: a narrow coloured stub with the number,
 * a one-dp divider, then a column of concert details. The stub colour is taken from stampColors by
 * the stamp's number, and the palette repeats once the numbers pass its size. Optional parts drop
 * out: the composer line when there is no composer, and empty venue parts from the place line.
 */
package app.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.passport.stampColors
import app.theme.Accent
import app.theme.BodyFontFamily
import app.theme.Border
import app.theme.DisplayFontFamily
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.editorial.AppColors
import com.lanroria.promusica.models.PassportStamp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A passport stamp as an admission ticket: the stub with the stamp's [number] (counted from the
 * oldest stamp) in the stamp's colour, then the concert, its composer and epoch, the venue and the
 * date.
 */
@Composable
fun StampTicket(stamp: PassportStamp, number: Int) {
    // floorMod keeps the index in range for any number. With n colours, number 1 takes index 0,
    // number n+1 wraps back to 0, and number 0 gives n-1 where % would give -1.
    val color = stampColors[Math.floorMod(number - 1, stampColors.size)]
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the stub and the divider,
    // both fillMaxHeight, stretch to the height of the details column. clip comes before
    // background so the fill follows the rounded corners.
    Row(
        Modifier.fillMaxWidth().height(IntrinsicSize.Min).clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
            .border(1.dp, Border, RoundedCornerShape(12.dp)),
    ) {
        Column(
            Modifier.width(64.dp).fillMaxHeight().background(color.copy(alpha = 0.12f)).padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text("№", color = color, fontSize = 10.sp, fontFamily = BodyFontFamily)
            Text(number.toString(), color = color, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = DisplayFontFamily)
        }
        Box(Modifier.width(1.dp).fillMaxHeight().background(Border))
        Column(Modifier.weight(1f).padding(horizontal = 14.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                stamp.eventTitle, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFontFamily,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            // This line is skipped when the composer is null or empty, so no bare "· epoch" line
            // appears.
            stamp.primaryComposer?.takeIf { it.isNotEmpty() }?.let {
                Text("$it · ${stamp.epoch.displayName}", color = Accent, fontSize = 12.sp, fontStyle = FontStyle.Italic, fontFamily = BodyFontFamily, maxLines = 1)
            }
            // Empty parts are dropped before joining, so a venue with no city prints the venue
            // alone. When both parts are empty the line is blank but still takes up one line of
            // height.
            Text(
                listOf(stamp.venueName, stamp.venueCity).filter { it.isNotEmpty() }.joinToString(", "),
                color = TextSecondary, fontSize = 12.sp, fontFamily = BodyFontFamily, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            // Prints the date in Czech day-month-year form without zero padding. The formatter is
            // created anew on each composition.
            Text(SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(stamp.date), color = TextSecondary, fontSize = 11.sp, fontFamily = BodyFontFamily)
        }
    }
}
