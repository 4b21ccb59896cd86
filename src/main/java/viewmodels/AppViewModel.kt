package viewmodels

import androidx.lifecycle.ViewModel
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.EventComment

/** The user view model under the name app/screens/ConcertScreenLambda gives it. */
typealias UserViewModel = viewmodel.UserViewModel

/** The view model the concert pieces share (app/screens/ConcertScreenLambda): its comment bar posts through it. */
class AppViewModel : ViewModel() {

    /** Posts [text] as the signed-in user's comment on the event; blank text or no user sends nothing. */
    suspend fun addComment(eventId: String, text: String) {
        val manager = FirebaseManager.getInstance()
        // Without a signed-in user nothing is posted.
        val user = manager.auth.currentUser ?: return
        if (text.isBlank()) return
        // The text is trimmed before sending, and a missing display name becomes empty.
        manager.addComment(eventId, EventComment(userId = user.uid, userName = user.displayName.orEmpty(), text = text.trim()))
    }
}
