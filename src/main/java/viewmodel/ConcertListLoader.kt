/*
 * Loads events whose start date falls in a window around the current time and turns each usable
 * Firestore document into a ConcertDiscussion. Documents are filtered first. Each remaining
 * document then starts an async job in the caller's scope, which parses the event and fetches its
 * comment count and preview through the view model. All jobs are awaited together, and the results
 * are sorted newest start first and cut to fifteen.
 */
package viewmodel

import android.util.Log
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionPhoto
import com.lanroria.promusica.models.DiscussionVideo
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

class ConcertListLoader(private val viewModel: DiscussionViewModel) {
    suspend fun load(scope: CoroutineScope): List<ConcertDiscussion> {
        // One captured instant sets both window bounds and drives the isPast check, so every entry
        // is judged against the same moment.
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        // The calendar is reset to now before each shift, so the window runs from 60 days before
        // now to 90 days after, with both bounds exclusive in the query.
        calendar.add(Calendar.DAY_OF_YEAR, -60)
        val startDate = calendar.time
        calendar.time = now
        calendar.add(Calendar.DAY_OF_YEAR, 90)
        val endDate = calendar.time
        val snapshot = viewModel.eventsCollection
            .whereGreaterThan("startDate", Timestamp(startDate))
            .whereLessThan("startDate", Timestamp(endDate))
            .orderBy("startDate", Query.Direction.DESCENDING)
            .get()
            .await()
        Log.d("DiscussionViewModel", "Načteno ${snapshot.documents.size} eventů v rozsahu")
        val documents = snapshot.documents

        // Only visible, not cancelled events with an id, title and start date get a discussion entry
        val deferredConcerts = documents.map { dictum ->
            val data = dictum.data
            val deferred = if (data == null || data["cancelledAt"] is Timestamp || (data["visibility"] as? String ?: "visible") != "visible") {
                null
            } else {
                // A document that lacks any of these three fields, or holds one with the wrong
                // type, yields null for its slot and is skipped.
                val eventId = data["eventId"] as? String ?: return@map null
                val title = data["title"] as? String ?: return@map null
                val eventDate = data["startDate"] as? Timestamp ?: return@map null

                scope.async {
                    val event = FirebaseManager.getInstance().parseEvent(data)
                    val totalComments = viewModel.getTotalCommentsCount(eventId)
                    // Preview: the five newest comments and reviews with text, newest first.
                    val preview = viewModel.previewComments(eventId)
                    val venue = event?.venue

                    // When parseEvent returns null, the event-derived fields fall back to null,
                    // empty lists or zero, while the id, title and date still come from the raw
                    // document.
                    ConcertDiscussion(
                        id = eventId,
                        docId = dictum.id,
                        title = title,
                        startDate = eventDate.toDate(),
                        imageURL = event?.imageURL,
                        venue = venue?.let { Pair(it.name, it.city) },
                        eventTypes = event?.eventTypes?.map { it.value } ?: emptyList(),
                        performerNames = event?.performerNames ?: emptyList(),
                        averageRating = event?.rating?.averageRating ?: 0.0,
                        ratingsCount = event?.rating?.ratingsCount ?: 0,
                        isPast = eventDate.toDate().before(now),
                        comments = preview,
                        commentCount = totalComments,
                        latestCommentDate = preview.maxOfOrNull { it.createdAt } ?: eventDate.toDate(),
                        eventPhotos = event?.eventPhotos?.photos?.map { DiscussionPhoto(it.id, it.imageURL, it.userName, it.userID) } ?: emptyList(),
                        eventVideos = event?.eventVideos?.videos?.map { DiscussionVideo(it.id, it.videoURL, it.userName, it.userID, it.duration) } ?: emptyList(),
                        reactions = (data["reactions"] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap(),
                        reactionCount = (data["reactions"] as? Map<*, *>)?.size ?: 0
                    )
                }
            }
            deferred
        }
        // Null slots are dropped here, and awaitAll rethrows the first failure, so one failed job
        // fails the whole load.
        val res = deferredConcerts.filterNotNull().awaitAll()
        Log.d("DiscussionViewModel", "Nalezeno ${res.size} koncertů s diskuzí")
        // Sorting runs only after every job finishes, so every event in the window is fetched even
        // though at most fifteen are returned.
        return res.sortedByDescending { it.startDate }.take(15)
    }
}
