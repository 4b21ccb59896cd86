/*
 * Builds the Compose screens of a concert app's profile area: the dashboard, the full notification
 * list and an events list, plus the small cards, rows and headers they share. DashboardScreen
 * collects the current user from UserViewModel, notifications from NotificationViewModel and
 * counts from singleton services, then stacks sections that each put a SectionHeader above a
 * SectionContainer of rows. Shared data comes from StateFlows on singletons such as AppRepository,
 * CoCreatorService, FollowArtistService, PassportScoring, UserStatsLoader and
 * AdminRequestRepository, so any screen collecting them redraws when they change.
 * NotificationViewModel.startListening must run before its notification flow carries data, and the
 * dashboard recounts unread items on every new snapshot. matchFollowedArtists merges followed IDs
 * and favourite names into one following list, and loadFollowedArtists fills the events list from
 * a suspend fetch.
 */
package app.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.theme.Accent
import app.ui.theme.Background
import app.ui.theme.BodyFont
import app.ui.theme.CardSurface
import app.ui.theme.DisplayFont
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import viewmodel.UserViewModel
import viewmodel.NotificationViewModel
import viewmodel.AppNotification
import app.firebase.AdminRequestRepository
import app.firebase.OrganizerProfile
import app.firebase.UserStatsLoader
import app.firebase.PassportScoring
import app.firebase.FollowArtistService
import app.firebase.CoCreatorService
import app.firebase.AppRepository

/**
 * Draws a flat rounded text button, used in pairs on co-creator request cards. When enabled is
 * false, clickable ignores taps but the colours stay the same, so the styling does not show the
 * disabled state.
 */
@Composable
fun ActionButton(
    label: String,
    containerColor: Color,
    contentColor: Color,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill takes the 8 dp rounded shape. Padding comes after
    // clickable, so the whole padded box reacts to taps, not only the label.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(containerColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BodyFont
        )
    }
}

/**
 * Draws one co-creator request: the requester's avatar, name and event title, then approve and
 * reject buttons. Both buttons read the same isLoading flag, so while either call is running
 * neither button accepts another tap.
 */
@Composable
fun CoCreatorRequestCard(
    request: CoCreatorRequest,
    repo: CoCreatorService
) {
    // This scope belongs to the composition, so a coroutine still running when the card leaves
    // composition is cancelled with it.
    val scope = rememberCoroutineScope()
    // Local to this card and reset only after the repository call returns. It is not shared with
    // other request cards.
    var isLoading by remember { mutableStateOf(false) }
    // Starts as null, so the initials show until the lookup below delivers a URL.
    var profileImageUrl by remember { mutableStateOf<String?>(null) }

    // Looks up the requester's picture once for each requestingUserID. If the lookup finds no user
    // or no URL, the value stays null and the initials remain.
    LaunchedEffect(request.requestingUserID) {
        profileImageUrl = AppRepository.getInstance().findUserByAuthId(request.requestingUserID)?.profileImageURL
    }

    // Takes the first letter of each of the first two space-separated words and uppercases them.
    // For example, "jana nováková svobodová" gives "JN". A double space makes an empty word that
    // yields no letter, so "Jan  Novák" gives only "J".
    val initials = remember(request.requestingUserName) {
        request.requestingUserName
            .split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase()
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 36 dp circle with a faint accent fill. The fill shows behind the initials and
            // around an image that is still loading.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(Accent.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // An empty URL counts the same as a missing one, so AsyncImage only gets a
                // non-empty model.
                if (!profileImageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = profileImageUrl,
                        contentDescription = request.requestingUserName,
                        modifier = Modifier.size(36.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Text(
                        initials,
                        color = Accent,
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = DisplayFont
                    )
                }
            }
            // Weight 1f gives the text column all the width left after the avatar. Long names are
            // then cut to one line instead of pushing the avatar aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    request.requestingUserName,
                    color = TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = DisplayFont,
                    maxLines = 1
                )
                Text(
                    request.eventTitle,
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontFamily = BodyFont,
                    maxLines = 1
                )
            }
        }

        // Each button gets weight 1f, so the two split the row width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton(
                label = "Schválit",
                containerColor = Accent,
                contentColor = Color.White,
                enabled = !isLoading,
                modifier = Modifier.weight(1f),
                onClick = {
                    scope.launch {
                        // The flag brackets the suspend call: both buttons are disabled from here
                        // until approveRequest returns.
                        isLoading = true
                        repo.approveRequest(request)
                        isLoading = false
                    }
                }
            )

            ActionButton(
                label = "Odmítnout",
                containerColor = Color.Black.copy(alpha = 0.04f),
                contentColor = TextPrimary,
                enabled = !isLoading,
                modifier = Modifier.weight(1f),
                onClick = {
                    scope.launch {
                        // Same bracketing as approval. Rejection also blocks the approve button
                        // while it runs.
                        isLoading = true
                        repo.rejectRequest(request)
                        isLoading = false
                    }
                }
            )
        }
    }
}

