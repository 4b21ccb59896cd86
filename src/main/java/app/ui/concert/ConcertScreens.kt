/*
 * The route's id is resolved to a profile and the events of every id that profile may appear under
 * are loaded in one keyed effect. While that list is null the header shows with a spinner below
 * it. Upcoming events are split from past ones and sorted by start date. The follow button toggles
 * through UserViewModel in a composition-bound coroutine, and its label follows
 * FollowArtistService's shared followed set instead of local state.
 */
package app.ui.concert

import kotlinx.coroutines.tasks.await
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.FollowArtistService
import app.ui2.EventComposables
import com.lanroria.promusica.models.ConcertEvent
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * An artist's or organizer's concerts ("artist_profile" and "organizer_calendar" routes): upcoming
 * and past events where the profile is creator, performer or co-creator, with a follow button.
 */
object ConcertScreens {
    @JvmStatic @Composable
    fun ConcertListScreen(
        artistId: String,
        artistName: String,
        userViewModel: UserViewModel,
        viewModel: EventViewModel,
        onBack: () -> Unit,
        onCardClick: (String) -> Unit,
    ) {
        // Null means still loading; keying remember on artistId resets to the spinner and drops
        // the previous profile's list when the route changes.
        var events by remember(artistId) { mutableStateOf<List<ConcertEvent>?>(null) }
        // These start from the route values; the effect below swaps in the resolved profile id and
        // fills a name the route left empty.
        var profileId by remember(artistId) { mutableStateOf(artistId) }
        var profileName by remember(artistId) { mutableStateOf(artistName) }
        val followed by FollowArtistService.followedArtists.collectAsState()
        val currentUser by userViewModel.currentUser.collectAsState()
        val scope = rememberCoroutineScope()

        // The effect restarts, cancelling any run in progress, whenever artistId changes.
        LaunchedEffect(artistId) {
            // The route carries either the profile id or its sign-in id (organizer calendar).
            val repository = userViewModel.repository
            // An empty id skips the lookups, and a failed lookup becomes null, so profileId falls
            // back to the route's own id.
            val user = if (artistId.isEmpty()) null else try {
                // The profile id is tried first, then the sign-in id.
                repository.findUserById(artistId) ?: repository.findUserByAuthId(artistId)
            } catch (e: Exception) { null }
            profileId = user?.id ?: artistId
            // A link or notification carries only the id: the title is the loaded user's name.
            if (profileName.isEmpty()) profileName = user?.displayName ?: ""
            // Events name their creator by the sign-in id, performers by either id; a route with the
            // profile id finds her sign-in id in her profile's document.
            val authId = try { repository.usersCollection().document(profileId).get().await().getString("authUserId") } catch (e: Exception) { null }
            // For example, a route with sign-in id a1 that resolves to profile p1 whose document
            // holds authUserId a1 gives [a1, p1, a1], then [a1, p1] after distinct, so two fetches
            // run. A failing fetch adds nothing, and an event found under both ids is kept once.
            // Unique ids are also what the keyed items below need.
            events = listOfNotNull(artistId, profileId, authId).filter { it.isNotEmpty() }.distinct()
                .flatMap { id -> try { repository.fetchEventsByPerformer(id) } catch (e: Exception) { emptyList() } }.distinctBy { it.id }
        }

        val list = events
        // Only upcoming events are sorted, ascending by start; past events keep the order the
        // fetches returned.
        val upcoming = list.orEmpty().filter { it.isUpcoming }.sortedBy { it.startDate }
        val past = list.orEmpty().filter { !it.isUpcoming }
        // Before the effect resolves, this checks the route id rather than the profile id.
        val isFollowing = profileId in followed
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            Row(Modifier.padding(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
                Box(Modifier.weight(1f)) { ConcertTitle(profileName) }
                // The follow button shows only to a signed-in user viewing someone else's profile.
                if (currentUser != null && profileId.isNotEmpty() && profileId != currentUser?.id) {
                    // The trailing Unit makes the lambda a () -> Unit for onClick instead of
                    // returning the launched Job.
                    val follow = {
                        scope.launch { if (isFollowing) userViewModel.unfollowArtist(profileId) else userViewModel.followArtist(profileId, profileName) }
                        Unit
                    }
                    // The label flips only when followedArtists emits the change, not at the tap.
                    if (isFollowing) OutlinedButton(onClick = follow) { Text("Sledujete") }
                    else Button(onClick = follow, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) { Text("Sledovat") }
                }
            }
            // return@Column ends only the column's content, so the header row stays above the
            // spinner.
            if (list == null) {
                ConcertScreen()
                return@Column
            }
            Row(Modifier.padding(horizontal = AppDimens.screenPadding), horizontalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)) {
                CountWithLabel(upcoming.size, "nadcházejících")
                CountWithLabel(past.size, "proběhlých")
            }
            LazyColumn(
                Modifier.fillMaxSize().padding(horizontal = AppDimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
            ) {
                // With no events, both section headers are skipped and only this line shows.
                if (list.isEmpty()) item { Text("Zatím žádné koncerty.", color = AppColors.textSecondary) }
                if (upcoming.isNotEmpty()) item { EventComposables.SectionHeader("Nadcházející") }
                // Items are keyed by event id, which the distinctBy above keeps unique.
                items(upcoming, key = { it.id }) { event ->
                    EventComposables.ConcertEventCard(event, true, "", { onCardClick(event.id) }, { viewModel.selectEvent(event) })
                }
                if (past.isNotEmpty()) item { EventComposables.SectionHeader("Proběhlé") }
                items(past, key = { it.id }) { event ->
                    EventComposables.ConcertEventCard(event, true, "", { onCardClick(event.id) }, { viewModel.selectEvent(event) })
                }
            }
        }
    }

    @JvmStatic @Composable
    fun ConcertTitle(text: String) {
        Text(text, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 2)
    }

    @JvmStatic @Composable
    fun CountWithLabel(count: Int, label: String) {
        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            Text(count.toString(), fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.accent)
            Text(label, fontSize = 13.sp, color = AppColors.textSecondary)
        }
    }

    /** Decompiled form: count, changed flags, label, composer. */
    @JvmStatic
    fun CountWithLabel(count: Int, changed: Int, label: String, composer: Composer) = composer.compose { CountWithLabel(count, label) }

    /** The loading state of the concert screens. */
    @JvmStatic @Composable
    fun ConcertScreen() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.accent) }
    }

    /** Decompiled form: (changed, composer). */
    @JvmStatic
    fun ConcertScreen(changed: Int, composer: Composer) = composer.compose { ConcertScreen() }
}
