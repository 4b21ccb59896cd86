/*
 * Listens for Firestore snapshots of an event document and asks the view model to reload the event
 * once its video is ready. Both fields must be set before snapshots arrive, or the listener does
 * nothing.
 */
package screens

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.lanroria.promusica.models.ConcertEvent
import viewmodel.EventViewModel

/** Watches a processing video's event; once it is ready with a URL, [viewModel] reloads [event]. */
class VideoStatusListener : EventListener<DocumentSnapshot> {
    @JvmField var viewModel: EventViewModel? = null
    @JvmField var event: ConcertEvent? = null

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        val data = snapshot?.data ?: return
        val event = event ?: return
        // A reload needs both conditions: a "ready" status with a missing or empty videoURL does
        // not trigger one.
        if (data["videoStatus"] == "ready" && !(data["videoURL"] as? String).isNullOrEmpty()) {
            viewModel?.refreshEvent(event.id)
        }
    }
}
