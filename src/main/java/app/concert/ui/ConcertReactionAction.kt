package app.concert.ui

import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ReactionType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched part of a reaction toggle: stores [reaction] of the user [userId] on [event]
 * (removes it when null). kind names the call site; the continuation slot of the decompiled
 * constructor is unused.
 */
class ConcertReactionAction(
    private val firebaseManager: FirebaseManager,
    private val event: ConcertEvent,
    private val userId: String,
    private val reaction: ReactionType?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The call suspends until setReaction returns, and a null reaction is
     * passed on unchanged, which the class comment takes as removal.
     */
    override suspend fun invoke(scope: CoroutineScope) = firebaseManager.setReaction(event.id, userId, reaction)
}
