package app.ui.screens

import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch blocks of ActionLambda's clicks; [kind] picks the work. 0: sends a password-reset email to
 * the address in [first], a failure going to the [second] state and the notice to the [third], then
 * lowers the busy flag [fourth]. 29: deletes the event [second]'s comment [third] and takes it out
 * of the shown comments [fourth] (CommentSectionLambda's list). The completion argument is unused.
 */
class ClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val errorMessage = second as MutableState<String?>
            // The old error is cleared first, so it does not remain beside a new success notice.
            errorMessage.value = null
            try {
                // A null address is passed on as an empty string.
                FirebaseManager.getInstance().resetPassword(first as String? ?: "")
                (third as MutableState<String?>).value = "Email pro reset hesla byl odeslan"
            } catch (e: Exception) {
                // An exception without a message still shows the fixed fallback text.
                errorMessage.value = e.message ?: "Reset hesla selhal"
            } finally {
                (fourth as MutableState<Boolean>).value = false
            }
        } else {
            // Every kind other than 0 runs the comment delete, not only 29.
            val comment = third as EventComment
            try {
                FirebaseManager.getInstance().deleteComment((second as ConcertEvent).id, comment.id)
                val comments = fourth as MutableState<List<EventComment>>
                // The shown list drops the comment only after the server delete has returned.
                // Filtering by id drops every entry with that id.
                comments.value = comments.value.filter { it.id != comment.id }
            } catch (e: Exception) {
                // A failed delete leaves the list as it was.
            }
        }
    }
}
