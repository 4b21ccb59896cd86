/*
 * Holds the app's concert event lists as state flows for the UI and narrows them locally with
 * search, city, type, date, free-ticket and distance filters. Loaders such as refreshHomeEvents,
 * fetchSearchResults, createEvent, updateEvent and deleteEvent write the source lists (_events,
 * _homeEvents, _pastEvents) from firebaseManager, and most then call applyFilters. applyFilters
 * reads the current value of every filter flow and rebuilds the three derived lists in one pass,
 * so it must run after any source or filter change for those lists to stay in step. Filter setters
 * store one value and rerun applyFilters, either directly or inside viewModelScope.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.EventVisibility
import com.lanroria.promusica.models.Venue
import app.firebase.FirebaseManager
import app.firebase.ImageUploader
import coil.Coil
import coil.request.ImageRequest
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventPhotosCollection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class EventViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared with other code in the module; every network read and write in this class goes
     * through it.
     */
    internal val firebaseManager = FirebaseManager.getInstance()
    private val preferences           = ImageUploader.getInstance(application)

    // MARK: - Full List
    private val _events      = MutableStateFlow<List<ConcertEvent>>(emptyList())
    /**
     * Exposes the same flow object as _events, so a value written through it is the one
     * applyFilters reads next time.
     */
    val events: MutableStateFlow<List<ConcertEvent>> = _events

    private val _filteredEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())
    val filteredEvents: StateFlow<List<ConcertEvent>> = _filteredEvents.asStateFlow()

    private val _selectedEvent  = MutableStateFlow<ConcertEvent?>(null)
    val selectedEvent: MutableStateFlow<ConcertEvent?> = _selectedEvent

    private val _isCreating     = MutableStateFlow(false)
    val isCreating: MutableStateFlow<Boolean> = _isCreating

    private val _isRefreshing   = MutableStateFlow(false)
    val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing

    private val _createError    = MutableStateFlow<String?>(null)
    val createError: MutableStateFlow<String?> = _createError

    // MARK: - Filters
    private val _searchQuery    = MutableStateFlow("")
    val searchQuery: MutableStateFlow<String> = _searchQuery

    private val _cityFilter     = MutableStateFlow<String?>(null)
    val cityFilter: MutableStateFlow<String?> = _cityFilter

    private val _typeFilter     = MutableStateFlow<EventType?>(null)
    val typeFilter: MutableStateFlow<EventType?> = _typeFilter

    // Extra filters
    private val _freeTicketsOnly = MutableStateFlow(false)
    /**
     * The distance filter is active only when this is positive and _location is also non-null;
     * otherwise events are not checked for distance.
     */
    private val _radiusKm        = MutableStateFlow(0)   // 0 = any distance
    private val _location        = MutableStateFlow<Pair<Double, Double>?>(null)  // lat, lng
    private val _dateFrom        = MutableStateFlow<Date?>(null)
    private val _dateTo          = MutableStateFlow<Date?>(null)
    val freeTicketsOnly: MutableStateFlow<Boolean> = _freeTicketsOnly
    val radiusKm: MutableStateFlow<Int> = _radiusKm
    val location: MutableStateFlow<Pair<Double, Double>?> = _location
    val startDate: MutableStateFlow<Date?> = _dateFrom
    val endDate: MutableStateFlow<Date?> = _dateTo

    // Available cities
    private val _availableCities = MutableStateFlow<List<String>>(emptyList())
    val availableCities: StateFlow<List<String>> = _availableCities.asStateFlow()

    // Separate search over upcoming events
    private val _pastSearchQuery  = MutableStateFlow("")
    /**
     * The matching query flow is declared just above this line; like this one, it feeds only the
     * third pass of applyFilters.
     */
    private val _pastCityFilter   = MutableStateFlow<String?>(null)
    private val _pastTypeFilter   = MutableStateFlow<EventType?>(null)
    private val _filteredPastEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())
    val filteredPastEvents: StateFlow<List<ConcertEvent>> = _filteredPastEvents.asStateFlow()

    private val _homeError = MutableStateFlow<String?>(null)

    // Home screen placeholder
    private val _placeholderEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())

    // Recent past events shown on the home screen
    private val _homeEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())
    val homeEvents: StateFlow<List<ConcertEvent>> = _homeEvents.asStateFlow()

    private val _filteredHomeEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())

    // Archive of past concerts (memories)
    private val _pastEvents = MutableStateFlow<List<ConcertEvent>>(emptyList())
    val pastEvents: StateFlow<List<ConcertEvent>> = _pastEvents.asStateFlow()

    /**
     * Left for other code in the module to hold a job; nothing in this class assigns it.
     */
    internal var pendingJob: Job? = null

    init {
        // Runs inside viewModelScope, so the false value is written once the launched coroutine is
        // dispatched, not during construction.
        setRefreshing(false)
    }

    /**
     * Rebuilds _filteredEvents, _filteredHomeEvents and _filteredPastEvents from the source lists.
     * Each event becomes an (event, rank) pair or is dropped, and the pairs are then sorted. With
     * no query every rank is Int.MAX_VALUE, so ordering comes from the date and title tie-breakers
     * alone.
     */
    fun applyFilters() {
        // Trimmed, so a query of only spaces counts as empty and turns off ranking.
        val query   = _searchQuery.value.trim()
        val city    = _cityFilter.value
        val type    = _typeFilter.value
        val free    = _freeTicketsOnly.value
        val radius  = _radiusKm.value
        val loc     = _location.value
        val dFrom   = _dateFrom.value
        val dTo     = _dateTo.value

        // Main events filter
        val mainFiltered = _events.value.mapNotNull { event ->
            if (!city.isNullOrEmpty() &&
                !event.venue.city.lowercase().contains(city.lowercase())) return@mapNotNull null
            // The city check above is a case-insensitive substring match: "pra" keeps an event in
            // "Praha", and a null or empty city keeps every event.
            if (type != null && !event.eventTypes.contains(type)) return@mapNotNull null
            // before and after are strict, so an event starting exactly at either bound is kept.
            if (dFrom != null && event.startDate.before(dFrom)) return@mapNotNull null
            if (dTo   != null && event.startDate.after(dTo))   return@mapNotNull null
            if (free && !event.hasFreeTickets)                  return@mapNotNull null
            // Skipped entirely when no location is known, even with a radius set.
            if (radius > 0 && loc != null) {
                val lat = event.venue.latitude
                val lon = event.venue.longitude
                // When distance is active, a venue with no coordinates, or with exactly 0.0, 0.0,
                // is dropped rather than kept.
                if (lat == null || lon == null || (lat == 0.0 && lon == 0.0)) return@mapNotNull null
                // Haversine distance in kilometres
                val dLat = Math.toRadians(lat - loc.first)
                val dLon = Math.toRadians(lon - loc.second)
                val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(loc.first)) * Math.cos(Math.toRadians(lat)) *
                    Math.sin(dLon / 2) * Math.sin(dLon / 2)
                // Continuing the example: h is about 0.4132 × 0.0000762 ≈ 0.0000315, giving about
                // 2 × 6371 × 0.00561 ≈ 71.5 km. A 50 km radius drops that venue, while a 100 km
                // radius keeps it.
                val distKm = Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 2 * 6371.0
                if (distKm > radius) return@mapNotNull null
            }
            val rank = if (query.isNotEmpty()) event.searchScore(query) else Int.MAX_VALUE
            // A score of 0 means the query did not match, so the event is dropped. A higher score
            // sorts earlier in the query branch below.
            if (rank == 0) return@mapNotNull null
            event to rank
        }
        // With a query, order is score descending, then earliest start, then title. Without one,
        // order is earliest start, then title.
        _filteredEvents.value = if (query.isNotEmpty())
            mainFiltered.sortedWith(
                compareByDescending<Pair<ConcertEvent, Int>> { it.second }
                    .thenBy { it.first.startDate }
                    .thenBy { it.first.title }
            ).map { it.first }
        else
            mainFiltered.sortedWith(
                compareBy<Pair<ConcertEvent, Int>> { it.first.startDate }
                    .thenBy { it.first.title }
            ).map { it.first }

        // Home events (no date/free/radius filters)
        val homeFiltered = _homeEvents.value.mapNotNull { event ->
            if (!city.isNullOrEmpty() &&
                !event.venue.city.lowercase().contains(city.lowercase())) return@mapNotNull null
            // The home list checks only city, type and query; its date, free-ticket and radius
            // filters are not applied.
            if (type != null && !event.eventTypes.contains(type)) return@mapNotNull null
            val rank = if (query.isNotEmpty()) event.searchScore(query) else Int.MAX_VALUE
            if (rank == 0) return@mapNotNull null
            event to rank
        }
        // Home results are newest first. With a query, score comes first and newest start breaks
        // ties.
        _filteredHomeEvents.value = if (query.isNotEmpty())
            homeFiltered.sortedWith(
                compareByDescending<Pair<ConcertEvent, Int>> { it.second }
                    .thenByDescending { it.first.startDate }
            ).map { it.first }
        else
            homeFiltered.sortedByDescending { it.first.startDate }.map { it.first }

        // Upcoming events filtered by their own search fields
        val pastQuery = _pastSearchQuery.value.trim()
        val pastCity  = _pastCityFilter.value
        val pastType  = _pastTypeFilter.value
        // Taken once per call, so an event starting before this instant is excluded from the third
        // list even though it stays in _events.
        val now       = Date()
        // Despite its names, this pass keeps only events whose start is not before now, and uses
        // its own query, city and type flows.
        val pastFiltered = _events.value.mapNotNull { event ->
            if (event.startDate.before(now)) return@mapNotNull null
            if (!pastCity.isNullOrEmpty() &&
                !event.venue.city.lowercase().contains(pastCity.lowercase())) return@mapNotNull null
            if (pastType != null && !event.eventTypes.contains(pastType)) return@mapNotNull null
            val rank = if (pastQuery.isNotEmpty()) event.searchScore(pastQuery) else Int.MAX_VALUE
            if (rank == 0) return@mapNotNull null
            event to rank
        }
        _filteredPastEvents.value = if (pastQuery.isNotEmpty())
            pastFiltered.sortedWith(
                compareByDescending<Pair<ConcertEvent, Int>> { it.second }
                    .thenBy { it.first.startDate }
                    .thenBy { it.first.title }
            ).map { it.first }
        else
            pastFiltered.sortedWith(
                compareBy<Pair<ConcertEvent, Int>> { it.first.startDate }
                    .thenBy { it.first.title }
            ).map { it.first }
    }

    /**
     * Returns true after the save succeeds and false after any exception, whose message, or a
     * fixed fallback text, goes to createError. isCreating is true for the whole call. A null id
     * gets a new upper-case random UUID.
     */
    suspend fun createEvent(
        id: String? = null, title: String, eventTypes: List<EventType>, startDate: Date,
        venue: Venue, description: String?, performers: List<String>,
        tags: List<String>, links: List<String>, ticketUrl: String?, imageUrl: String?,
        latitude: Double?, longitude: Double?,
        createdByName: String?, createdById: String?
    ): Boolean {
        Log.d("EventViewModel", "createEvent called - title: $title, creatorID: $createdById")
        // Clearing the old error here means the UI sees only the outcome of this attempt.
        _isCreating.value = true
        _createError.value = null
        return try {
            android.util.Log.d("EventViewModel", "Creating ConcertEvent object...")
            // A failing package lookup leaves the version null instead of failing the creation.
            val version = try {
                getApplication<Application>().packageManager
                    .getPackageInfo(getApplication<Application>().packageName, 0)
                    .versionName
            } catch (e: Exception) { null }
            // An empty type list is stored as ORCHESTRAL alone. Each coordinate argument replaces
            // the venue's value only when non-null, so passing null latitude keeps venue.latitude.
            val event = ConcertEvent(
                id                  = id ?: UUID.randomUUID().toString().uppercase(),
                creatorID           = createdById ?: "",
                title               = title,
                description         = description,
                eventTypes          = eventTypes.ifEmpty { listOf(EventType.ORCHESTRAL) },
                startDate           = startDate,
                endDate             = null,
                venue               = venue.copy(latitude = latitude ?: venue.latitude, longitude = longitude ?: venue.longitude),
                performerNames      = performers,
                ticketURL           = ticketUrl,
                hasFreeTickets      = false,
                imageURL            = imageUrl,
                createdAt           = Date(),
                updatedAt           = Date(),
                createdWithPlatform = "Android",
                createdWithAppVersion = version
            )
            android.util.Log.d("EventViewModel", "Calling firebaseManager.saveEvent...")
            // Runs before any local change, so a throwing save leaves _events untouched.
            firebaseManager.saveEvent(event)
            android.util.Log.d("EventViewModel", "firebaseManager.saveEvent completed successfully")
            // The visibility comes from ConcertEvent's own default, since the constructor call
            // above does not set it. A non-visible event is saved but never added to the local
            // list.
            if (event.visibility == EventVisibility.VISIBLE) {
                val events1 = _events.value + event
                // distinctBy keeps the first occurrence, so if the id is already in the list the
                // existing copy stays and the new one is discarded.
                _events.value = events1.distinctBy { it.id }
                updateAvailableCities(_events.value)
            }
            // Runs on both paths, so the filtered lists are rebuilt even when the event was not
            // added.
            applyFilters()
            android.util.Log.d("EventViewModel", "Event created successfully: ${event.title}, total events: ${_events.value.size}, filtered: ${_filteredEvents.value.size}")
            true
        } catch (e: Exception) {
            android.util.Log.e("EventViewModel", "Failed to create event", e)
            _createError.value = e.message ?: "Vytvoreni koncertu selhalo"
            false
        } finally {
            // Runs after both return paths and after any exception, so the creating flag cannot
            // stay set.
            _isCreating.value = false
        }
    }

    suspend fun fetchEventsByIds(ids: List<String>): List<ConcertEvent> {
        return try {
            // Any exception becomes an empty list, so callers see a failure the same way as ids
            // that matched nothing.
            firebaseManager.fetchEventsByIds(ids)
        } catch (e: Exception) {
            Log.e("EventViewModel", "Failed to fetch events by IDs", e)
            emptyList()
        }
    }

    /**
     * Unlike searchEvents, this searches only the loaded events and never calls the server.
     */
    fun search(query: String) {
        viewModelScope.launch {
            _searchQuery.value = query
            applyFilters()
        }
    }

    fun setRefreshing(value: Boolean) {
        viewModelScope.launch {
            _isRefreshing.value = value
        }
    }

    fun loadEvents() {
        viewModelScope.launch {
            refreshHomeEvents()
        }
    }

    fun setPastCity(city: String) {
        viewModelScope.launch {
            _pastCityFilter.value = city
            applyFilters()
        }
    }

    // MARK: - Home Events (two-step loading)
    suspend fun refreshHomeEvents() {
        // Set directly, since this is already a suspend function, and reset in finally whatever
        // happens.
        _isRefreshing.value = true
        try {
            // Step 1: Load up to 500 upcoming events
            val events = firebaseManager.fetchUpcomingEvents(limit = 500)
            // Non-visible events are removed before anything is stored, so no filter ever sees
            // them.
            val initialEvents = events.filter { it.visibility == EventVisibility.VISIBLE }
            _events.value = initialEvents

            // Cities and filters are rebuilt as soon as the upcoming events arrive, without
            // waiting for step 2.
            updateAvailableCities(initialEvents)
            applyFilters()

            // Step 2: Load recent past events (max 30)
            val pastEvents = firebaseManager.fetchRecentConcerts(limit = 30)
            val visiblePastEvents = pastEvents.filter { it.visibility == EventVisibility.VISIBLE }
            // Stored newest first, the same order applyFilters gives the unfiltered home list.
            _homeEvents.value = visiblePastEvents.sortedByDescending { it.startDate }

            android.util.Log.d("EventViewModel", "Home refreshed: ${initialEvents.size} upcoming, ${visiblePastEvents.size} past")
        } catch (e: Exception) {
            Log.e("EventViewModel", "Failed to refresh home events", e)
        } finally {
            _isRefreshing.value = false
        }
    }

    suspend fun refreshSelectedEvent() {
        // Does nothing when no event is selected.
        val eventId = _selectedEvent.value?.id ?: return
        try {
            val refreshed = firebaseManager.fetchEventsByIds(listOf(eventId))
            // An empty result, whether from a missing event or a failed fetch, leaves the current
            // selection as it was.
            if (refreshed.isNotEmpty()) {
                _selectedEvent.value = refreshed.first()
                Log.d("EventViewModel", "Event refreshed: ${refreshed.first().title}")
            }
        } catch (e: Exception) {
            Log.e("EventViewModel", "Failed to refresh event", e)
        }
    }

    fun selectEvent(event: ConcertEvent) { _selectedEvent.value = event }

    /**
     * Both bounds are stored before searching, so the applyFilters call reached either way sees
     * them. A null bound leaves that side open.
     */
    fun setDateRange(from: Date?, to: Date?) {
        _dateFrom.value = from
        _dateTo.value   = to
        val q = _searchQuery.value.trim()
        // Example: with query "ab" only the local filters run. With "abc" the server is searched
        // first, and fetchSearchResults then runs applyFilters itself.
        if (q.length >= 3) {
            val city = _cityFilter.value
            val type = _typeFilter.value
            viewModelScope.launch {
                // city and type were read before launch, so the search uses the values current at
                // this call.
                fetchSearchResults(q, city, type)
            }
        } else applyFilters()
    }

    internal fun updateAvailableCities(events: List<ConcertEvent>) {
        // One entry per event, duplicates included; they are removed on the next line.
        val cities = events.mapTo(mutableListOf()) { it.venue.city }
        // Natural String order is case-sensitive, so in the result every upper-case initial sorts
        // before every lower-case one.
        _availableCities.value = cities.distinct().sorted()
    }

    fun deleteEvent(event: ConcertEvent) {
        viewModelScope.launch {
            // The local list is updated only after deleteEvent returns; if it throws, the
            // failure is logged and the event stays in the local list.
            try {
                firebaseManager.deleteEvent(event.id)
            } catch (e: Exception) {
                Log.e("EventViewModel", "Failed to delete event", e)
                return@launch
            }
            // Removes every entry with this id and leaves the home and past lists unchanged.
            val list = _events.value.filter { it.id != event.id }
            _events.value = list
            updateAvailableCities(list)
            applyFilters()
        }
    }

    // MARK: - Loading and refresh

    /** Pull to refresh: reloads the upcoming events and re-applies the filters. */
    fun refresh() {
        viewModelScope.launch { EventsLoadCoroutine(0, true, this@EventViewModel).run() }
    }

    /** Loads the archive of past concerts, newest first. */
    fun loadPastEvents() {
        viewModelScope.launch {
            try {
                // Up to 100 events, against 30 for the home list. A failure keeps the previous
                // archive.
                val past = firebaseManager.fetchRecentConcerts(limit = 100)
                _pastEvents.value = past.filter { it.visibility == EventVisibility.VISIBLE }
                    .sortedByDescending { it.startDate }
            } catch (e: Exception) {
                Log.e("EventViewModel", "Failed to load past events", e)
            }
        }
    }

    /** Reloads one past event (after a review was saved) into the past and home lists. */
    suspend fun searchPastEvents(eventId: String) {
        // Returns without change when the fetch fails or finds nothing, since fetchEventsByIds
        // turns errors into an empty list.
        val fresh = fetchEventsByIds(listOf(eventId)).firstOrNull() ?: return
        // Only existing entries are replaced; an event missing from a list is not added to it.
        _pastEvents.value = _pastEvents.value.map { if (it.id == eventId) fresh else it }
        _homeEvents.value = _homeEvents.value.map { if (it.id == eventId) fresh else it }
        // The selection is swapped too, so a detail screen showing this event sees the reloaded
        // copy.
        if (_selectedEvent.value?.id == eventId) _selectedEvent.value = fresh
    }

    /** Server search with the given city and type; found events join the list and the local filters run. */
    suspend fun fetchSearchResults(query: String, city: String?, type: EventType?) {
        try {
            // Visibility is filtered here as in the other loaders.
            val found = firebaseManager.searchEvents(searchText = query, city = city, eventType = type)
                .filter { it.visibility == EventVisibility.VISIBLE }
            // Results are appended and deduplicated by id with the first occurrence kept, so an
            // event already loaded keeps its local copy over the server copy.
            _events.value = (_events.value + found).distinctBy { it.id }
            updateAvailableCities(_events.value)
            applyFilters()
        } catch (e: Exception) {
            Log.e("EventViewModel", "Search failed: $query", e)
        }
    }

    /** Search field input: debounced, sets the query and searches the server for 3+ characters. */
    fun searchEvents(query: String) {
        viewModelScope.launch { EventViewModelCoroutine(3, this@EventViewModel, query).run() }
    }

    /** City field input: debounced, sets the city filter. */
    fun setCity(city: String) {
        viewModelScope.launch { EventViewModelCoroutine(4, this@EventViewModel, city).run() }
    }

    /** Preloads the poster images of the first [limit] events into Coil's cache. */
    suspend fun prefetchEvents(limit: Int) {
        val context = getApplication<Application>()
        // The prefetch uses the application context, so it is not tied to any screen.
        val loader = Coil.imageLoader(context)
        (_events.value + _homeEvents.value).take(limit).mapNotNull { it.imageURL }.distinct().forEach { url ->
            loader.enqueue(ImageRequest.Builder(context).data(url).size(512).build())
        }
    }

    // MARK: - Single event

    /** The event from the loaded lists, or from the server; null when it does not exist or fails. */
    suspend fun fetchEventById(eventId: String): ConcertEvent? {
        (_events.value + _homeEvents.value + _pastEvents.value).find { it.id == eventId }?.let { return it }
        // The local lists are checked in the order upcoming, home, past, and the first id match
        // wins. Only when none match is the server asked.
        return fetchEventsByIds(listOf(eventId)).firstOrNull()
    }

    /** Selects the event with this id, from the list or the server; a missing one sets createError. */
    fun setSelectedEvent(eventId: String) {
        viewModelScope.launch { EventViewModelCoroutine(0, this@EventViewModel, eventId).run() }
    }

    /** Follows the profile [userId] from its card; the feed and the stories reload with its posts. */
    suspend fun followUserCoCreator(userId: String, feedViewModel: FeedViewModel, storyManager: StoryManager, busy: androidx.compose.runtime.MutableState<Boolean>, message: androidx.compose.runtime.MutableState<String?>) {
        try {
            val me = firebaseManager.getCurrentUserId()
            // Toggles only when the user is not already followed, so this call can follow but
            // never unfollow.
            if (userId !in app.firebase.FollowArtistService.followedArtists.value) app.firebase.FollowArtistService.toggleFollow(userId, me)
            feedViewModel.refreshPosts()
            storyManager.loadStories(me)
        } catch (e: Exception) {
            message.value = e.message ?: "Sledování se nepodařilo"
        } finally {
            // Always cleared, so the caller's busy flag drops after both success and error.
            busy.value = false
        }
    }

    /** Reloads one event from the server into the list and the selection. */
    fun refreshEvent(eventId: String) {
        viewModelScope.launch { EventViewModelCoroutine(1, this@EventViewModel, eventId).run() }
    }

    /** Saves a changed event and puts it in place of the old copy in every list. */
    suspend fun updateEvent(event: ConcertEvent) {
        // Saved first; if this throws, the exception reaches the caller and no local list changes.
        firebaseManager.saveEvent(event)
        // Replaces matching ids and keeps list order. An event absent from a list is not inserted.
        val replace = { list: List<ConcertEvent> -> list.map { if (it.id == event.id) event else it } }
        _events.value = replace(_events.value)
        _homeEvents.value = replace(_homeEvents.value)
        _pastEvents.value = replace(_pastEvents.value)
        if (_selectedEvent.value?.id == event.id) _selectedEvent.value = event
        applyFilters()
    }

    /** Adds a photo to the event's gallery and saves the event. */
    suspend fun addPhoto(eventId: String, photo: EventPhoto) {
        val event = fetchEventById(eventId) ?: return
        // Built from a new mutable list, so adding the photo does not alter the event object
        // already held in the lists.
        val photos = EventPhotosCollection(event.eventPhotos.photos.toMutableList())
        photos.addPhoto(photo)
        // Goes through updateEvent, so the server save and every local replacement happen
        // together. An unknown eventId returns above without saving.
        updateEvent(event.copy(eventPhotos = photos))
    }

    // MARK: - Search tab filters

    /** Type chip: sets or clears the type filter. */
    fun setEventType(type: EventType?) {
        // Runs synchronously on the caller's thread, unlike the setters that launch a coroutine.
        _typeFilter.value = type
        applyFilters()
    }

    /**
     * Radius slider: a positive radius (whole kilometres) also stores the device location, when
     * known; zero turns the distance filter off.
     */
    fun setRadius(radius: Float, location: android.location.Location?) {
        // Example: 0.7f passes this check, but toInt below stores 0, so the distance filter stays
        // off.
        if (radius > 0f) {
            if (location != null) _location.value = Pair(location.latitude, location.longitude)
            // Truncated, so 12.9 becomes 12 km. A null location keeps the last stored one, and if
            // none was ever stored the filter stays inactive.
            _radiusKm.value = radius.toInt()
        } else {
            // The stored location is kept, so a later positive radius can reuse it when none is
            // passed.
            _radiusKm.value = 0
        }
        applyFilters()
    }
}
