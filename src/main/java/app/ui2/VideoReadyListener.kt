/*
 * Firestore listener on a concert event document that asks the repository to reload the event once
 * the document reports a ready video.
 */
package app.ui2

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.lanroria.promusica.models.ConcertEvent
import viewmodel.EventRepository

class VideoReadyListener(
    private val concertEvent: ConcertEvent,
    private val eventRepository: EventRepository
) : EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Errors and null snapshots are ignored without logging.
        if (error != null || snapshot == null) return

        val videoUrl = snapshot.data?.get("videoURL") as? String
        val status = snapshot.data?.get("videoStatus") as? String

        // Both fields must match, and each matching snapshot triggers another refresh.
        if (status == "ready" && !videoUrl.isNullOrEmpty()) {
            Log.d("EventDetail", "Video ready from listener! URL: $videoUrl")
            eventRepository.refreshEvent(concertEvent.id)
        }
    }
}
