/*
 * Renders a flip-book style music passport: a dark card with the holder's photo or initials, rank,
 * points and four counts, followed by cream pages holding four circular ticket stamps each.
 * drawStampGrid splits the visits into chunks of four and shows two pages at a time, stacked
 * vertically; page index 0 is the card and index n is the n-th chunk. An upward drag or a tap on
 * the fingerprint icon calls startScrollOnce, which animates a leaf turning about the middle seam
 * and then advances the spread by two pages. The page index, the flipping flag and the rotation
 * are state held in drawStampGrid and changed only by startScrollOnce. pageContent picks what each
 * page slot shows, and drawVisitSection numbers and colours each stamp by its position in the full
 * visit list.
 */
package app.passport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.PassportStamp as Stamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Barvy pasu
val accentColor     = Color(0xFF1C1713) // tmavě hnědá
val textColor       = Color(0xFFC99A4A) // zlatá
val backgroundColor = Color(0xFFF4EEE0) // smetanová
/**
 * Ink colours for stamps, picked by the stamp's position modulo 14, so the fifteenth stamp (index
 * 14) reuses the first colour.
 */
val stampColors     = listOf(
    Color(0xFFC75C2E),
    Color(0xFF4A7390),
    Color(0xFF6B8C57),
    Color(0xFF8C4566),
    Color(0xFFD6991F),
    Color(0xFF336666),
    Color(0xFFA65248),
    Color(0xFF5C6199),
    Color(0xFF807339),
    Color(0xFF734D8C),
    Color(0xFFB37340),
    Color(0xFF3F8079),
    Color(0xFF995972),
    Color(0xFF667A4D)
)
/**
 * Tilt in degrees for each stamp, also picked by position modulo its 12 entries; because the two
 * lists differ in length, the same colour and tilt pair recurs only every 84 stamps.
 */
val stampRotations = listOf(-7f, 5f, -4f, 8f, -6f, 3f, -5f, 6f, -3f, 7f, -8f, 4f)

// ---- Pomocné composable řádky ----

@Composable
internal fun RowScope.drawLabeledEntry(value: Int, label: String) {
    // weight(1f) gives each entry an equal share of the row, so the four stats on the card each
    // take a quarter of the width; the value is drawn large above its small dimmed label.
    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value.toString(),
            color = Color.LightGray,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
            fontFamily = TypographyDefaults.playfairFamily
        )
        Text(
            text = label,
            color = Color.LightGray.copy(alpha = 0.5f),
            fontSize = 8.5.sp
        )
    }
}

/**
 * Fills its whole page slot with the card; pageContent passes the total number of visits as
 * stampCount, while the other counts come straight from the caller.
 */