/**
 * Draws one avatar tile in the horizontal following strip. It shows the picture, or the initials
 * when the entry has no image URL.
 */
@Composable
fun ArtistItem(
    item: FollowingEntry,
    onClick: () -> Unit
) {
    // Same initials rule as the request card, applied to the entry's displayName. A name-only
    // favourite such as "kapela x" gives "KX".
    val initials = remember(item.displayName) {
        item.displayName
            .split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase()
    }

    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 52 dp circle. The image is cut to the same size and shape so it fills the tile
        // exactly.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(Accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            if (!item.profileImageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = item.profileImageUrl,
                    contentDescription = item.displayName,
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    initials,
                    color = Accent,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = DisplayFont
                )
            }
        }

        // Only the first word of the name fits under the avatar
        Text(
            item.displayName.split(" ").firstOrNull() ?: item.displayName,
            color = TextPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
            maxLines = 1
        )
    }
}

/**
 * Draws a full-width menu row: icon, label, an optional count pill and a chevron. The whole padded
 * row is the tap target.
 */
@Composable
fun IconCountRow(
    icon: ImageVector,
    label: String,
    count: Int?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon, so it has no content description. The label text carries the meaning
        // for screen readers.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Accent)

        // Weight 1f pushes the pill and chevron to the right edge, whatever the label's length.
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont
        )

        // The pill appears only for a positive count. null, 0 and negative values hide it, so an
        // admin row with 3 pending requests shows "3" and one with 0 shows nothing.
        if (count != null && count > 0) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Accent)
                    .padding(horizontal = 7.dp, vertical = 2.dp)
            ) {
                Text(
                    "$count",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = BodyFont
                )
            }
        }

        // The chevron is greyed at 70% alpha of the secondary text colour, so it reads as a hint
        // rather than content.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TextSecondary.copy(alpha = 0.7f)
        )
    }
}

/**
 * Draws a compact event row for the dashboard's own-concerts section. It shows a thumbnail image,
 * or a date tile when there is none, then the title and a date and venue line.
 */
@Composable
fun ConcertEventCard(
    event: ConcertEvent,
    onClick: () -> Unit
) {
    // Remembered per startDate, so the calendar is only rebuilt when the date changes.
    // Calendar.getInstance uses the device's default time zone.
    val cal = remember(event.startDate) {
        Calendar.getInstance().apply { time = event.startDate }
    }

    // The pattern and the Czech locale are fixed, so one formatter is kept for the card's
    // lifetime. It also uses the default time zone, so the month it prints agrees with the
    // calendar's day.
    val fmt = remember {
        SimpleDateFormat("MMM", Locale("cs", "CZ"))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 44 dp rounded square. Both the image and the date tile are clipped to its 8 dp
        // corners.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            if (!event.imageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = event.imageURL,
                    contentDescription = event.title,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Day of the month as a plain number, for example "7" for an event on the
                    // seventh.
                    Text(
                        "${cal.get(Calendar.DAY_OF_MONTH)}",
                        color = Accent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = DisplayFont
                    )
                    // The abbreviated Czech month name, uppercased for the tile. The subtitle
                    // below uses the same name without uppercasing.
                    Text(
                        fmt.format(event.startDate).uppercase(),
                        color = TextSecondary,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = BodyFont,
                        letterSpacing = 1.sp
                    )
                }
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                event.title,
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFont,
                maxLines = 1
            )
            // The subtitle joins the day, a dot, the month abbreviation, a middle dot and the
            // venue name, for example "7. <month> · <venue>". It is cut to one line.
            Text(
                "${cal.get(Calendar.DAY_OF_MONTH)}. ${fmt.format(event.startDate)} · ${event.venue.name}",
                color = TextSecondary,
                fontSize = 11.sp,
                fontFamily = BodyFont,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws a larger bordered card for the events screen. isPast greys the day number and title and
 * fades the contents, so earlier concerts stand back from upcoming ones.
 */
@Composable
fun FeaturedConcertCard(
    event: ConcertEvent,
    isPast: Boolean,
    onClick: () -> Unit
) {
    // Same per-date calendar as the compact card, in the default time zone.
    val cal = remember(event.startDate) {
        Calendar.getInstance().apply { time = event.startDate }
    }

    val fmt = remember {
        SimpleDateFormat("MMM", Locale("cs", "CZ"))
    }

    // alpha sits after background and border in the chain, so the 0.85 fade applies to the image,
    // texts and chevron drawn inside it, not to the card surface or its border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardSurface)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .alpha(if (isPast) 0.85f else 1f)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            if (!event.imageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = event.imageURL,
                    contentDescription = event.title,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Past events show their day in the secondary colour instead of the accent.
                    Text(
                        "${cal.get(Calendar.DAY_OF_MONTH)}",
                        color = if (isPast) TextSecondary else Accent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = DisplayFont
                    )
                    Text(
                        fmt.format(event.startDate).uppercase(),
                        color = TextSecondary,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = BodyFont,
                        letterSpacing = 1.sp
                    )
                }
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The title may wrap to two lines here, where the compact card allows one.
            Text(
                event.title,
                color = if (isPast) TextSecondary else TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFont,
                maxLines = 2
            )
            Text(
                "${cal.get(Calendar.DAY_OF_MONTH)}. ${fmt.format(event.startDate)} · ${event.venue.name}",
                color = TextSecondary,
                fontSize = 11.sp,
                fontFamily = BodyFont,
                maxLines = 1
            )
        }

        // The trailing chevron is smaller and fainter than the one on menu rows.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = TextSecondary.copy(alpha = 0.6f)
        )
    }
}

