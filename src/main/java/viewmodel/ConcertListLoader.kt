package viewmodel

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

/**
 * Builds the discussion list from events starting between 60 days ago and 90 days from now,
 * returning at most 15.
 */
class ConcertListLoader(private val viewModel: DiscussionViewModel) {
    suspend fun load(scope: CoroutineScope): List<ConcertDiscussion> {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        // Both bounds are taken from the same instant, so the window is always 150 days wide.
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
            // A missing visibility counts as visible; any Timestamp in cancelledAt excludes the
            // event.
            val deferred = if (data == null || data["cancelledAt"] is Timestamp || (data["visibility"] as? String ?: "visible") != "visible") {
                null
            } else {
                // Returning null from the map drops the event instead of failing the whole load.
                val eventId = data["eventId"] as? String ?: return@map null
                val title = data["title"] as? String ?: return@map null
                val eventDate = data["startDate"] as? Timestamp ?: return@map null

                // Comment counts are fetched concurrently, one coroutine per event, in the
                // caller's scope.
                scope.async {
                    val venue = data["venue"] as? Map<String, Any> ?: mapOf()
                    val totalComments = viewModel.getTotalCommentsCount(eventId)
                    val location = venue["city"] as? String ?: ""
                    val note = data["notes"] as? String ?: ""
                    val slug = data["slug"] as? String

                    ConcertDiscussion(
                        concertId = eventId,
                        concertTitle = title,
                        concertDate = eventDate.toDate(),
                        location = location,
                        notes = note,
                        slug = slug,
                        participantsCount = totalComments,
                        isLive = now >= eventDate.toDate() &&
                                now <= Date(eventDate.toDate().time + 8 * 60 * 60 * 1000)
                    )
                }
            }
            deferred
        }
        // If any count fetch throws, awaitAll rethrows and no list is returned.
        val res = deferredConcerts.filterNotNull().awaitAll()
        Log.d("DiscussionViewModel", "Nalezeno ${res.size} koncertů s diskuzí")
        // The query already sorts descending, but re-sorting keeps the order explicit before
        // truncating.
        return res.sortedByDescending { it.concertDate }.take(15)
    }
}
