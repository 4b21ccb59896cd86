package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.ConcertEvent
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

class FirebaseManager {
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()

    // State
    val currentUserId = MutableStateFlow<String?>(null)
    val authInProgress = MutableStateFlow(false)

    // MARK: - Rating

    /**
     * Prepocita prumerne hodnoceni a pocet hodnoceni z kolekce reviews daneho eventu
     */
    suspend fun recalculateRating(eventId: String) {
        val snapshot = eventsCollection().document(eventId).collection("reviews").get().await()
        // Berou se jen recenze, jejichz "rating" je ulozen jako Long
        val ratings = snapshot.documents.mapNotNull { (it.data?.get("rating") as? Long)?.toInt() }
        val count = ratings.size
        // With no reviews the average is 0.0, not NaN. For example, ratings 5, 4 and 4 give 13 / 3
        // = 4.33 and a count of 3.
        val average = if (count > 0) ratings.sum().toDouble() / count else 0.0

        // Dotted paths in update() change only these two subfields of "rating". update() fails if
        // the event document does not exist.
        eventsCollection()
            .document(eventId)
            .update(
                mapOf(
                    "rating.averageRating" to average,
                    "rating.ratingsCount" to count
                )
            )
            .await()

        Log.d("FirebaseManager", "Rating p\u0159epo\u010d\u00edt\u00e1n pro events/$eventId: avg=$average, count=$count")
    }

    // MARK: - Authentication

    /**
     * Registrace noveho uzivatele emailem
     */
    suspend fun register(email: String, password: String): String {
        val cleanedEmail = email.trim().lowercase()

        val result = auth.createUserWithEmailAndPassword(cleanedEmail, password).await()
        // A successful result with no user is treated as a credentials error, so callers never get
        // a null or empty id.
        val userId = result.user?.uid ?: throw FirebaseError.InvalidCredentials

        // Odesli emailovou verifikaci (neblokuje registraci i kdyz selze)
        try {
            result.user?.sendEmailVerification()?.await()
        } catch (e: Exception) {
            android.util.Log.w("FirebaseManager", "Failed to send verification email (non-blocking)", e)
        }

        // State is set only after account creation succeeds. If createUser throws, neither flow
        // changes.
        authInProgress.value = true
        currentUserId.value = userId

        android.util.Log.d("FirebaseManager", "Registrovan novy uzivatel: $userId")
        return userId
    }

    /**
     * Reset hesla — odesle email s odkazem pro zmenu
     */
    suspend fun resetPassword(email: String) {
        val cleanedEmail = email.trim().lowercase()
        auth.sendPasswordResetEmail(cleanedEmail).await()
        android.util.Log.d("FirebaseManager", "Email pro reset hesla odeslan na $cleanedEmail")
    }

    // MARK: - Events (Firestore)