/**
 * Shows every event returned for userId, with upcoming ones first and then past ones, and reloads
 * them on pull-to-refresh. Loading is done by loadFollowedArtists, which writes into the states
 * created here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsSection(
    userId: String,
    onBack: () -> Unit,
    onEventClick: (ConcertEvent) -> Unit
) {
    // Held as MutableState objects rather than delegated properties, because loadFollowedArtists
    // receives them and writes through value.
    val events = remember { mutableStateOf<List<ConcertEvent>>(emptyList()) }
    // Starts true and is only ever set to false by loadFollowedArtists. The spinner below
    // therefore belongs to the first load only.
    val isLoading = remember { mutableStateOf(true) }
    val isRefreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Runs the first load, and runs it again whenever userId changes.
    LaunchedEffect(userId) {
        loadFollowedArtists(userId, isLoading, events)
    }

    // now is taken on every recomposition. Before and after are judged against the moment the list
    // is drawn, not the moment it was fetched.
    val now = Date()
    // after is strict, so an event starting exactly at now falls into past. Upcoming is sorted
    // soonest first, and past is sorted most recent first.
    val upcoming = events.value.filter { it.startDate.after(now) }.sortedBy { it.startDate }
    val past = events.value.filter { !it.startDate.after(now) }.sortedByDescending { it.startDate }

    // A refresh sets isRefreshing around the load, so only the pull indicator shows. isLoading is
    // already false by then and the spinner does not come back.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            scope.launch {
                isRefreshing.value = true
                loadFollowedArtists(userId, isLoading, events)
                isRefreshing.value = false
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
            }

            // The spinner shows only while the first load is pending and nothing has arrived yet.
            if (isLoading.value && events.value.isEmpty()) {
                CircularProgressIndicator(color = Accent)
            }

            // Upcoming cards are drawn before past cards. Both report the tapped event through the
            // same onEventClick.
            upcoming.forEach { event ->
                FeaturedConcertCard(event = event, isPast = false, onClick = { onEventClick(event) })
            }

            past.forEach { event ->
                FeaturedConcertCard(event = event, isPast = true, onClick = { onEventClick(event) })
            }
        }
    }
}

/**
 * Draws one notification on the full list: an unread dot, the sender's avatar, name, type text and
 * an optional quoted message. A follow toggle is added when the sender has an ID.
 */
@Composable
fun ArtistCard(
    notification: AppNotification,
    isFollowed: Boolean,
    onClick: () -> Unit,
    onFollow: () -> Unit
) {
    // Read during composition, because a CompositionLocal cannot be read inside the click lambda
    // that uses it.
    val haptic = LocalHapticFeedback.current

    // Same initials rule as elsewhere, built from senderName. An empty name gives no letters, and
    // the avatar then falls back to "?".
    val initials = remember(notification.senderName) {
        notification.senderName
            .split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardSurface)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Unread marker
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(8.dp)
                .clip(CircleShape)
                .background(if (notification.isRead) Color.Transparent else Accent)
        )

        // A 40 dp circle showing the sender's picture when senderProfileImageURL is non-empty,
        // otherwise the initials.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            if (!notification.senderProfileImageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = notification.senderProfileImageURL,
                    contentDescription = notification.senderName,
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    if (initials.isEmpty()) "?" else initials,
                    color = Accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = DisplayFont
                )
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // An empty sender name is shown as "Aktivita", so the row never has a blank title.
            Text(
                if (notification.senderName.isEmpty()) "Aktivita" else notification.senderName,
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFont
            )
            Text(
                notification.describeType(),
                color = TextSecondary,
                fontSize = 12.sp,
                fontFamily = BodyFont
            )
            // Copied into a local val so the null check below also covers the Text that prints it.
            val message = notification.text
            if (!message.isNullOrEmpty()) {
                // The message is wrapped in typographic opening and closing quotation marks and
                // cut to two lines.
                Text(
                    "\u201e$message\u201c",
                    color = TextSecondary.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = DisplayFont,
                    maxLines = 2
                )
            }
        }

        // The follow toggle needs the sender's ID to follow or unfollow, so notifications without
        // one get no toggle.
        if (notification.senderID.isNotEmpty()) {
            // This child aligns to the vertical centre, while the row places its other children at
            // the top.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape)
                    .background(if (isFollowed) Accent else Color.Transparent)
                    .border(1.5.dp, Accent, CircleShape)
                    .clickable {
                        // The haptic fires before onFollow. On the notifications screen onFollow
                        // only launches a coroutine, so it returns at once.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onFollow()
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A followed sender shows a check on a filled accent pill. Otherwise a plus sign
                // appears on an outlined pill.
                Icon(
                    if (isFollowed) Icons.Filled.Check else Icons.Filled.Add,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = if (isFollowed) Color.White else Accent
                )
                Text(
                    if (isFollowed) "Sleduji" else "Sledovat",
                    color = if (isFollowed) Color.White else Accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = BodyFont
                )
            }
        }
    }
}

