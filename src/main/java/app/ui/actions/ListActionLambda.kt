/*
 * A chat-comment delete action whose scope, firebaseManager and event fields are set before
 * invoke; invoke dereferences them with !!, so an unset one throws at the tap instead of later
 * inside the coroutine.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 6, the detail's chat: the comment it is given is deleted from [event] and the list in [listState] reloaded. */
class ListActionLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firebaseManager: FirebaseManager? = null
    @JvmField var event: ConcertEvent? = null
    @JvmField var listState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The argument must be an EventComment; anything else throws ClassCastException before any
        // delete starts.
        val comment = value as EventComment
        // The fields are read into locals before launching, so the coroutine keeps the values
        // present at the tap even if the fields change later.
        val firebaseManager = firebaseManager!!
        val event = event!!
        scope!!.launch {
            try {
                // The reload runs only after the delete returns; if either step throws, the error
                // is logged and the list keeps its old contents.
                firebaseManager.deleteComment(event.id, comment.id)
                (listState as MutableState<Any?>).value = firebaseManager.fetchComments(event.id)
            } catch (e: Exception) {
                android.util.Log.e("EventDetail", "Smazání zprávy selhalo", e)
            }
        }
    }
}
