/*
 * Builds the detail view for one achievement as a single padded Column. It shows a header with the
 * motif chip, category, name and status line, then a progress bar and the title text. A share
 * button follows once the achievement is complete, then a checklist chosen by category, and
 * finally the concerts counted toward it. All inputs arrive through the constructor. The only
 * remembered state is the click-action objects and the derived sets of covered ids, each keyed on
 * the inputs it is built from so it is rebuilt when they change.
 */
package app.passport

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.PassportStamp
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.firebase.Achievement
import app.firebase.AchievementCatalog
import app.firebase.FestivalDef
import app.firebase.FilterCategory
import app.firebase.OrchestraDef
import venue.Motifs

/**
 * stamps is read only to work out which event types, festivals or orchestras are already covered
 * for the checklists. concerts is the list drawn as cards at the bottom and counted in its
 * heading. onConcertClick receives the PassportStamp of the tapped card.
 */
class StampDetailContent(
    val accentColor: Color,
    val title: String,
    val stamp: Achievement,
    val scope: CoroutineScope,
    val context: Context,
    val stamps: List<PassportStamp>,
    val concerts: List<PassportStamp>,
    val onConcertClick: (PassportStamp) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val category = stamp.category
        // Horizontal 24dp padding with zero vertical padding; the outer Column adds 32dp at the
        // bottom, and its 16dp spacing applies between every section below.
        val fillMaxWidthModifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 0.dp, bottom = 0.dp)
        Column(fillMaxWidthModifier.padding(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip is drawn unlocked only for a complete achievement and is never
                // highlighted in this view.
                Motifs.MotifChip(
                    iconIndex = Motifs.motifIcon(stamp),
                    unlocked = stamp.isComplete,
                    highlighted = false,
                    modifier = Modifier.size(56.dp, 70.dp)
                )
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = category.displayName.uppercase(),
                        color = accentColor.copy(alpha = 0.8f),
                        fontSize = 9.sp,
                        letterSpacing = 1.4.sp,
                        fontFamily = TypographyDefaults.interFamily,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Text(
                        text = stamp.name,
                        color = AppColors.textPrimary,
                        fontSize = 22.sp,
                        fontFamily = TypographyDefaults.playfairFamily,
                        fontWeight = FontWeight.Bold
                    )
                    // There are three cases. Complete with a completion date gives "Odemčeno · "
                    // plus day and month formatted as d.M. in Czech locale, with no leading zeros
                    // or year. Complete without a date falls back to the progress count, e.g.
                    // "Odemčeno · 5/5". Incomplete gives "Postup 2/5". The text colour below
                    // follows the same complete flag.
                    val str = if (stamp.isComplete) {
                        val completedDate = stamp.completedDate
                        val str2 = if (completedDate != null) {
                            SimpleDateFormat("d.M.", Locale("cs", "CZ")).format(completedDate)
                        } else {
                            "${stamp.progress}/${stamp.threshold}"
                        }
                        "Odemčeno · $str2"
                    } else {
                        "Postup ${stamp.progress}/${stamp.threshold}"
                    }
                    Text(
                        text = str,
                        color = if (stamp.isComplete) AppColors.success else AppColors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TypographyDefaults.interFamily
                    )
                }
            }
            // Track and fill share the 6dp height and 3dp corners. For example, progress 3 with
            // threshold 4 fills 0.75 of the width, while progress 2 with threshold 0 divides by 1
            // and the resulting 2.0 is clamped to a full bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(accentColor.copy(alpha = 0.12f))
            ) {
                // Filled part of the bar: progress over threshold (threshold taken as at least 1), kept within 0..1
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth((stamp.progress.toFloat() / stamp.threshold.coerceAtLeast(1)).coerceIn(0f, 1f))
                        .clip(RoundedCornerShape(3.dp))
                        .background(accentColor)
                )
            }
            Text(
                text = title,
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = TypographyDefaults.playfairFamily,
                lineHeight = 20.sp
            )
            if (stamp.isComplete) {
                // Remembered against scope, context and stamp so one action object survives
                // recomposition. A new one, with its fields filled in by also before it is handed
                // out, is made only when one of those changes. It is then cast to a plain click
                // lambda for clickable.
                val shareClick = remember(scope, context, stamp) {
                    ContextLaunchAction(1).also { action ->
                        action.coroutineScope = scope
                        action.localContext = context
                        action.achievement = stamp
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(accentColor)
                        .clickable(onClick = shareClick as () -> Unit)
                        .padding(vertical = 13.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Share,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(7.dp))
                    Text(
                        text = "Sdílet odznak",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypographyDefaults.interFamily
                    )
                }
            }
            // The concert-type checklist appears only for the category-wide achievement, not one
            // bound to a single eventType. The covered set holds the value of every event type
            // found on any stamp, deduplicated by toSet. The heading compares its size with the
            // number of EventType entries, and FilterRow gets every type as a value and
            // display-name pair plus that set.
            if (category == FilterCategory.CONCERT_TYPE && stamp.eventType == null) {
                val flatMap = remember(stamps) {
                    stamps.flatMap { stampItem -> stampItem.eventTypes.map { type -> type.value } }.toSet()
                }
                FilterRow("TYPY KONCERTŮ (${flatMap.size}/${EventType.entries.size})", EventType.entries.map { type ->
                    Pair(type.value, type.displayName)
                }, flatMap, accentColor)
            }
            // Same pattern for festivals, shown only when the achievement is not tied to one
            // festivalId. Covered ids come from AchievementCatalog.festivalIdsFor across all
            // stamps, and the heading total is the size of the catalog's festival list.
            if (category == FilterCategory.FESTIVAL && stamp.festivalId == null) {
                val flatMap = remember(stamps) {
                    stamps.flatMap { stampItem -> AchievementCatalog.festivalIdsFor(stampItem) }.toSet()
                }
                val festivals2 = AchievementCatalog.festivals as List<FestivalDef>
                FilterRow("FESTIVALY (${flatMap.size}/${festivals2.size})", festivals2.map { festival ->
                    Pair(festival.id, festival.name)
                }, flatMap, accentColor)
            }
            // The orchestra checklist has no extra condition and is drawn inline rather than
            // through FilterRow; the covered set is rebuilt only when stamps changes.
            if (category == FilterCategory.ORCHESTRA) {
                val flatMap = remember(stamps) {
                    stamps.flatMap { stampItem -> AchievementCatalog.orchestraNamesFor(stampItem) }.toSet()
                }
                val orchestras2 = AchievementCatalog.orchestras as List<OrchestraDef>
                Text(
                    text = "PROFESIONÁLNÍ ORCHESTRY ČR (${flatMap.size}/${orchestras2.size})",
                    color = AppColors.textMuted,
                    fontSize = 10.sp,
                    letterSpacing = 1.4.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = TypographyDefaults.interFamily
                )
                Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
                    orchestras2.forEach { orchestra ->
                        val containsKey = flatMap.contains(orchestra.id)
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (containsKey) "\u2713" else "\u25cb",
                                color = if (containsKey) accentColor else AppColors.textMuted.copy(alpha = 0.5f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = TypographyDefaults.interFamily
                            )
                            Text(
                                text = orchestra.name,
                                color = if (containsKey) AppColors.textPrimary else AppColors.textSecondary,
                                fontSize = 13.sp,
                                fontWeight = if (containsKey) FontWeight.Bold else FontWeight.Medium,
                                fontFamily = TypographyDefaults.interFamily
                            )
                        }
                    }
                }
            }
            HorizontalDivider(color = AppColors.divider)
            // An empty concerts list swaps the counted heading for a "none yet" heading and shows
            // the hint text below instead of any cards.
            Text(
                text = if (concerts.isEmpty()) "ZATÍM ŽÁDNÉ ZAPOČÍTANÉ KONCERTY" else "ZAPOČÍTANÉ KONCERTY (${concerts.size})",
                color = AppColors.textMuted,
                fontSize = 10.sp,
                letterSpacing = 1.4.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = TypographyDefaults.interFamily
            )
            if (concerts.isEmpty()) {
                Text(
                    text = "Navštivte koncert odpovídající tomuto odznaku a objeví se zde.",
                    color = AppColors.textMuted,
                    fontSize = 13.sp,
                    fontFamily = TypographyDefaults.interFamily
                )
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Cards follow the order of concerts. Each card's click action is remembered
                    // against the callback and that stamp, so the same object is reused across
                    // recompositions and rebuilt when either changes, then cast to a plain lambda
                    // for StampCard.
                    concerts.forEach { st ->
                        val rememberStampClick = remember(onConcertClick, st) {
                            StampClickAction(1).also { action ->
                                action.onStampClick = onConcertClick
                                action.stamp = st
                            }
                        }
                        StampCard(st, accentColor, rememberStampClick as () -> Unit)
                    }
                }
            }
        }
    }
}