/**
 * Draws a compact notification row for the dashboard's alerts section. It opens the sender with
 * their ID and name when the row is tapped.
 */
@Composable
fun ArtistSearchResult(
    notification: AppNotification,
    onOpen: (String, String) -> Unit
) {
    val initials = remember(notification.senderName) {
        notification.senderName
            .split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase()
    }

    // Without a sender ID the row gets no clickable modifier at all, so it shows no ripple and
    // never calls onOpen with an empty ID.
    val canOpen = notification.senderID.isNotEmpty()
    val rowModifier = Modifier.fillMaxWidth().let {
        if (canOpen) it.clickable { onOpen(notification.senderID, notification.senderName) } else it
    }

    // Padding is added after the optional clickable, so the whole padded row is the tap target.
    Row(
        modifier = rowModifier.padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The unread dot stays in the layout when transparent, so read and unread rows line up the
        // same.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(if (notification.isRead) Color.Transparent else Accent)
        )

        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(Accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            if (!notification.senderProfileImageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = notification.senderProfileImageURL,
                    contentDescription = notification.senderName,
                    modifier = Modifier.size(36.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    if (initials.isEmpty()) "?" else initials,
                    color = Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = DisplayFont
                )
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                if (notification.senderName.isEmpty()) "Aktivita" else notification.senderName,
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFont,
                maxLines = 1
            )
            // Up to two lines are allowed for the type description, while the name is cut to one.
            Text(
                notification.describeType(),
                color = TextSecondary,
                fontSize = 12.sp,
                fontFamily = BodyFont,
                maxLines = 2
            )
        }
    }
}

/**
 * Shows the signed-in user's full notification list, with a "mark all read" link while anything is
 * unread. Each row's follow state is worked out from three sources before ArtistCard draws it.
 */
