/*
 * Draws the concert list screen in Compose. ConcertSection lays out a back button, a heading and
 * count chosen from a PastFilter, then either an empty-state message or one ConcertCard per event
 * inside a vertically scrolling column. ConcertCard formats the event's start date in Czech and
 * shows a thumbnail or placeholder beside the title, date and venue text. Clicks are not handled
 * here: a card calls the lambda it is given, and ConcertSection binds each card's lambda to that
 * card's event before passing it to onEventClick.
 */
package concerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.ConcertEvent

/** Compact concert card: thumbnail, title, start date and venue. */
@Composable
fun ConcertCard(
    event: ConcertEvent,
    onClick: () -> Unit,
) {
    // Formatting runs only when startDate changes, not on every recomposition. The pattern gives
    // the full weekday, day number, full month name and 24-hour time. replaceFirstChar then
    // upper-cases only the first character of the whole string, so a weekday name that the Czech
    // locale returns in lowercase starts with a capital.
    val dateStr = remember(event.startDate) {
        java.text.SimpleDateFormat("EEEE d. MMMM, HH:mm", java.util.Locale("cs", "CZ"))
            .format(event.startDate)
            .replaceFirstChar { it.uppercase() }
    }

    // Clipping comes before background and border so both follow the 12dp rounded corners.
    // clickable is applied before the inner padding, so the whole card, padding included, responds
    // to taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.cardBackground)
                .border(
                    1.dp,
                    Color.Black.copy(alpha = 0.05f),
                    shape = RoundedCornerShape(12.dp),
                )
                .clickable(onClick = onClick)
                .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Copying the property into a local val lets Kotlin smart-cast it to non-null inside the
        // if. That smart cast is not guaranteed on a property of a class from another module or
        // one with a custom getter.
        val imageURL = event.imageURL
        // A null URL and an empty URL both take the placeholder branch. Both branches are 64dp
        // square with 10dp corners, so the text column starts at the same x position whether or
        // not an image exists.
        if (!imageURL.isNullOrEmpty()) {
            AsyncImage(
                model = imageURL,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.Gray.copy(alpha = 0.08f)),
                contentScale = ContentScale.Crop,
            )
        } else {
            Box(
                modifier =
                    Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.accent.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(i9.c_2.x(), contentDescription = null, modifier = Modifier.size(22.dp), tint = AppColors.accent)
            }
        }

        // weight(1f) gives this column all the width left after the fixed-size thumbnail and
        // trailing icon. That bounded width is what lets the title and venue lines ellipsize
        // instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                event.title,
                fontSize = 14.sp,
                fontWeight = p2.s_2.q,
                fontFamily = TypographyDefaults.playfairFamily,
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                dateStr,
                fontSize = 11.sp,
                fontFamily = TypographyDefaults.interFamily,
                color = AppColors.textSecondary,
            )
            // Venue name and city are joined with a comma, for example "Rudolfinum, Praha", and
            // cut to one line with an ellipsis.
            Text(
                "${event.venue.name}, ${event.venue.city}",
                fontSize = 11.sp,
                fontFamily = TypographyDefaults.interFamily,
                fontStyle = FontStyle.Italic,
                color = AppColors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Icon(t1.c_2.o(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
    }
}

@Composable
fun ConcertSection(
    filter: PastFilter,
    events: List<ConcertEvent>,
    onEventClick: (ConcertEvent) -> Unit,
    onClose: () -> Unit,
) {
    // This when is used as an expression with no else, so every PastFilter value must have a
    // branch here. Adding a new value to PastFilter will not compile until a heading is added.
    val headerTitle =
        when (filter) {
            PastFilter.TODAY -> "Koncerty dnes"
            PastFilter.TOMORROW -> "Koncerty zítra"
            PastFilter.PAST -> "Posledních 7 dní"
        }
    // The noun form is chosen from the raw count alone. 1 gives "koncert" and 2 to 4 give
    // "koncerty". 5 and above give "koncertů", so 21 also yields "koncertů". 0 falls to else and
    // also shows "koncerty".
    val countLabel =
        when {
            events.size == 1 -> "koncert"
            events.size >= 5 -> "koncertů"
            else -> "koncerty"
        }

    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .background(AppColors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar holds only the close button, which calls onClose directly.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onClose,
                content = {
                    Icon(
                        i9.c_2.x(),
                        contentDescription = "Zpět",
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.textPrimary,
                    )
                },
            )
        }

        // rememberScrollState keeps the scroll offset across recompositions, so a change to events
        // does not jump the list back to the top. The horizontal padding is applied after
        // verticalScroll and so sits inside the scrolling content.
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
        ) {
            Text(
                headerTitle.uppercase(),
                fontSize = 10.sp,
                fontWeight = p2.s_2.q,
                fontFamily = TypographyDefaults.interFamily,
                letterSpacing = 1.4.sp,
                color = AppColors.textSecondary,
            )
            // Bottom alignment puts the large count and the smaller label on a shared bottom edge.
            // The label's extra 4dp bottom padding lifts it toward the count's baseline.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = events.size.toString(),
                    fontSize = 30.sp,
                    fontWeight = p2.s_2.s,
                    fontFamily = TypographyDefaults.playfairFamily,
                    color = AppColors.accent,
                )
                Text(
                    text = countLabel,
                    modifier = Modifier.padding(bottom = 4.dp),
                    fontSize = 20.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = p2.s_2.q,
                    fontFamily = TypographyDefaults.playfairFamily,
                    color = AppColors.textPrimary,
                )
            }

            Spacer(Modifier.height(16.dp))

            // The empty state replaces the list entirely. Only the second line depends on the
            // filter: PAST gets its own sentence, while TODAY and TOMORROW share one.
            if (events.isEmpty()) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "Žádný koncert.",
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = p2.s_2.q,
                        fontFamily = TypographyDefaults.playfairFamily,
                        color = AppColors.textPrimary,
                    )
                    Text(
                        when (filter) {
                            PastFilter.PAST -> "Z posledního týdne neproběhl žádný koncert."
                            else -> "Sledujte další dny."
                        },
                        fontSize = 12.sp,
                        fontFamily = TypographyDefaults.interFamily,
                        color = AppColors.textSecondary,
                    )
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Every card is composed at once inside the scrolling column, with no lazy
                    // loading. Each onClick lambda captures its own event, so a tap reports the
                    // exact item shown.
                    events.forEach { event ->
                        ConcertCard(event = event, onClick = { onEventClick(event) })
                    }
                }
            }

            // This trailing space keeps the last card from sitting flush against the bottom edge
            // when the list is scrolled to its end.
            Spacer(Modifier.height(40.dp))
        }
    }
}