@Composable
internal fun drawPassportCard(
    name: String,
    photoUrl: String?,
    rank: String,
    points: Int,
    nextRank: String?,
    pointsToNext: Int,
    stampCount: Int,
    composerCount: Int,
    hallCount: Int,
    cityCount: Int
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(Color(0xFF2A231C), accentColor)))
            .padding(22.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "𝄞",
                color = textColor,
                fontSize = 26.sp,
                fontFamily = TypographyDefaults.playfairFamily
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "PRO·MUSICA",
                color = textColor.copy(alpha = 0.85f),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                letterSpacing = 3.sp
            )
        }
        Text(
            text = "Hudební passport",
            modifier = Modifier.padding(top = 12.dp),
            color = textColor,
            fontSize = 21.sp,
            fontWeight = FontWeight.Black,
            fontFamily = TypographyDefaults.playfairFamily
        )

        Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.Bottom) {
            Box(
                Modifier
                    .size(72.dp, 88.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(textColor.copy(alpha = 0.15f))
                    .border(1.dp, textColor.copy(alpha = 0.4f), RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                // A null or empty URL falls back to initials; otherwise the image is cropped to
                // fill the 72 by 88 dp frame.
                if (!photoUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Bez fotky se zobrazí iniciály prvních dvou slov jména
                    val parts = Regex("\\s+").split(name.trim())
                    // getOrNull covers a one-word name and firstOrNull covers the empty part that
                    // splitting a blank name yields; for example "ab cd ef" gives A and C, so
                    // "AC", while a blank name gives "" and the box shows "?".
                    val first = parts.getOrNull(0)?.firstOrNull()?.toString() ?: ""
                    val second = parts.getOrNull(1)?.firstOrNull()?.toString() ?: ""
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    val initials = (first + second).uppercase(Locale.ROOT)
                    Text(
                        text = if (initials.isEmpty()) "?" else initials,
                        color = textColor,
                        fontSize = 26.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Black,
                        fontFamily = TypographyDefaults.playfairFamily
                    )
                }
            }
            Spacer(Modifier.width(14.dp))
            Column {
                drawCaption("DRŽITEL / HOLDER")
                Text(
                    text = name,
                    color = Color.LightGray,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TypographyDefaults.playfairFamily,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(6.dp))
                drawCaption("TITUL / RANK")
                Text(
                    text = rank,
                    color = AppColors.accent,
                    fontSize = 15.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = TypographyDefaults.playfairFamily
                )
            }
        }

        // Children align on their bottom edges; the smaller texts get 5dp of bottom padding so
        // they sit above the large number's lower edge.
        Row(Modifier.padding(top = 14.dp), verticalAlignment = Alignment.Bottom) {
            Text(
                text = points.toString(),
                color = Color.LightGray,
                fontSize = 34.sp,
                fontWeight = FontWeight.Black,
                fontFamily = TypographyDefaults.playfairFamily
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = "bodů",
                modifier = Modifier.padding(bottom = 5.dp),
                color = Color.LightGray.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            // The distance to the next rank is shown only when a next rank exists; the weighted
            // spacer pushes it to the right edge.
            if (nextRank != null) {
                Spacer(Modifier.weight(1f))
                Text(
                    text = "${pointsToNext} b. → ${nextRank}",
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = textColor.copy(alpha = 0.85f),
                    fontSize = 10.sp,
                    maxLines = 1
                )
            }
        }

        // This spacer takes all leftover height of the fill-size column, so the divider and the
        // four stats sit at the bottom of the card.
        Spacer(Modifier.weight(1f))
        HorizontalDivider(color = textColor.copy(alpha = 0.22f))

        // Čtyři mini statistiky
        Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            drawLabeledEntry(stampCount, "razítek")
            drawLabeledEntry(composerCount, "skladatelů")
            drawLabeledEntry(hallCount, "sálů")
            drawLabeledEntry(cityCount, "měst")
        }
    }
}

/**
 * Small, widely spaced, dimmed gold label drawn above each holder field.
 */
@Composable
private fun drawCaption(text: String) {
    Text(
        text = text,
        color = textColor.copy(alpha = 0.7f),
        fontSize = 8.sp,
        letterSpacing = 2.sp
    )
}

/**
 * Draws one circular ticket stamp stampSize wide, rotated by rotation degrees. rotate comes before
 * drawBehind in the chain, so the outline circle and the text tilt together. Every font size and
 * gap inside scales with stampSize.
 */