@Composable
fun NotificationsScreen(
    viewModel: UserViewModel,
    onOpenArtist: (String, String) -> Unit,
    onBack: () -> Unit
) {
    // Fetched from the nearest ViewModelStoreOwner instead of being passed in as UserViewModel is.
    val notificationViewModel: NotificationViewModel = viewModel()
    // collectAsState on a StateFlow starts from the flow's current value, so the first frame
    // already has whatever list is held.
    val notifications by (notificationViewModel.notifications as StateFlow<List<AppNotification>>).collectAsState()
    val unread by notificationViewModel.unreadCount.collectAsState()
    val currentUser by viewModel.currentUserState.collectAsState()
    // Collected so that follow toggles recompose the rows as soon as the service's set changes.
    val followedArtistIds by FollowArtistService.followedArtists.collectAsState()
    val scope = rememberCoroutineScope()

    // Starts listening once each time the screen enters composition. Nothing here stops it when
    // the screen leaves.
    LaunchedEffect(Unit) {
        notificationViewModel.startListening()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
            }
            Spacer(modifier = Modifier.weight(1f))

            // The link shows only while the unread count is positive, and markAllAsRead is
            // expected to bring that count to zero.
            if (unread > 0) {
                Text(
                    "Všechno přečteno".let { "Vše přečteno" },
                    modifier = Modifier
                        .clickable { notificationViewModel.markAllAsRead() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = BodyFont
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                "UPOZORNĚNÍ",
                color = Accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = BodyFont,
                letterSpacing = 2.sp
            )
            Text(
                "Co se děje",
                color = TextPrimary,
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = DisplayFont
            )

            Spacer(modifier = Modifier.height(4.dp))

            // With no notifications, one italic line replaces the list.
            if (notifications.isEmpty()) {
                Text(
                    "Zatím žádná upozornění.",
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = DisplayFont
                )
            } else {
                for (notification in notifications) {
                    // An empty senderID makes isFollowed false and hides the follow toggle.
                    val artistId = notification.senderID
                    // Followed if tracked by the follow service, the user's followed IDs or favourite artist names
                    val isFollowed = artistId.isNotEmpty() && (
                        artistId in followedArtistIds ||
                            currentUser?.followedArtistIDs?.contains(artistId) == true ||
                            currentUser?.alertSettings?.favoriteArtists
                                ?.any { it.equals(notification.senderName, ignoreCase = true) } == true
                        )

                    // A tap always marks the notification read, and opens the artist only when the
                    // sender has an ID.
                    ArtistCard(
                        notification = notification,
                        isFollowed = isFollowed,
                        onClick = {
                            notificationViewModel.markAsRead(notification)
                            if (artistId.isNotEmpty()) {
                                onOpenArtist(artistId, notification.senderName)
                            }
                        },
                        onFollow = {
                            scope.launch {
                                // isFollowed is the value captured when this row was composed. For
                                // example, a sender found in followedArtistIds leads to
                                // unfollowArtist, and one found in none of the three sources leads
                                // to followArtist.
                                if (isFollowed) {
                                    viewModel.unfollowArtist(artistId)
                                } else {
                                    viewModel.followArtist(artistId, notification.senderName)
                                }
                            }
                        }
                    )
                }
            }

            // Leaves 60 dp of empty scroll space after the last card.
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/**
 * Draws the dashboard's top block: avatar, the name split into two styles, the passport level and
 * points from PassportScoring's flows, and counts of concerts and followers. Tapping the avatar
 * calls onClick.
 */
@Composable
fun UserProfileHeader(
    user: User?,
    followersCount: Int,
    onClick: () -> Unit
) {
    val points by PassportScoring.pointsFlow.collectAsState()
    val passportTitle by PassportScoring.levelFlow.collectAsState()

    // Adds the attending and attended lists, and a null user or null list counts as 0. For
    // example, 2 attending plus 5 attended shows 7, and an ID present in both lists is counted
    // twice.
    val concertCount = (user?.attendingEventIDs?.size ?: 0) + (user?.attendedEventIDs?.size ?: 0)
    // A null user or a null display name is shown as "Vy".
    val name = user?.displayName ?: "Vy"

    // First word and the rest of the name are styled separately
    val nameParts = remember(name) {
        // limit = 2 splits only at the first space. For example, "Jana Marie Nováková" gives
        // "Jana" and "Marie Nováková", and a single word gives an empty second part that is then
        // not drawn.
        val parts = name.split(" ", limit = 2)
        if (parts.size >= 2) Pair(parts[0], parts[1]) else Pair(name, "")
    }

    val initials = remember(name) {
        name
            .split(" ")
            .take(2)
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase()
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Accent.copy(alpha = 0.12f))
                .border(1.dp, Color.Black.copy(alpha = 0.06f), CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // With a null user the safe call yields null, which counts as empty, so the initials
            // are shown.
            if (!user?.profileImageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = user?.profileImageURL,
                    contentDescription = name,
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    initials,
                    color = Accent,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = DisplayFont
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "MŮJ PROFIL",
                color = Accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = BodyFont,
                letterSpacing = 2.sp
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    nameParts.first,
                    color = TextPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = DisplayFont,
                    maxLines = 2
                )
                if (nameParts.second.isNotEmpty()) {
                    Text(
                        nameParts.second,
                        color = Accent,
                        fontSize = 26.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = DisplayFont,
                        maxLines = 2
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null level gives an empty title, while the dot and the points still appear.
                Text(
                    passportTitle?.displayName.orEmpty(),
                    color = TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = DisplayFont
                )
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(TextSecondary.copy(alpha = 0.4f))
                )
                Text(
                    "$points bodů",
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = BodyFont
                )
            }

            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The two stat items are separated by a small faint dot and aligned on their
                // bottom edges.
                StatItem(count = concertCount, label = "koncertů")
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(TextSecondary.copy(alpha = 0.3f))
                )
                StatItem(count = followersCount, label = "sledujících")
            }
        }
    }
}

/**
 * Builds the profile dashboard. It collects the user and notification state, keeps admin and
 * follower counts, and stacks the header and sections in one vertically scrolling column. The
 * co-creator and own-concert sections appear only for roles whose primaryRole can create events,
 * and the menu appears only once a user is loaded.
 */
