/*
 * Holds one concert event and derives its display, timing, video, permission and search state from
 * its fields. Construction seeds the history with a creation entry. Later edits go through
 * addHistoryEntry, which also moves the status to MODIFIED. Photo, video and rating calls are
 * passed on to the collection objects that the event holds. searchScore ranks the event against a
 * free-text query by where each term matches.
 */
package com.lanroria.promusica.models

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import java.util.Date
import java.util.UUID

/**
 * Most fields are var, and history is a MutableList, so the instance is changed in place after
 * construction.
 */
data class ConcertEvent(
    val id: String = UUID.randomUUID().toString(),
    val creatorID: String,
    var title: String,
    var description: String? = null,
    var eventTypes: List<EventType> = listOf(EventType.ORCHESTRAL),
    var status: EventStatus = EventStatus.ACTIVE,
    var startDate: Date,
    var endDate: Date? = null,
    var venue: Venue,
    var programItems: List<ProgramItem> = emptyList(),
    var performerIDs: List<String> = emptyList(),
    var performerNames: List<String> = emptyList(),
    var ticketURL: String? = null,
    var price: Double? = null,
    var currency: String? = null,
    var hasFreeTickets: Boolean = false,
    var freeTicketCount: Int? = null,
    var imageURL: String? = null,
    var imageCropX: Double? = null,
    var imageCropY: Double? = null,
    var videoURL: String? = null,
    var videoStatus: String? = null,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var cancelledAt: Date? = null,
    var visibility: EventVisibility = EventVisibility.VISIBLE,
    var trustFlags: EventTrustFlags = EventTrustFlags(),
    var history: MutableList<EventHistoryEntry> = mutableListOf(),
    var reportIDs: List<String> = emptyList(),
    var rating: EventRating = EventRating(),
    var eventPhotos: EventPhotosCollection = EventPhotosCollection(),
    var eventVideos: EventVideosCollection = EventVideosCollection(),
    var coCreatorIDs: List<String> = emptyList(),
    var createdWithPlatform: String? = null,
    var createdWithAppVersion: String? = null
) {
    // The creation entry is added only when history is empty, so an event built with existing
    // history does not get a second CREATED entry.
    init {
        // Add creation history entry if empty
        if (history.isEmpty()) {
            history.add(
                EventHistoryEntry(
                    changeType = EventChangeType.CREATED,
                    changedBy = creatorID
                )
            )
        }
    }

    // ===== Computed Properties =====

    val estimatedEndDate: Date
        get() = Date(startDate.time + (2 * 60 * 60 * 1000))

    // The end time is always startDate plus two hours, whatever endDate holds. A 19:00 start
    // counts as ended from 21:00 on.
    val hasEnded: Boolean
        get() = !estimatedEndDate.after(Date())

    // A cancelled event is never upcoming, but it can still report hasEnded as true once the
    // two-hour window has passed.
    val isUpcoming: Boolean
        get() = estimatedEndDate.after(Date()) && status != EventStatus.CANCELLED

    val shouldShow: Boolean
        get() = visibility == EventVisibility.VISIBLE

    val canSendPushNotification: Boolean
        get() = trustFlags.isCreatorVerified && visibility == EventVisibility.VISIBLE

    val isVideoReady: Boolean
        get() = !videoURL.isNullOrEmpty() && videoStatus != "processing"

    // A non-empty videoURL with status "processing" is neither ready nor processing.
    val isVideoProcessing: Boolean
        get() = videoStatus == "processing" && videoURL.isNullOrEmpty()

    val canBeRated: Boolean
        get() = hasEnded && status != EventStatus.CANCELLED

    val allCreatorIDs: List<String>
        get() = listOf(creatorID) + coCreatorIDs

    val imageAlignment: Alignment
        get() {
            // A crop value from 0 to 1 maps to a bias from -1 to 1. For example, 0.75 becomes 0.75
            // * 2 - 1 = 0.5. A missing axis counts as 0.5, which is centred.
            if (imageCropX == null && imageCropY == null) return Alignment.Center
            val x = ((imageCropX ?: 0.5) * 2 - 1).toFloat()
            val y = ((imageCropY ?: 0.5) * 2 - 1).toFloat()
            return BiasAlignment(x, y)
        }

    // The seeded CREATED entry is excluded, so a fresh event reports zero changes.
    val changeCount: Int
        get() = history.count { it.changeType != EventChangeType.CREATED }

    val wasVenueChanged: Boolean
        get() = history.any { it.changeType == EventChangeType.VENUE_CHANGED }

    val wasDateChanged: Boolean
        get() = history.any { it.changeType == EventChangeType.DATE_CHANGED }

    // ===== History Management =====

    fun addHistoryEntry(entry: EventHistoryEntry) {
        history.add(entry)
        // Cancelled and completed events keep their status while still recording the entry.
        // updatedAt is not touched here.
        if (status != EventStatus.CANCELLED && status != EventStatus.COMPLETED) {
            status = EventStatus.MODIFIED
        }
    }

    // ===== Photo Management =====

    fun addPhoto(photo: EventPhoto) {
        eventPhotos.addPhoto(photo)
    }

    fun removePhoto(id: String) {
        eventPhotos.removePhoto(id)
    }

    // ===== Video Management =====

    fun addVideo(video: EventVideo) {
        eventVideos.addVideo(video)
    }

    fun removeVideo(id: String) {
        eventVideos.removeVideo(id)
    }

    // ===== Rating Management =====

    fun addRating(userID: String, stars: Int) {
        rating.addRating(userID, stars)
    }

    // ===== Permission Checks =====

    fun canEdit(userID: String): Boolean {
        return creatorID == userID || coCreatorIDs.contains(userID)
    }

    fun isCoCreator(userID: String): Boolean {
        return coCreatorIDs.contains(userID)
    }

    // ===== Search Scoring =====

    fun searchScore(query: String): Int {
        // The query and every field go through the same lowercase and removeDiacritics steps, so
        // matches ignore case and diacritics on both sides.
        val normalized = query.lowercase().removeDiacritics()
        val searchTerms = normalized.split(Regex("\\s+")).filter { it.isNotEmpty() }

        if (searchTerms.isEmpty()) return 0

        val titleField = title.lowercase().removeDiacritics()
        val venueField = venue.name.lowercase().removeDiacritics()
        val cityField = venue.city.lowercase().removeDiacritics()
        val performerField = performerNames.map { it.lowercase().removeDiacritics() }
        val composerField = programItems.map { it.composer.lowercase().removeDiacritics() }
        val workField = programItems.map { it.title.lowercase().removeDiacritics() }

        // (field values, points, whether word prefixes also count)
        val fields = listOf(
            Triple(composerField, 10, true),
            Triple(workField, 10, true),
            Triple(performerField, 8, true),
            Triple(listOf(titleField), 6, false),
            Triple(listOf(cityField), 3, false),
            Triple(listOf(venueField), 2, false)
        )

        var totalScore = 0

        for (term in searchTerms) {
            var bestTermScore = 0

            for ((field, points, checkPrefix) in fields) {
                if (field.any { fieldValue ->
                        fieldValue.containsExactWord(term)
                    }) {
                    // An exact-word hit gives the field's full points, and continue skips the
                    // prefix check for that field. Each term keeps only its highest-scoring field.
                    bestTermScore = maxOf(bestTermScore, points)
                    continue
                }

                if (checkPrefix && field.any { fieldValue ->
                        fieldValue.containsWordPrefix(term)
                    }) {
                    // A prefix hit earns half the points, rounded up. A composer or work match
                    // gives (10+1)/2 = 5, and a performer match gives 4.
                    bestTermScore = maxOf(bestTermScore, (points + 1) / 2)
                    continue
                }
            }

            // Every term must match some field, otherwise the whole event scores 0.
            if (bestTermScore == 0) return 0

            totalScore += bestTermScore
        }

        // A single city match gives 3, which falls below 4 and so returns 0. A composer prefix
        // match gives 5, which is kept.
        return if (totalScore >= 4) totalScore else 0
    }
}