@Composable
fun drawTicket(number: Int, date: Date, color: Color, stampSize: Dp, rotation: Float) {
    Box(
        modifier = Modifier
            .size(stampSize)
            .rotate(rotation)
            .drawBehind {
                // With no radius given, drawCircle uses half the smaller side and centres the
                // circle, so the outline traces the stamp's bounds.
                drawCircle(color = color, style = Stroke(width = 2.dp.toPx()))
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Velikosti písma a mezer se odvozují od velikosti razítka
            val smallFontSize = (stampSize.value * 0.066).sp
            // At the 100dp used by drawVisitSection, this gives 6.6sp header and date text and a
            // 4dp gap; the number below is 22sp and ADMIT ONE is 6.2sp.
            val gap = (stampSize.value * 0.04).dp
            Text(
                text = "★ PRO MUSICA ★",
                color = color,
                fontSize = smallFontSize,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
            Spacer(Modifier.height(gap))
            // The number is the stamp's 1-based position in the whole visit list, as passed in by
            // drawVisitSection.
            Text(
                text = "№${number}",
                color = color,
                fontSize = (0.22 * stampSize.value).sp,
                fontWeight = FontWeight.Black,
                fontFamily = TypographyDefaults.playfairFamily
            )
            Text(
                text = "ADMIT ONE",
                color = color.copy(alpha = 0.85f),
                fontSize = (0.062 * stampSize.value).sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 0.8.sp
            )
            Spacer(Modifier.height(gap))
            // Day, month and two-digit year, with no zero padding on day or month, formatted with
            // the Czech locale.
            Text(
                text = SimpleDateFormat("d.M.yy", Locale("cs")).format(date),
                color = color,
                fontSize = smallFontSize,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Composable
fun drawStampGrid(
    visits: List<Stamp>,
    name: String,
    photoUrl: String?,
    rank: String,
    points: Int,
    nextRank: String?,
    pointsToNext: Int,
    composerCount: Int,
    hallCount: Int,
    cityCount: Int,
    onVisitClick: (Stamp) -> Unit
) {
    // Four stamps per page, recomputed only when the visits list changes; 9 visits give pages of
    // 4, 4 and 1.
    val pages = remember(visits) { visits.chunked(4) }
    // Index of the top page of the final spread. Spreads start at even indices and the highest
    // page index is pages.size, so rounding pages.size down to even gives the last start that
    // still shows it: 3 pages give 2 (pages 2 and 3), 4 pages give 4 (page 4 over a blank), and 0
    // or 1 page gives 0, with no flip offered.
    val lastSpread = max(0, pages.size / 2 * 2)
    // Each half of the book is this tall, so the book is 608dp; a quarter of it, 76dp, is the drag
    // distance that turns a leaf.
    val pageHeight = 304.dp

    // Index of the page shown in the top half; it stays even because startScrollOnce only ever
    // adds 2.
    val page = remember { mutableStateOf(0) }
    // True from the moment a flip is requested until its animation ends; while it is set, no
    // second flip starts and the overlay leaf is drawn.
    val flipping = remember { mutableStateOf(false) }
    // Leaf angle about the X axis in degrees: it runs from 0 to 180 during a flip and is reset to
    // 0 afterwards.
    val rotation = remember { Animatable(0f) }
    // The scope is tied to this composable, so a running flip is cancelled if the book leaves the
    // composition.
    val scope = rememberCoroutineScope()

    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(pageHeight * 2)
                .shadow(18.dp, RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .border(1.dp, textColor.copy(alpha = 0.25f), RoundedCornerShape(18.dp))
                .pointerInput(page.value, flipping.value, lastSpread) {
                    // The keys restart the gesture coroutine whenever the page, the flipping flag
                    // or lastSpread changes, so the captured lastSpread stays current and the drag
                    // total starts again from zero.
                    var dragged = 0f
                    detectVerticalDragGestures(
                        onDragStart = { dragged = 0f },
                        onVerticalDrag = { change, dragAmount ->
                            change.consume()
                            dragged += dragAmount
                            if (dragged < -pageHeight.toPx() / 4) {
                                // Only upward motion counts toward a flip, because dragAmount is
                                // negative going up. Once the total passes a quarter page (76dp),
                                // the counter resets, and since startScrollOnce refuses while
                                // flipping, a long drag turns one leaf at a time.
                                dragged = 0f
                                startScrollOnce(lastSpread, scope, flipping, page, rotation)
                            }
                        }
                    )
                }
        ) {
            Column {
                Box(Modifier.fillMaxWidth().height(pageHeight)) {
                    // The top slot keeps the current page until the turning leaf covers it after
                    // passing 90°.
                    pageContent(
                        name, photoUrl, rank, points, nextRank, pointsToNext, visits,
                        composerCount, hallCount, cityCount, pages, onVisitClick, page.value
                    )()
                }
                // During a flip, the bottom slot already shows page + 3, the page that will lie
                // there once the leaf has turned, so the lifting leaf uncovers it.
                Box(Modifier.fillMaxWidth().height(pageHeight)) {
                    pageContent(
                        name, photoUrl, rank, points, nextRank, pointsToNext, visits,
                        composerCount, hallCount, cityCount, pages, onVisitClick,
                        page.value + if (!flipping.value) 1 else 3
                    )()
                }
            }
            // Hřbet mezi horní a dolní stranou
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .offset(0.dp, pageHeight)
                    .background(Color.Black.copy(alpha = 0.18f))
            )
            // The moving leaf sits over the bottom half and pivots on its top edge at the seam, so
            // a rotation of 180° lays it over the top half.
            if (flipping.value) {
                Column {
                    Spacer(Modifier.height(pageHeight))
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(pageHeight)
                            .graphicsLayer {
                                rotationX = rotation.value
                                transformOrigin = TransformOrigin(0.5f, 0f)
                            }
                    ) {
                        // Do 90° je vidět přední strana listu, potom zrcadlená zadní
                        if (rotation.value <= 90f) {
                            pageContent(
                                name, photoUrl, rank, points, nextRank, pointsToNext, visits,
                                composerCount, hallCount, cityCount, pages, onVisitClick, page.value + 1
                            )()
                        } else {
                            // This inner 180° turn cancels the mirroring from the outer rotation,
                            // so page + 2 reads upright once the leaf lies over the top half.
                            Box(Modifier.fillMaxSize().graphicsLayer { rotationX = 180f }) {
                                pageContent(
                                    name, photoUrl, rank, points, nextRank, pointsToNext, visits,
                                    composerCount, hallCount, cityCount, pages, onVisitClick, page.value + 2
                                )()
                            }
                        }
                    }
                }
            }
            // The icon appears only when a further spread exists and no flip is running, offering
            // a tap in place of the drag.
            if (page.value < lastSpread && !flipping.value) {
                Icon(
                    imageVector = Icons.Filled.Fingerprint,
                    contentDescription = "Otočit list",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp)
                        .size(32.dp)
                        .clickable { startScrollOnce(lastSpread, scope, flipping, page, rotation) },
                    tint = AppColors.muted.copy(alpha = 0.5f)
                )
            }
        }
    }
}

/**
 * Starts one forward turn of two pages, and ignores the call while a turn runs or on the last
 * spread. flipping is set before launching, so a second call in the same frame is refused. After
 * the 600ms turn, order matters: page advances first, then the angle snaps to 0 and flipping
 * clears. So when the leaf disappears, the bottom slot switches from old page + 3 to new page + 1,
 * the same page, and the top already shows old page + 2, matching the leaf's back.
 */
internal fun startScrollOnce(
    lastSpread: Int,
    scope: CoroutineScope,
    flipping: MutableState<Boolean>,
    page: MutableState<Int>,
    rotation: Animatable<Float, AnimationVector1D>
) {
    if (!flipping.value && page.value < lastSpread) {
        flipping.value = true
        scope.launch {
            rotation.animateTo(180f, tween(600))
            page.value += 2
            rotation.snapTo(0f)
            flipping.value = false
        }
    }
}

/**
 * Returns a composable lambda choosing the content of one page slot; callers invoke it at once.
 * Index 0 is the card, index n shows chunk n - 1 while that chunk exists, and any later index is a
 * blank cream page, which fills the slot below the last page when the page count is odd.
 */
private fun pageContent(
    name: String,
    photoUrl: String?,
    rank: String,
    points: Int,
    nextRank: String?,
    pointsToNext: Int,
    visits: List<Stamp>,
    composerCount: Int,
    hallCount: Int,
    cityCount: Int,
    pages: List<List<Stamp>>,
    onVisitClick: (Stamp) -> Unit,
    pageIndex: Int
): @Composable () -> Unit = {
    // Strana 0 je karta pasu, další strany jsou záznamy návštěv
    when {
        pageIndex == 0 -> drawPassportCard(
            name, photoUrl, rank, points, nextRank, pointsToNext,
            visits.size, composerCount, hallCount, cityCount
        )
        // pageIndex is at least 1 here, so pages[pageIndex - 1] is in range; with 2 chunks, index
        // 2 shows the second chunk and index 3 falls through to blank.
        pageIndex - 1 < pages.size -> drawVisitSection(pages[pageIndex - 1], pageIndex, visits, onVisitClick)
        else -> Box(Modifier.fillMaxSize().background(backgroundColor))
    }
}

/**
 * Draws one cream page of up to four stamps in a two-column grid with scrolling turned off, so
 * four stamps form two rows. pageNumber is the page index printed as the page number, and
 * allVisits is used only to number and style each stamp by its overall position.
 */
@Composable
internal fun drawVisitSection(
    visits: List<Stamp>,
    pageNumber: Int,
    allVisits: List<Stamp>,
    onVisitClick: (Stamp) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(20.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "ZÁZNAMY NÁVŠTĚV",
                color = AppColors.muted,
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 2.sp
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "str. ${pageNumber}",
                color = AppColors.muted,
                fontSize = 13.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = TypographyDefaults.playfairFamily
            )
        }
        HorizontalDivider(Modifier.padding(top = 8.dp), color = AppColors.divider)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(top = 12.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false
        ) {
            items(visits) { visit ->
                val index = allVisits.indexOf(visit).coerceAtLeast(0)
                // The whole ticket area is the click target, and it reports the visit object
                // itself, not its index.
                Box(Modifier.clickable { onVisitClick(visit) }, contentAlignment = Alignment.Center) {
                    drawTicket(
                        number = index + 1,
                        date = visit.date,
                        color = stampColors[index % stampColors.size],
                        stampSize = 100.dp,
                        rotation = stampRotations[index % stampRotations.size]
                    )
                }
            }
        }
    }
}