@Composable
fun DashboardScreen(
    viewModel: UserViewModel,
    onOpenArtist: (String, String) -> Unit,
    onOpenEvent: (ConcertEvent) -> Unit,
    onAlerts: () -> Unit,
    onCoCreators: () -> Unit,
    onFollow: () -> Unit,
    onCreateEvent: () -> Unit,
    onEditProfile: () -> Unit,
    onSettings: () -> Unit,
    onVerification: () -> Unit,
    onAdmin: () -> Unit,
    onLogout: () -> Unit
) {
    val notificationViewModel: NotificationViewModel = viewModel()
    val user by viewModel.currentUserState.collectAsState()
    // An empty string stands in for a missing signed-in user, so the effects below always get a
    // non-null key.
    val userId = viewModel.auth.currentUserId().orEmpty()

    DisposableEffect(Unit) {
        onDispose { }
    }

    // mutableIntStateOf holds the count as a plain Int, so no boxing is needed. It starts at 0
    // until the fetch below returns.
    val followersCount = remember { mutableIntStateOf(0) }
    val isAdmin = user?.isAdmin == true

    // One repository instance is remembered for this screen's lifetime, so its flow is collected
    // from the same object on every frame.
    val adminRepository = remember { AdminRequestRepository.getInstance() }
    val pendingCount by adminRepository.pendingCount.collectAsState()

    // Keyed on isAdmin: listening starts only for admins. stopListening runs whenever the key
    // changes or the screen leaves composition, including for users who never started listening.
    DisposableEffect(isAdmin) {
        if (isAdmin) {
            adminRepository.startListening()
        }
        onDispose { adminRepository.stopListening() }
    }

    // Keyed on userId, so listening starts again when the signed-in user changes.
    LaunchedEffect(userId) {
        notificationViewModel.startListening()
    }

    val notifications by (notificationViewModel.notifications as StateFlow<List<AppNotification>>).collectAsState()
    // Restarts on every new notifications list and recounts unread items. A list equal to the
    // previous one does not restart the effect.
    LaunchedEffect(notifications) {
        notificationViewModel.onNotificationsChanged(notifications)
    }

    // Also keyed on displayName, so editing the profile name fetches the follower count again.
    LaunchedEffect(userId, user?.displayName) {
        followersCount.intValue = AppRepository.getInstance().fetchFollowerCount(userId)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // Tapping the header avatar opens profile editing, the same target as the menu's edit row.
        UserProfileHeader(user = user, followersCount = followersCount.intValue, onClick = onEditProfile)

        // The alerts section gets the dashboard's own NotificationViewModel, so its list and badge
        // match the unread recount above.
        AlertsSection(viewModel = notificationViewModel, onOpen = onOpenArtist, onSeeAll = onAlerts)

        if (user?.primaryRole?.canCreateEvents == true) {
            CoCreatorsSection(onClick = onCoCreators)
        }

        FollowingSection(user = user, onOpen = onOpenArtist, onSeeAll = onFollow)

        if (user?.primaryRole?.canCreateEvents == true) {
            MyConcertsSection(userId = userId, onSeeAll = onCreateEvent, onEventClick = onOpenEvent)
        }

        // The menu with the way to the settings, where signing out and deleting the account are.
        user?.let {
            // The four callbacks are positional: edit profile, settings, verification, admin.
            // pendingCount becomes the badge on the admin row.
            SettingsSection(it, pendingCount, SecondaryMenuActions(onEditProfile, onSettings, onVerification, onAdmin))
        }
    }
}

/**
 * Shows at most the first three co-creator requests from CoCreatorService. The header badge uses
 * the service's pendingCount, so it can be higher than the number of cards shown.
 */
@Composable
fun CoCreatorsSection(onClick: () -> Unit) {
    val repository = remember { CoCreatorService.getInstance() }
    val requests by repository.requestsFlow.collectAsState()
    val pendingCount by repository.pendingCount.collectAsState()
    // take(3) keeps the service's order and shows fewer cards when there are fewer requests.
    val visibleRequests = requests.take(3)

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(
            title = "Spolutvůrci",
            count = pendingCount,
            onClick = if (visibleRequests.isEmpty()) null else onClick
        )
        // With no requests the card surface is still drawn, just with nothing inside.
        SectionContainer {
            visibleRequests.forEach { request ->
                CoCreatorRequestCard(request = request, repo = repository)
            }
        }
    }
}

/**
 * Draws one italic secondary-colour line, padded to match the rows inside a section card.
 */
@Composable
fun EmptyStateText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
        color = TextSecondary,
        fontSize = 13.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = DisplayFont
    )
}

/**
 * Shows every artist the user follows as a horizontal strip of avatars, built by
 * matchFollowedArtists from the creators flow and profiles looked up by ID.
 */
@Composable
fun FollowingSection(
    user: User?,
    onOpen: (String, String) -> Unit,
    onSeeAll: () -> Unit
) {
    val artists by UserStatsLoader.creatorsFlow.collectAsState()
    // The map is snapshot state, and toMap reads it during composition. Each profile the effect
    // stores triggers a recomposition and a new match.
    val resolvedProfiles = remember { mutableStateMapOf<String, User>() }
    val entries = matchFollowedArtists(user, artists, resolvedProfiles.toMap())

    // Keyed on the user's id. It looks up followed IDs one after another and skips empty IDs and
    // those already resolved, and each found profile appears as soon as it is stored.
    LaunchedEffect(user?.id) {
        user?.followedArtistIDs?.forEach { id ->
            if (id.isNotEmpty() && id !in resolvedProfiles) {
                AppRepository.getInstance().findUserByAuthId(id)?.let { resolvedProfiles[id] = it }
            }
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The count includes name-only favourites. For example, three followed IDs and one extra
        // favourite name give 4.
        SectionHeader(
            title = "Sledování",
            count = entries.size,
            onClick = if (entries.isNotEmpty()) onSeeAll else null
        )
        SectionContainer {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // Name-only entries carry an empty id, so tapping one calls onOpen with "" and the
                // name.
                entries.forEach { entry ->
                    ArtistItem(item = entry, onClick = { onOpen(entry.id, entry.displayName) })
                }
            }
        }
    }
}

/**
 * Fetches the events performed by userId and shows the next three upcoming ones. The header counts
 * every event, past ones included.
 */
