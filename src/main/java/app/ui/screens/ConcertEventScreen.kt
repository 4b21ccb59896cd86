package app.ui.screens

import app.firebase.DeepLinkEvent
import app.firebase.DeepLinkService
import com.lanroria.promusica.models.ConcertEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a click on an event launches (ClickActionRunner kind 13): it opens the event's
 * screen, the detail, through the deep-link router. Its only caller tells no more than the name
 * and the event it carries.
 */
class ConcertEventScreen(
    private val event: ConcertEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the event's id goes to the router; the rest of the captured event is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = DeepLinkService.setPendingDeepLink(DeepLinkEvent(event.id))
}
