package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import java.util.Locale
import r0.compose

// The admin statistics' rows and sections that StatsLambda and StatsCardsLambda draw.

/** One statistics row: its [icon] and [label], the [count] and its share, a bar in [color]. */
@Composable
fun StatisticRow(icon: ImageVector, label: String, count: Int, percentage: Float, color: Color) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.padding(end = AppDimens.spacingSmall))
            Text(label, modifier = Modifier.weight(1f), color = AppColors.textPrimary)
            Text("$count · ${String.format(Locale.getDefault(), "%.1f", percentage)} %", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        }
        LinearProgressIndicator(progress = { (percentage / 100f).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth(), color = color, trackColor = AppColors.divider)
    }
}

/** A role's icon, after the material name the role keeps ([UserRole.icon]). */
fun roleBrush(role: UserRole): ImageVector = when (role) {
    UserRole.MUSICIAN -> Icons.Filled.MusicNote
    UserRole.ORCHESTRA -> Icons.Filled.Groups
    UserRole.ORGANIZER -> Icons.Filled.Event
    UserRole.LISTENER -> Icons.Filled.Headphones
}

/** A role's colour in the statistics. */
fun roleColor(role: UserRole): Color = when (role) {
    UserRole.MUSICIAN -> Color(0xFF9C27B0)
    UserRole.ORCHESTRA -> Color(0xFF2196F3)
    UserRole.ORGANIZER -> Color(0xFFFF9800)
    UserRole.LISTENER -> Color(0xFF4CAF50)
}

/** Where the accounts and concerts were made: the platform counts of [state]. */
@Composable
fun adminTabs(state: OverallStatistics) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Text("Registrace", fontSize = 12.sp, color = AppColors.textSecondary)
        AdminDataLoader.PlatformBreakdown(state.users.registeredFromiOS, state.users.registeredFromAndroid, 0)
        Text("Koncerty", fontSize = 12.sp, color = AppColors.textSecondary)
        AdminDataLoader.PlatformBreakdown(state.events.createdFromiOS, state.events.createdFromAndroid, state.events.createdFromUnknown)
    }
}

/** The totals of [state] in one line. */
@Composable
fun SectionHeader(state: OverallStatistics) {
    Text("${state.users.totalUsers} uživatelů · ${state.events.totalEvents} koncertů", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
}

/** The user totals of [state] in one line (AttendeeSection's header). */
@Composable
fun ItemHeader(state: UserStatistics) {
    Text("${state.totalUsers} uživatelů · ${state.usersWithEvents} s koncerty", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
}

/** The event totals of [state] in one line (RatingsContent's header). */
@Composable
fun StatisticsContent(state: EventStatistics) {
    Text("${state.totalEvents} koncertů · ${state.upcomingEvents} nadcházejících · ${state.eventsWithVideo} s videem", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
}

/** A ranking's row: its [rank], [title] and [count]. */
@Composable
fun RankedRow(rank: Int, title: String, count: Int) = RankedDetailRow(rank, title, null, count)

/** A ranking's row: its [rank], [title] over its [detail], and [count]. */
@Composable
fun RankedDetailRow(rank: Int, title: String, detail: String?, count: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs), verticalAlignment = Alignment.CenterVertically) {
        Text("$rank.", modifier = Modifier.width(32.dp), fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
        Column(Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!detail.isNullOrEmpty()) Text(detail, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 1)
        }
        Text("$count", fontWeight = FontWeight.Bold, color = AppColors.accent)
    }
}

/** A ranked user: [index], the name and the user's [concertCount]. */
@Composable
fun UserConcertCard(index: Int, user: User, concertCount: Int) = RankedRow(index, user.displayName, concertCount)

/** The line between the rows of a ranking. */
@Composable
fun Spacing(color: Color) = HorizontalDivider(color = color)

/** Decompiled form (title, content, composer, changed): a titled card around [content]. */
fun TitledSection(title: String, content: Any, composer: Composer, changed: Int) = composer.compose {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
    ) {
        Text(title, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.4.sp, color = AppColors.textMuted)
        (content as @Composable () -> Unit)()
    }
}