@Composable
fun MyConcertsSection(
    userId: String,
    onSeeAll: () -> Unit,
    onEventClick: (ConcertEvent) -> Unit
) {
    var events by remember { mutableStateOf<List<ConcertEvent>>(emptyList()) }

    LaunchedEffect(userId) {
        // A failed fetch leaves events unchanged, so the section keeps whatever it showed before.
        runCatching { AppRepository.getInstance().fetchEventsByPerformer(userId) }
            .onSuccess { events = it }
    }

    // Next three upcoming concerts
    val upcoming = remember(events) {
        // now is captured only when events changes. An event that starts while the screen stays
        // open stays listed until the next fetch.
        val now = Date()
        events.filter { it.startDate.after(now) }.sortedBy { it.startDate }.take(3)
    }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(
            title = "Moje koncerty",
            count = events.size,
            onClick = if (events.isEmpty()) null else onSeeAll
        )
        SectionContainer {
            upcoming.forEach { event ->
                ConcertEventCard(event = event, onClick = { onEventClick(event) })
            }
        }
    }
}

/**
 * Shows the first three notifications with the unread count as the header badge. The link to the
 * full list appears whenever any notification exists.
 */
@Composable
fun AlertsSection(
    viewModel: NotificationViewModel,
    onOpen: (String, String) -> Unit,
    onSeeAll: () -> Unit
) {
    val notifications by (viewModel.notifications as StateFlow<List<AppNotification>>).collectAsState()
    val unread by viewModel.unreadCount.collectAsState()
    // The rows are the first three of the list in the view model's order, read or not.
    val visibleNotifications = notifications.take(3)

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(
            title = "Upozornění",
            count = unread,
            onClick = if (notifications.isEmpty()) null else onSeeAll
        )
        SectionContainer {
            visibleNotifications.forEach { notification ->
                ArtistSearchResult(notification = notification, onOpen = onOpen)
            }
        }
    }
}

/**
 * Builds a "Více" menu from plain IconCountRow calls: edit profile, verification when needed,
 * administration for admins with count as its badge, and sign-out.
 */
@Composable
fun RoleSection(
    user: User?,
    count: Int,
    actions: ProfileMenuActions
) {
    // The verification row needs a role that can create events and a badge not yet shown. A
    // creator whose badge already shows gets no row, and a null user gets none either.
    val needsVerification = user?.primaryRole?.canCreateEvents == true && !user.showVerificationBadge
    val isAdmin = user != null && user.isAdmin

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(title = "Více", count = null, onClick = null)
        SectionContainer {
            IconCountRow(Icons.Filled.Edit, "Upravit profil", null, actions.onEditProfile)
            if (needsVerification) {
                IconCountRow(Icons.Filled.CheckCircle, "Ověření profilu", null, actions.onVerification)
            }
            if (isAdmin) {
                // count feeds the row's pill, so 0 pending requests shows no badge.
                IconCountRow(Icons.Filled.Settings, "Administrace", count, actions.onAdmin)
            }
            IconCountRow(Icons.AutoMirrored.Filled.ExitToApp, "Odhlásit se", null, actions.onLogout)
        }
    }
}

/**
 * The profile's "Více" menu as ProfileContentLambda kind 0 draws it: edit profile, the
 * verification request while the role can create events and the badge is not shown yet, settings,
 * and administration (with [count] pending requests) for admins.
 */
@Composable
fun SettingsSection(user: User, count: Int, actions: SecondaryMenuActions) {
    // A new menu object is made on each recomposition and filled with the actions and flags before
    // use. rememberComposableLambda keeps one composable lambda under the fixed key and updates it
    // with this object, so the menu draws from the values set here.
    val menu = ProfileContentLambda(0)
    menu.content = actions
    // isVerified receives the same condition RoleSection uses to show its verification row.
    menu.isVerified = user.primaryRole.canCreateEvents && !user.showVerificationBadge
    menu.isAdmin = user.isAdmin
    menu.count = count
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(title = "Více", count = null, onClick = null)
        // The cast gives SectionContainer the plain composable content type it takes.
        SectionContainer(rememberComposableLambda(-1452423354, true, menu) as @Composable () -> Unit)
    }
}

/**
 * Wraps section rows in a rounded 14 dp card with a faint 1 dp border and stacks them in a Column.
 * Rows that need separation bring their own padding.
 */
@Composable
fun SectionContainer(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardSurface)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
    ) {
        Column {
            content()
        }
    }
}

/**
 * Draws a section title in uppercase, a count pill for positive counts, and a "vše" link on the
 * right when onClick is not null. A null onClick removes the link completely, not just its tap
 * handling.
 */
@Composable
fun SectionHeader(title: String, count: Int?, onClick: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title.uppercase(),
            color = TextPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = BodyFont,
            letterSpacing = 1.6.sp
        )

        // Same rule as the menu rows: null, zero and negative counts show no pill.
        if (count != null && count > 0) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Accent)
                    .padding(horizontal = 8.dp, vertical = 2.dp)
            ) {
                Text(
                    "$count",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = BodyFont
                )
            }
        }

        // The weighted empty box takes the free width and pushes the link to the row's end.
        Box(modifier = Modifier.weight(1f))

        if (onClick != null) {
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "vše",
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = DisplayFont
                )
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp),
                    tint = TextSecondary
                )
            }
        }
    }
}

