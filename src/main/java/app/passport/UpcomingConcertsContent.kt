/*
 * Builds the Compose section that lists the artists a user follows, each with a count of upcoming
 * concerts. FollowingSection merges two sources into one list of FollowedEntry values. The first
 * is the followed account ids, matched against events as performer, creator or co-creator. The
 * second is the favorite artist names from AlertSettings that are not already in the list. Creator
 * profiles come from UserStatsLoader.creatorsFlow, collected as state, and supply display names
 * and images. The first four entries render as ArtistRow cards, and a modal bottom sheet shows the
 * full list when there are more.
 */
package app.passport

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppFonts
import app.ui.compose.AsyncImage
import coil.request.ImageRequest
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.ConcertEvent
import app.firebase.UserStatsLoader

// MARK: - Artist row

@Composable
fun ArtistRow(artist: FollowedEntry, index: Int, onClick: () -> Unit) {
    val name: String = artist.name
    val id: String = artist.id
    // The image URL state is keyed on both the id and the incoming URL, so it is recreated from
    // artist.profileImageURL whenever either one changes.
    var imageUrl by remember(id, artist.profileImageURL) { mutableStateOf(artist.profileImageURL) }

    // This re-copies the incoming URL only while the current state is null or empty, so a URL
    // already held is never overwritten here.
    LaunchedEffect(id, artist.profileImageURL) {
        if (imageUrl.isNullOrEmpty()) imageUrl = artist.profileImageURL
    }

    // Takes the first character of up to two space-separated words and uppercases them, e.g. "jan
    // novák" gives "JN". Empty tokens from repeated spaces are dropped, and an empty name yields
    // an empty string.
    val initials = remember(name) { name.split(" ").mapNotNull { it.firstOrNull()?.toString() }.take(2).joinToString("").uppercase() }
    // The avatar colour cycles with the row index: 0, 3, 6… use the accent, 1, 4… the green and 2,
    // 5… the blue.
    val bgColor = when (index % 3) {
        0 -> AppColors.accent
        1 -> Color(0xFF6B8F58)
        else -> Color(0xFF4A6E8F)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(bgColor),
            contentAlignment = Alignment.Center
        ) {
            // The initials placeholder is shown only while there is no usable URL; otherwise the
            // remote image replaces it.
            if (imageUrl.isNullOrEmpty()) {
                Text(
                    initials,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary
                )
            } else {
                val context = LocalContext.current
                // The image is requested at the avatar's pixel size, e.g. 132 px at density 3, so
                // Coil decodes a small bitmap rather than the full-size image.
                val sizePx = with(LocalDensity.current) { 44.dp.roundToPx() }
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .size(sizePx)
                        .crossfade(100)
                        .build(),
                    contentDescription = artist.name,
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // weight(1f) lets the text column take the remaining width, which keeps the chevron pinned
        // to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                name,
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.primary,
                maxLines = 1
            )
            // Czech plural forms: 1, 2–4, 5+
            val countText = when (val count = artist.upcomingCount) {
                // Zero gets a worded phrase instead of a numeral; counts of 5 and above, and any
                // negative value, fall to the else branch.
                0 -> "Žádný nadcházející koncert"
                1 -> "1 nadcházející koncert"
                2, 3, 4 -> "$count nadcházející koncerty"
                else -> "$count nadcházejících koncertů"
            }
            Text(
                countText,
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontFamily = AppFonts.secondary,
                maxLines = 1
            )
        }

        Icon(Icons.Default.ChevronRight, null, tint = AppColors.textSecondary, modifier = Modifier.size(14.dp))
    }
}

