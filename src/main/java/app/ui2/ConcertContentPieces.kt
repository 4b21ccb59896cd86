package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import coil.compose.AsyncImagePainter
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor

/** A story font's tile: its preview letters and name; a tap picks it. */
@Composable
fun FontStyleOption(style: StoryFontStyle, onSelect: (StoryFontStyle) -> Unit) {
    Column(
        Modifier.size(72.dp, 64.dp).clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.07f))
            .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(16.dp)).clickable { onSelect(style) },
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(style.previewLetter, color = Color.White, fontSize = 20.sp)
        Text(style.displayName, color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp)
    }
}

/** A story text colour's swatch; a tap picks it. */
@Composable
fun TextColorOption(color: StoryTextColor, onSelect: (StoryTextColor) -> Unit) {
    Box(Modifier.size(40.dp).background(color.color, CircleShape).border(1.dp, Color.White.copy(alpha = 0.5f), CircleShape).clickable { onSelect(color) })
}

/** The event's title, a cancelled mark and its date and time. */
@Composable
fun ConcertHeader(event: ConcertEvent, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
        Text(event.title, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        if (event.status == EventStatus.CANCELLED) Text("Koncert byl zrušen", color = AppColors.danger, fontWeight = FontWeight.Bold)
        EventComposables.EventSchedule(event)
    }
}

/** The event's picture (drawn by [painter]) over its header. */
@Composable
fun ConcertDetailContent(event: ConcertEvent, painter: AsyncImagePainter) {
    Column {
        Image(painter, contentDescription = event.title, modifier = Modifier.fillMaxWidth().height(220.dp), contentScale = ContentScale.Crop)
        ConcertHeader(event, Modifier.padding(AppDimens.screenPadding))
    }
}

/** The event's performers as chips; a tap hands the performer's id ("" for one typed in the form) and name to [onClick]. */
@Composable
fun ConcertPollSection(event: ConcertEvent, onClick: (Any?, Any?) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        event.performerNames.forEachIndexed { index, name ->
            val id = event.performerIDs.getOrNull(index) ?: ""
            EventComposables.actionChip(Icons.Filled.Star, name, false, true, { onClick(id, name) }, Modifier)
        }
    }
}

/** One performer typed by name (no profile): a chip handing ("", [name]) to [onClick]. */
@Composable
fun ConcertTriviaSection(name: String, onClick: (Any?, Any?) -> Unit) {
    EventComposables.actionChip(Icons.Filled.Star, name, false, true, { onClick("", name) }, Modifier)
}

/** The page number between a previous and a next arrow. */
@Composable
fun PageNavigation(page: Int, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Předchozí") }
        Text("${page + 1}", color = AppColors.textPrimary)
        IconButton(onClick = onNext) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Další") }
    }
}
