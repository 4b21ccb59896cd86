package app.ui.handlers

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.User

/**
 * Kind 4, the detail's "edit my review": the signed-in user's review of [event] (from the reviews in
 * [listState]) puts its text into [textState] and opens the editing flag [extraState].
 */
class StateActionLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var userState: MutableState<*>? = null
    @JvmField var event: ConcertEvent? = null
    @JvmField var listState: MutableState<*>? = null
    @JvmField var textState: MutableState<*>? = null
    @JvmField var extraState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // With no signed-in user this returns before touching anything, so the text and the
        // editing flag keep their old values.
        val user = userState!!.value as User? ?: return
        // A null list, or a user without a review of their own, opens the editor with empty text.
        val own = (listState!!.value as List<*>?)?.filterIsInstance<EventReview>()?.firstOrNull { it.userID == user.id }
        (textState as MutableState<Any?>).value = own?.comment ?: ""
        (extraState as MutableState<Any?>).value = true
    }
}