// MARK: - Following section

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowingSection(
    events: List<ConcertEvent>,
    followedNames: List<String>,
    alertSettings: AlertSettings?,
    onArtistClick: (String, String) -> Unit,
    onFindArtists: () -> Unit
) {
    // Controls whether the bottom sheet with every entry is on screen; it is set by the show-all
    // row and cleared on dismiss or selection.
    var showAll by remember { mutableStateOf(false) }
    val creators = UserStatsLoader.creatorsFlow.collectAsState().value
    // Indexes profiles by authId; if two profiles share an authId, associateBy keeps the last one.
    val creatorsById = remember(creators) { creators.associateBy { it.authId } }

    // Names and image URLs resolved for followed accounts, keyed by account id
    var resolvedProfiles by remember { mutableStateOf(emptyMap<String, Pair<String?, String?>>()) }
    // Drops cached profiles whose id is no longer followed each time the followed list changes.
    LaunchedEffect(followedNames) {
        resolvedProfiles = resolvedProfiles.filterKeys { it in followedNames }
    }

    // The list is rebuilt whenever events, follows, settings, creator profiles or resolved
    // profiles change.
    val followedArtists = remember(events, followedNames, alertSettings, creatorsById, resolvedProfiles) {
        // Only upcoming events are counted, both for followed accounts and for favorite names.
        val upcomingEvents = events.filter { it.isUpcoming }
        val favoriteArtists = alertSettings?.favoriteArtists ?: emptyList()
        val entries = ArrayList<FollowedEntry>()
        val seenKeys = LinkedHashSet<String>()

        // Followed accounts, matched as performer, creator or co-creator
        for (artistId in followedNames.reversed()) {
            if (artistId.isEmpty()) continue
            // An event counts for an account if the id appears as a performer, as the creator or
            // among the co-creators.
            val artistEvents = upcomingEvents.filter {
                it.performerIDs.contains(artistId) || it.creatorID == artistId || it.coCreatorIDs.contains(artistId)
            }
            val profile = creatorsById[artistId]
            var name = ""
            val firstEvent = artistEvents.firstOrNull()
            if (firstEvent != null) {
                // The performer name is taken from the same index in performerNames; if the index
                // is out of range it becomes empty.
                val performerIndex = firstEvent.performerIDs.indexOf(artistId)
                val performerName =
                    if (performerIndex >= 0 && performerIndex < firstEvent.performerNames.size) firstEvent.performerNames[performerIndex]
                    else ""
                // When the id is not a named performer but created or co-created the first event,
                // the creator profile's display name is used instead.
                if (performerName.isEmpty() && (firstEvent.creatorID == artistId || firstEvent.coCreatorIDs.contains(artistId))) {
                    if (profile != null) name = profile.displayName
                } else {
                    name = performerName
                }
            }
            // Fallback order is the profile display name, then a non-empty resolved name, then the
            // raw id, so an entry never starts out without a name source.
            if (name.isEmpty()) {
                name = profile?.displayName
                    ?: resolvedProfiles[artistId]?.first?.takeIf { it.isNotEmpty() }
                    ?: artistId
            }
            // Deduplicates by lowercased id. Follows that differ only in letter case produce one
            // entry, built from the one met first in reversed order.
            if (seenKeys.add("id:" + artistId.lowercase())) {
                // The profile image wins; the resolved profile's URL is used only when there is no
                // creator profile.
                val imageUrl = profile?.profileImageURL ?: resolvedProfiles[artistId]?.second
                entries.add(
                    FollowedEntry(
                        upcomingCount = artistEvents.size,
                        id = artistId,
                        name = name,
                        profileImageURL = imageUrl
                    )
                )
            }
        }

        // Favorite artist names not already listed
        for (favorite in favoriteArtists) {
            // Empty favorite names are skipped.
            if (favorite.isEmpty()) continue
            val lowered = favorite.lowercase()
            // The check is case-insensitive against names already listed, so a favorite equal to a
            // followed account's name is not shown twice.
            val alreadyListed = entries.any { it.name.lowercase() == lowered }
            val nameKey = "name:$lowered"
            if (!alreadyListed && !seenKeys.contains(nameKey)) {
                // A favorite matches an event by performer name, or by the display name of its
                // creator or any co-creator, ignoring case.
                val artistEvents = upcomingEvents.filter { event ->
                    event.performerNames.any { it.lowercase() == lowered } ||
                        (event.coCreatorIDs + listOfNotNull(event.creatorID)).any { creatorsById[it]?.displayName?.lowercase() == lowered }
                }
                // The image comes from the first creator profile whose display name matches the
                // favorite, if there is one.
                val profile = creatorsById.values.firstOrNull { it.displayName.lowercase() == lowered }
                seenKeys.add(nameKey)
                // Name-only entries get an empty id; the row key and the click callback both
                // depend on that empty id.
                entries.add(
                    FollowedEntry(
                        upcomingCount = artistEvents.size,
                        id = "",
                        name = favorite,
                        profileImageURL = profile?.profileImageURL
                    )
                )
            }
        }
        // Order is followed accounts first, then favorite names in their settings order.
        entries
    }

    Column {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Koho",
                color = AppColors.accent,
                fontSize = 17.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.primary
            )
            Spacer(Modifier.size(6.dp))
            Text("sleduji", color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary)
            // The badge counts every entry, not just the four rows shown below it.
            if (followedArtists.isNotEmpty()) {
                Spacer(Modifier.size(6.dp))
                Text(
                    followedArtists.size.toString(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.accent.copy(alpha = 0.12f))
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    color = AppColors.accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.secondary
                )
            }
            // Takes the free width so the search icon sits at the far right of the header.
            Spacer(Modifier.weight(1f))

            // Find artists button
            Icon(
                Icons.Default.PersonSearch,
                "Najít umělce",
                tint = AppColors.accent,
                modifier = Modifier
                    .size(26.dp)
                    .clickable(onClick = onFindArtists)
            )
        }

        Spacer(Modifier.height(12.dp))

        // The hint text replaces the rows only when both sources produced no entries.
        if (followedArtists.isEmpty()) {
            Text(
                "Zatím nikoho nesledujete. Klepněte na ＋ a najděte oblíbené umělce podle jména.",
                color = AppColors.textSecondary,
                fontSize = 13.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = AppFonts.primary,
                lineHeight = 18.sp
            )
        } else {
            // Artist rows — max 4
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Shows at most four rows. The key falls back to "name:" plus the name for entries
                // without an id, keeping row state tied to the right artist.
                followedArtists.take(4).forEachIndexed { idx, artist ->
                    key(artist.id.ifEmpty { "name:" + artist.name }) {
                        ArtistRow(
                            artist = artist,
                            index = idx,
                            onClick = {
                                onArtistClick(artist.id, artist.name)
                            }
                        )
                    }
                }

                // Show all
                if (followedArtists.size > 4) {
                    // The show-all button appears only when entries exceed the four inline rows.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(AppColors.accent.copy(alpha = 0.1f))
                            .clickable { showAll = true }
                            .padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Zobrazit všechny ${followedArtists.size}",
                            color = AppColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.secondary
                        )
                        Spacer(Modifier.size(6.dp))
                        Icon(Icons.Default.ArrowForward, null, tint = AppColors.accent, modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
    }

    // All artists sheet
    if (showAll) {
        // skipPartiallyExpanded opens the sheet straight to full height.
        ModalBottomSheet(
            onDismissRequest = { showAll = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = AppColors.background,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Indexes restart at zero, so the first four rows keep the same avatar colours as
                // inline; choosing an artist fires the callback and then closes the sheet.
                itemsIndexed(followedArtists) { idx, artist ->
                    ArtistRow(
                        artist = artist,
                        index = idx,
                        onClick = { onArtistClick(artist.id, artist.name); showAll = false }
                    )
                }
            }
        }
    }
}
