package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventPhotosCollection
import com.lanroria.promusica.models.EventRating
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.EventTrustFlags
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.EventVideosCollection
import com.lanroria.promusica.models.EventVisibility
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirebaseManager(val auth: FirebaseAuth) {
    private val _authInProgress = MutableStateFlow(false)
    val authInProgress: StateFlow<Boolean> = _authInProgress.asStateFlow()

    fun parseEvent(data: Map<*, *>): ConcertEvent? {
        // Any missing or mistyped required field makes the whole document unparseable and returns
        // null; optional fields below only override the defaults of ConcertEvent.
        val eventId = data["eventId"] as? String ?: return null
        val creatorId = data["creatorID"] as? String ?: return null
        val title = data["title"] as? String ?: return null
        val startTimestamp = data["startDate"] as? Timestamp ?: return null
        val venueData = data["venue"] as? Map<*, *> ?: return null

        val venueName = venueData["name"] as? String ?: return null
        val address = venueData["address"] as? String ?: return null
        val city = venueData["city"] as? String ?: return null
        val country = venueData["country"] as? String ?: return null

        // Parse eventTypes array with fallback to the single eventType string
        val eventTypes: List<EventType> = run {
            // When the eventTypes array exists, even empty, the single eventType field is never
            // consulted.
            val eventTypesList = data["eventTypes"] as? List<*>
            if (eventTypesList != null) {
                eventTypesList.mapNotNull { (it as? String)?.let { s -> EventType.fromString(s) } }
            } else {
                // Fallback to the single eventType field
                val legacyEventType = data["eventType"] as? String
                EventType.fromString(legacyEventType)?.let { listOf(it) } ?: emptyList()
            }
        }.ifEmpty { listOf(EventType.ORCHESTRAL) }

        // Venue coordinates are kept only when both are present and not both zero
        val rawLatitude = venueData["latitude"]
        val rawLongitude = venueData["longitude"]
        var venueLatitude: Double? = null
        var venueLongitude: Double? = null
        // If either coordinate key is missing, both stay null, so a venue never gets just one of
        // the two.
        if (rawLatitude != null && rawLongitude != null) {
            val latitude = (rawLatitude as? Number)?.toDouble() ?: 0.0
            val longitude = (rawLongitude as? Number)?.toDouble() ?: 0.0
            // Both zero is read as "no coordinates", so a venue whose stored values are exactly
            // (0.0, 0.0) ends up with null latitude and longitude; a non-numeric value counts as
            // 0.0 for this test.
            if (latitude != 0.0 || longitude != 0.0) {
                venueLatitude = latitude
                venueLongitude = longitude
            }
        }

        val venue = Venue(
            id = venueData["venueId"] as? String ?: UUID.randomUUID().toString(),
            name = venueName,
            address = address,
            city = city,
            country = country,
            postalCode = venueData["postalCode"] as? String,
            latitude = venueLatitude,
            longitude = venueLongitude
        )

        var event = ConcertEvent(
            eventId = eventId,
            creatorId = creatorId,
            title = title,
            eventTypes = eventTypes,
            startDate = startTimestamp.toDate(),
            venue = venue
        )

        val endTimestamp = data["endDate"] as? Timestamp
        if (endTimestamp != null) {
            event = event.copy(endDate = endTimestamp.toDate())
        }

        val description = data["description"] as? String
        if (description != null) {
            event = event.copy(description = description)
        }

        val imageURL = data["imageURL"] as? String
        if (imageURL != null) {
            event = event.copy(imageURL = imageURL)
        }

        val imageCropX = data["imageCropX"] as? Number
        if (imageCropX != null) {
            event = event.copy(imageCropX = (imageCropX).toDouble())
        }

        val imageCropY = data["imageCropY"] as? Number
        if (imageCropY != null) {
            event = event.copy(imageCropY = (imageCropY).toDouble())
        }

        val videoURL = data["videoURL"] as? String
        if (videoURL != null) {
            event = event.copy(videoURL = videoURL)
            Log.d("FirebaseManager", "Načteno videoURL pro '${event.title}': $videoURL")
        }

        val videoStatus = data["videoStatus"] as? String
        if (videoStatus != null) {
            event = event.copy(videoStatus = videoStatus)
        }

        val performerNamesList = data["performerNames"] as? List<*>
        if (performerNamesList != null) {
            event = event.copy(performerNames = performerNamesList.mapNotNull { it as? String })
        }

        val performerIdsList = data["performerIDs"] as? List<*>
        if (performerIdsList != null) {
            event = event.copy(performerIds = performerIdsList.mapNotNull { it as? String })
        }

        val hasFreeTickets = data["hasFreeTickets"] as? Boolean
        if (hasFreeTickets != null) {
            event = event.copy(hasFreeTickets = hasFreeTickets)
        }

        val ticketURL = data["ticketURL"] as? String
        if (ticketURL != null) {
            event = event.copy(ticketURL = ticketURL)
        }

        // Only a stored Double is accepted; a whole-number price stored as Long fails this cast
        // and leaves the default price.
        val priceValue = data["price"] as? Double
        if (priceValue != null) {
            event = event.copy(price = priceValue)
        }

        val currency = data["currency"] as? String
        if (currency != null) {
            event = event.copy(currency = currency)
        }

        val programItemsList = data["programItems"] as? List<*>
        if (programItemsList != null) {
            // Sort program items by orderIndex
            val items = programItemsList.mapIndexedNotNull { index, item ->
                val itemMap = item as? Map<*, *> ?: return@mapIndexedNotNull null
                val composer = itemMap["composer"] as? String ?: return@mapIndexedNotNull null
                val itemTitle = itemMap["title"] as? String ?: return@mapIndexedNotNull null
                val rawIndex = itemMap["orderIndex"] as? Number
                // Items lacking orderIndex take their position in the raw list, so sortedBy keeps
                // their stored order; duplicate indices keep list order because the sort is
                // stable.
                val orderIndex = if (rawIndex != null) rawIndex.toInt() else index
                ProgramItem(
                    itemId = itemMap["itemId"] as? String ?: UUID.randomUUID().toString(),
                    composer = composer,
                    work = itemTitle,
                    orderIndex = orderIndex,
                    durationMinutes = (itemMap["duration"] as? Number)?.toLong()
                )
            }.sortedBy { it.orderIndex }
            event = event.copy(programItems = items)
        }

        // Parse timestamps
        // Priority for lastUpdated: lastUpdated Timestamp > createdAt Timestamp
        val firestoreCreatedAt = data["createdAt"] as? Timestamp
        if (firestoreCreatedAt != null) {
            event = event.copy(createdAt = firestoreCreatedAt.toDate())
        }

        // lastUpdated falls back to createdAt; with neither, the ConcertEvent default stays.
        val firestoreLastUpdated = data["lastUpdated"] as? Timestamp
        if (firestoreLastUpdated != null) {
            event = event.copy(lastUpdated = firestoreLastUpdated.toDate())
        } else {
            // If no lastUpdated Timestamp exists, use createdAt Timestamp if available
            val createdAtForUpdate = data["createdAt"] as? Timestamp
            if (createdAtForUpdate != null) {
                event = event.copy(lastUpdated = createdAtForUpdate.toDate())
            }
        }

        // Trust flags
        val trustFlagsMap = data["trustFlags"] as? Map<*, *>
        if (trustFlagsMap != null) {
            val trustFlags = EventTrustFlags(
                isCreatorVerified = trustFlagsMap["isCreatorVerified"] as? Boolean ?: false,
                isVenueVerified = trustFlagsMap["isVenueVerified"] as? Boolean ?: false,
                hasReports = trustFlagsMap["hasReports"] as? Boolean ?: false,
                reportCount = (trustFlagsMap["reportCount"] as? Long)?.toInt() ?: 0,
                weightedReportScore = trustFlagsMap["weightedReportScore"] as? Double ?: 0.0,
                requiresReview = trustFlagsMap["requiresReview"] as? Boolean ?: false
            )
            event = event.copy(trustFlags = trustFlags)
        }

        // Rating
        val ratingMap = data["rating"] as? Map<*, *>
        if (ratingMap != null) {
            val ratingsMap = ratingMap["ratings"] as? Map<*, *>
            val ratings = mutableMapOf<String, Int>()
            if (ratingsMap != null) {
                // Ratings entries are kept only when the key is a String and the value a Long;
                // others are dropped silently.
                ratings.putAll(ratingsMap.entries.mapNotNull { (k, v) ->
                    if (k is String && v is Long) k to v.toInt() else null
                }.toMap())
            }

            // The unchecked cast to List<Map<*, *>> is not verified per element; a non-map entry
            // would fail at the first map lookup inside mapNotNull, not be skipped.
            val reviewsList = ratingMap["reviews"] as? List<Map<*, *>> ?: emptyList()
            val reviews = reviewsList.mapNotNull { reviewMap ->
                val userId = reviewMap["userID"] as? String ?: return@mapNotNull null
                val userName = reviewMap["userName"] as? String ?: return@mapNotNull null
                // A review whose rating is missing or not a Long is dropped entirely rather than
                // defaulted.
                val rating = (reviewMap["rating"] as? Long)?.toInt() ?: return@mapNotNull null
                EventReview(
                    userId = userId,
                    userName = userName,
                    rating = rating,
                    comment = reviewMap["comment"] as? String,
                    createdAt = (reviewMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                )
            }.toMutableList()

            val eventRating = EventRating(
                ratings = ratings,
                averageRating = ratingMap["averageRating"] as? Double ?: 0.0,
                ratingsCount = (ratingMap["ratingsCount"] as? Long)?.toInt() ?: 0,
                reviews = reviews
            )
            event = event.copy(rating = eventRating)
        }

        // Event photos
        val photosList = data["eventPhotos"] as? List<Map<*, *>> ?: emptyList()
        val photos = photosList.mapNotNull { photoMap ->
            val id = photoMap["id"] as? String ?: return@mapNotNull null
            val eventID = photoMap["eventID"] as? String ?: return@mapNotNull null
            val userID = photoMap["userID"] as? String ?: return@mapNotNull null
            val userName = photoMap["userName"] as? String ?: return@mapNotNull null
            val imageURL = photoMap["imageURL"] as? String ?: return@mapNotNull null
            EventPhoto(
                id = id,
                eventID = eventID,
                userID = userID,
                userName = userName,
                imageURL = imageURL,
                createdAt = (photoMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                isApproved = photoMap["isApproved"] as? Boolean ?: true
            )
        }.toMutableList()
        // eventPhotos is always replaced, with an empty collection when the field is absent.
        event = event.copy(eventPhotos = EventPhotosCollection(photos = photos))

        // Event videos
        val videosList = data["eventVideos"] as? List<Map<*, *>> ?: emptyList()
        val videos = videosList.mapNotNull { videoMap ->
            val id = videoMap["id"] as? String ?: return@mapNotNull null
            val eventID = videoMap["eventID"] as? String ?: return@mapNotNull null
            val userID = videoMap["userID"] as? String ?: return@mapNotNull null
            val userName = videoMap["userName"] as? String ?: return@mapNotNull null
            val videoURL = videoMap["videoURL"] as? String ?: return@mapNotNull null
            EventVideo(
                id = id,
                eventId = eventID,
                userId = userID,
                userName = userName,
                videoUrl = videoURL,
                uploadedAt = (videoMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                durationSeconds = (videoMap["duration"] as? Number)?.toDouble() ?: 0.0,
                status = videoMap["status"] as? String ?: "ready",
                isApproved = videoMap["isApproved"] as? Boolean ?: true
            )
        }.toMutableList()
        // eventVideos is always replaced, with an empty collection when the field is absent.
        event = event.copy(eventVideos = EventVideosCollection(videos = videos))

        val visibilityString = data["visibility"] as? String
        if (visibilityString != null) {
            event = event.copy(visibility = EventVisibility.fromString(visibilityString))
        }

        // Parse coCreatorIDs array
        val coCreatorIDsList = data["coCreatorIDs"] as? List<*>
        if (coCreatorIDsList != null) {
            val coCreatorIDs = coCreatorIDsList.mapNotNull { it as? String }
            event = event.copy(coCreatorIDs = coCreatorIDs)
        }

        // Creation metadata
        val createdPlatform = data["createdWithPlatform"] as? String
        if (createdPlatform != null) {
            event = event.copy(createdWithPlatform = createdPlatform)
        }

        // Creation app version
        val createdAppVersion = data["createdWithAppVersion"] as? String
        if (createdAppVersion != null) {
            event = event.copy(createdWithAppVersion = createdAppVersion)
        }

        return event
    }

    companion object
}
