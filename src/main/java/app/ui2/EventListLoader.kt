/*
 * Builds the two event lists shown for the current user from the upcoming and past event state,
 * then starts the refreshes that screen depends on. load() takes event ids the user is attending
 * or has attended, finds them in the two state lists, fetches any it cannot find by id, and writes
 * sorted "attending" and "past" lists into their states. It then refreshes weekly challenges,
 * community data, posts, stories, creator profiles and prefetched events. Every list is read from
 * state when load() runs, so the result reflects whatever the states hold at that moment.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.firebase.CommunityService
import app.firebase.UserStatsLoader
import app.firebase.WeeklyChallenges
import app.ui.screens.SortComparator
import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.FirestoreListener
import viewmodel.StoryManager

class EventListLoader(
    private val feedView: EventViewModel,
    private val userId: String?,
    private val eventRepository: FeedViewModel,
    private val profileLoader: StoryManager,
    private val upcomingState: MutableState<List<ConcertEvent>>,
    private val pastState: MutableState<List<ConcertEvent>>,
    private val userState: MutableState<User?>,
    private val attendingState: MutableState<List<ConcertEvent>>,
    private val pastListState: MutableState<List<ConcertEvent>>,
    private val challengesState: State<List<*>>,
    private val ratingsState: State<List<*>>,
    private val photosState: State<List<*>>
) {
    suspend fun load() {
        if (upcomingState.value.isEmpty()) {
            feedView.setRefreshing(false)
        }

        if (pastState.value.isEmpty()) {
            feedView.loadEvents()
        }

        val user = userState.value
        // A null user gives empty id sets, so no event is matched by id; past events can then only
        // come from the user's media or ratings.
        val attendingIds = user?.attendingEventIDs?.toSet() ?: emptySet<String>()
        val attendedIds = user?.attendedEventIDs?.toSet() ?: emptySet<String>()

        val missingIds = ArrayList<String>()
        val attendingUpcoming = ArrayList<ConcertEvent>()
        // Only events flagged as upcoming count as attending here; non-upcoming entries of the
        // upcoming list go to the past list built below.
        val today = upcomingState.value.filter { it.isUpcoming }
        for (element in today) {
            if (attendingIds.contains(element.id)) {
                attendingUpcoming.add(element)
            }
        }
        // For example, with attending ids {a, b}, upcoming holding a and past empty, b is queued
        // for fetching.
        for (id in attendingIds) {
            val allNames = upcomingState.value
            if (allNames.none { id == it.id } && pastState.value.none { id == it.id }) {
                missingIds.add(id)
            }
        }

        val trackEvents = ArrayList<ConcertEvent>()
        val relevant = upcomingState.value.filter { !it.isUpcoming } + pastState.value
        for (element in relevant) {
            // An event also counts as past activity when the user posted a photo or video on it or
            // rated it, checked only when userId is set.
            var include = attendingIds.contains(element.id) || attendedIds.contains(element.id)
            if (!include && userId != null) {
                val eventPhotos = element.eventPhotos.photos.any { photo ->
                    photo.userID == userId
                }
                val eventVideos = element.eventVideos.videos.any { it.userID == userId }
                val eventRatings = element.rating.ratings[userId] != null

                if (eventPhotos || eventVideos || eventRatings) {
                    include = true
                }
            }
            // The same event can sit in both the upcoming and the past list, so entries are kept
            // unique by id.
            if (include && !trackEvents.any { it.id == element.id }) {
                trackEvents.add(element)
            }
        }

        // An id can be both attended and attending, which is why the queued ids are made distinct
        // before fetching.
        for (id in attendedIds) {
            val list = trackEvents
            if (list.none { id == it.id } &&
                upcomingState.value.none { id == it.id } &&
                pastState.value.none { id == it.id }
            ) {
                missingIds.add(id)
            }
        }

        if (missingIds.isNotEmpty()) {
            try {
                // Fetched events are sorted into the two lists by their own upcoming flag. If the
                // fetch throws, the lists are published with only the events found locally.
                val convertedItems = feedView.fetchEventsByIds(missingIds.distinct())
                for (converted in convertedItems) {
                    if (converted.isUpcoming) {
                        if (attendingUpcoming.none { it.id == converted.id }) {
                            attendingUpcoming.add(converted)
                        }
                    } else if (trackEvents.none { it.id == converted.id }) {
                        trackEvents.add(converted)
                    }
                }
            } catch (e: Exception) {
            }
        }

        attendingState.value = attendingUpcoming.sortedWith(SortComparator(29))
        pastListState.value = trackEvents.sortedWith(EventComparators(0))

        // Challenges see all known events, past first, along with the user's completed challenge
        // ids, which are empty when there is no user.
        val calendarEvents = pastState.value + upcomingState.value
        WeeklyChallenges.refresh(
            calendarEvents,
            challengesState.value,
            userState.value?.completedWeeklyChallenges?.toSet() ?: emptySet<String>()
        )

        // Community data younger than 30 minutes is reused, otherwise it is reloaded
        if (CommunityService.rangeDays != null ||
            System.currentTimeMillis() - CommunityService.lastRefreshMillis >= 1_800_000L ||
            CommunityService.reviewsFlow.value.isEmpty()
        ) {
            CommunityService.refresh(userId)
        } else {
            CommunityService.selectProfile(userId)
        }

        // This runs after either branch above, so the profile is selected on both paths.
        CommunityService.selectProfile(userId)
        if (ratingsState.value.isEmpty()) {
            eventRepository.refreshPosts()
        }
        // The previous registration is removed first, so repeated load() calls leave a single
        // active posts listener.
        eventRepository.listenerRegistration?.remove()
        // Listens only to the newest post that is not hidden, handing snapshots to a listener
        // bound to eventRepository.
        eventRepository.listenerRegistration = eventRepository.postsCollection
            .whereEqualTo("isHidden", false)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(1L)
            .addSnapshotListener(FirestoreListener(0).apply { target = eventRepository })

        // Stories load only when nothing is held yet and a user id exists.
        if (photosState.value.isEmpty() && userId != null) {
            profileLoader.loadStories(userId)
        }
        UserStatsLoader.loadCreatorProfiles(ArrayList(pastState.value + upcomingState.value), 12)
        // Launched in the view model's scope, so load() does not wait for the prefetch.
        feedView.viewModelScope.launch { feedView.prefetchEvents(100) }
        CommunityService.loadRecentReviews(100L)
    }
}
