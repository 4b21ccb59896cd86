package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 3, the detail's chat "send": the text in [textState] goes out as the signed-in user's comment
 * on [event] (FirebaseManager.addComment); the field is cleared and the comments reloaded into
 * [listState]. [flagState] is true while it is sent.
 */
class MessageSendLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firebaseManager: FirebaseManager? = null
    @JvmField var event: ConcertEvent? = null
    @JvmField var userState: MutableState<*>? = null
    @JvmField var textState: MutableState<*>? = null
    @JvmField var flagState: MutableState<*>? = null
    @JvmField var listState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // With no signed-in user, nothing is sent and the text stays.
        val user = userState!!.value as User? ?: return
        val text = (textState!!.value as String?)?.trim().orEmpty()
        // Blank text is ignored after trimming. A send already in flight is also ignored, so a
        // double tap posts only once.
        if (text.isEmpty() || flagState!!.value == true) return
        val firebaseManager = firebaseManager!!
        val event = event!!
        (flagState as MutableState<Any?>).value = true
        scope!!.launch {
            try {
                // A user without a profile image is stored with an empty image URL. The field is
                // cleared and the list reloaded only after the add succeeds.
                firebaseManager.addComment(event.id, EventComment(userId = user.id, userName = user.displayName, userImageURL = user.profileImageURL ?: "", text = text))
                (textState as MutableState<Any?>).value = ""
                (listState as MutableState<Any?>).value = firebaseManager.fetchComments(event.id)
            } catch (e: Exception) {
                // On failure the typed text stays, so the user can send it again. The flag is
                // cleared after success or failure.
                android.util.Log.e("EventDetail", "Odeslání zprávy selhalo", e)
            }
            (flagState as MutableState<Any?>).value = false
        }
    }
}