    /**
     * Uloz koncertni akci do Firestore
     */
    suspend fun saveEvent(event: ConcertEvent) {
        // Saving requires a signed-in user. Only presence is checked, not that the user matches
        // event.creatorID.
        if (auth.currentUser == null) {
            throw FirebaseError.NotSignedIn
        }

        // Enum hodnoty se prevadi na String hodnotu
        val eventData = mutableMapOf<String, Any?>(
            "eventId" to event.id,
            "creatorID" to event.creatorID,
            "title" to event.title,
            "eventTypes" to event.eventTypes.map { it.value }, // String misto enum
            "startDate" to Timestamp(event.startDate),
            "performerNames" to event.performerNames,
            "performerIDs" to event.performerIDs,
            "hasFreeTickets" to event.hasFreeTickets,
            "ticketURL" to (event.ticketURL ?: ""),
            "createdAt" to Timestamp(event.createdAt),
            "lastUpdated" to Timestamp(Date())
        ).apply {
            event.endDate?.let { put("endDate", Timestamp(it)) }
            event.description?.let { put("description", it) }
            event.imageURL?.let { put("imageURL", it) }
            // Crop and price are widened to Double so Firestore always stores them as floating
            // point, never as integers.
            event.imageCropX?.let { put("imageCropX", it.toDouble()) }
            event.imageCropY?.let { put("imageCropY", it.toDouble()) }
            // Delete videoURL field if empty/null
            val videoUrl = event.videoURL
            if (!videoUrl.isNullOrEmpty()) {
                put("videoURL", videoUrl)
                android.util.Log.d("FirebaseManager", "Ukl\u00e1d\u00e1m videoURL: $videoUrl")
            } else {
                // Explicitly delete the field if event has no video
                put("videoURL", com.google.firebase.firestore.FieldValue.delete())
            }
            // Delete videoStatus field if empty/null
            val videoStatus = event.videoStatus
            if (!videoStatus.isNullOrEmpty()) {
                put("videoStatus", videoStatus)
            } else {
                // Explicitly delete the field if there's no video status
                put("videoStatus", com.google.firebase.firestore.FieldValue.delete())
            }
            event.price?.let { put("price", it.toDouble()) }
            event.currency?.let { put("currency", it) }
        }

        // Venue - nested object
        val venue = event.venue
        val venueData = mapOf(
            "venueId" to venue.id,
            "name" to venue.name,
            "address" to venue.address,
            "city" to venue.city,
            "country" to venue.country,
            "postalCode" to (venue.postalCode ?: ""),
            "latitude" to (venue.latitude ?: 0.0),
            "longitude" to (venue.longitude ?: 0.0)
        )
        eventData["venue"] = venueData

        // Program items
        val programItems = event.programItems.map { item ->
            mapOf(
                "itemId" to item.id,
                "composer" to item.composer,
                "title" to item.title,
                "duration" to (item.duration ?: 0L),
                "orderIndex" to item.orderIndex
            )
        }
        eventData["programItems"] = programItems

        // Rating
        val rating = event.rating
        // This writes the rating held by the event object, which can overwrite a value from
        // recalculateRating made since the event was loaded.
        val ratingData = mapOf(
            "averageRating" to rating.averageRating,
            "ratingsCount" to rating.ratingsCount
        )
        eventData["rating"] = ratingData

        // Event photos
        val eventPhotosData = event.eventPhotos.photos.map { photo ->
            mapOf<String, Any>(
                "id" to photo.id,
                "eventID" to photo.eventID,
                "userID" to photo.userID,
                "userName" to photo.userName,
                "imageURL" to photo.imageURL,
                "createdAt" to Timestamp(photo.createdAt),
                "isApproved" to photo.isApproved
            )
        }
        eventData["eventPhotos"] = eventPhotosData

        // Event videos
        val eventVideosData = event.eventVideos.videos.map { video ->
            mapOf<String, Any>(
                "id" to video.id,
                "eventID" to video.eventID,
                "userID" to video.userID,
                "userName" to video.userName,
                "videoURL" to video.videoURL,
                "duration" to video.duration,
                "createdAt" to Timestamp(video.createdAt),
                "status" to video.status,
                "isApproved" to video.isApproved
            )
        }
        eventData["eventVideos"] = eventVideosData

        // Trust flags
        val trustFlags = event.trustFlags
        val trustFlagsData = mapOf<String, Any>(
            "isCreatorVerified" to trustFlags.isCreatorVerified,
            "isVenueVerified" to trustFlags.isVenueVerified,
            "hasReports" to trustFlags.hasReports,
            "reportCount" to trustFlags.reportCount,
            "weightedReportScore" to trustFlags.weightedReportScore,
            "requiresReview" to trustFlags.requiresReview
        )
        eventData["trustFlags"] = trustFlagsData

        // Visibility
        eventData["visibility"] = event.visibility.value

        // Co-creators: save as array field
        eventData["coCreatorIDs"] = event.coCreatorIDs

        // Platform and version metadata (only if present)
        event.createdWithPlatform?.let { eventData["createdWithPlatform"] = it }
        event.createdWithAppVersion?.let { eventData["createdWithAppVersion"] = it }

        android.util.Log.d("FirebaseManager", "Ukladam event '${event.title}' s ${event.programItems.size} polozkami programu")

        // merge() keeps fields this map does not name, such as an endDate, description or price
        // saved earlier and now null. Nested maps like "venue" and "rating" are merged key by key,
        // not replaced.
        eventsCollection()
            .document(event.id)
            .set(eventData, SetOptions.merge())
            .await()

        android.util.Log.d("FirebaseManager", "Event ${event.title} ulozen do Firestore")
    }

}