/**
 * Draws an uppercase label followed by a count pill. Unlike the header badge, the pill is drawn
 * for every count, zero included.
 */
@Composable
fun StatBadge(count: Int, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label.uppercase(),
            color = TextPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = BodyFont,
            letterSpacing = 1.6.sp
        )
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(Accent)
                .padding(horizontal = 6.dp, vertical = 1.dp)
        ) {
            Text(
                "$count",
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = BodyFont
            )
        }
    }
}

/**
 * Draws a number and its label side by side, aligned on their bottom edges.
 */
@Composable
fun StatItem(count: Int, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            "$count",
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFont
        )
        // The 2 dp bottom padding lifts the smaller label so it sits closer to the larger number's
        // baseline.
        Text(
            label,
            modifier = Modifier.padding(bottom = 2.dp),
            color = TextSecondary,
            fontSize = 11.sp,
            fontFamily = BodyFont
        )
    }
}

/**
 * The dashboard's reaction to each new notifications snapshot: the unread count (the profile tab's
 * badge) is brought in line with the list shown.
 */
@Suppress("UNCHECKED_CAST")
private fun NotificationViewModel.onNotificationsChanged(notifications: List<AppNotification>) {
    (unreadCountState as MutableStateFlow<Int>).value = notifications.count { !it.isRead }
}

/**
 * Fetches the events of the performer with userId into result. It clears isLoading on every path
 * and never sets it to true, so callers set the starting value.
 */
suspend fun loadFollowedArtists(
    userId: String?,
    isLoading: MutableState<Boolean>,
    result: MutableState<List<ConcertEvent>>
) {
    // A null or empty id skips the fetch and leaves result as it was.
    if (userId.isNullOrEmpty()) {
        isLoading.value = false
        return
    }

    // runCatching turns any thrown exception into a failure, so the caller's coroutine keeps
    // going.
    runCatching {
        AppRepository.getInstance().fetchEventsByPerformer(userId)
    }.onSuccess { events ->
        result.value = events
        isLoading.value = false
    }.onFailure {
        // On failure result keeps its previous list and only the loading flag changes.
        isLoading.value = false
    }
}

/**
 * Merges the user's followed IDs and favourite artist names into one list of FollowingEntry. The
 * names and images come from looked-up profiles or organizer profiles, and duplicates are dropped
 * without regard to case.
 */
fun matchFollowedArtists(
    user: User?,
    artists: List<OrganizerProfile>,
    resolver: Map<String, User>
): List<FollowingEntry> {
    // A null user gives an empty list, which hides the section's link and shows no avatars.
    val userValue = user ?: return emptyList()
    // associateBy keeps the last profile for each key, so a repeated authId resolves to the later
    // organizer.
    val byId = artists.associateBy { it.authId }
    // Names are keyed in lowercase so the favourite lookup below ignores case.
    val byName = artists.associateBy { it.displayName.lowercase() }

    val seen = linkedSetOf<String>()
    val result = mutableListOf<FollowingEntry>()

    userValue.followedArtistIDs.forEach { id ->
        if (id.isEmpty()) return@forEach

        // The key lowercases the ID, so "A1" after "a1" is dropped as a duplicate. The lookups
        // below still use the ID as written.
        val key = "id:${id.lowercase()}"
        if (key !in seen) {
            seen.add(key)

            val artist = byId[id]
            val resolved = resolver[id]

            // The display name comes first from the looked-up user, then from the organizer
            // profile, and finally the raw ID. The image follows the same order and may end up
            // null.
            result.add(
                FollowingEntry(
                    id = id,
                    displayName = resolved?.displayName ?: artist?.displayName ?: id,
                    profileImageUrl = resolved?.profileImageURL ?: artist?.profileImageURL
                )
            )
        }
    }

    // Favourite artists stored only by name, skipping those already listed
    userValue.alertSettings.favoriteArtists.forEach { name ->
        if (name.isEmpty()) return@forEach

        // The "id:" and "name:" prefixes keep ID keys and name keys apart, so an ID and a name
        // with the same text do not block each other.
        val key = "name:${name.lowercase()}"
        if (key !in seen) {
            // A name already shown by an ID entry is skipped. For example, an ID resolved to
            // "Kapela X" and a favourite "kapela x" give one entry. The key is not recorded here,
            // but a later repeat fails the same test.
            if (result.any { it.displayName.lowercase() == name.lowercase() }) return@forEach

            seen.add(key)
            val artist = byName[name.lowercase()]

            // Name-only entries get an empty id and take an image only if an organizer with that
            // name exists.
            result.add(
                FollowingEntry(
                    id = "",
                    displayName = name,
                    profileImageUrl = artist?.profileImageURL
                )
            )
        }
    }

    // ID entries come first in the user's followed order, then the extra favourite names in their
    // stored order.
    return result
}
