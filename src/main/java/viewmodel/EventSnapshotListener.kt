package viewmodel

import app.firebase.FirebaseManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Hands each snapshot of one event document on as a ConcertEvent ([kind] 4: to the function
 * [target]; 5: into the state [target]). Errors and documents that do not parse are dropped.
 */
@Suppress("UNCHECKED_CAST")
class EventSnapshotListener(private val kind: Int) : EventListener<DocumentSnapshot> {
    @JvmField var target: Any? = null

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // A null snapshot, as on an error, or one without data stops here, so errors are never
        // passed on.
        val data = snapshot?.data ?: return
        val event = FirebaseManager.getInstance().parseEvent(data) ?: return
        // Every kind other than 4 takes the state path, so target must match the kind or the cast
        // throws.
        if (kind == 4) (target as Function1<Any?, Any?>).invoke(event)
        else (target as r0.x0_2<Any?>).value = event
    }
}
