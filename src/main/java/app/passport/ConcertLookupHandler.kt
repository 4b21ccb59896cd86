/*
 * Resolves a concert event and hands it to onFound. Mode 0 takes an event id string, and any other
 * mode takes a PassportStamp matched on its id. All four lateinit fields must be assigned before
 * the first call, otherwise reading them throws. Only events missing from both lists cause an
 * EventCoroutine to be launched, and it receives the same onFound callback.
 */
package app.passport

import androidx.compose.runtime.MutableState
import app.feed2.EventCoroutine
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConcertLookupHandler(
    val mode: Int,
) : (Any?) -> Unit {
    lateinit var scope: CoroutineScope
    lateinit var concertsState: MutableState<List<ConcertEvent>>
    lateinit var stampsState: MutableState<List<ConcertEvent>>
    lateinit var onFound: (ConcertEvent) -> Unit

    // Looks the event up in both loaded lists; if it is not there, it is loaded in the background.
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> run { // id
                val eventId = p1  as String
                // Concerts come before stamps in the combined list, so when an id appears in both,
                // find returns the concerts entry.
                val matchedConcerts = concertsState.value + stampsState.value
                val foundConcert = matchedConcerts.find { it.id == eventId }
                if (foundConcert != null) {
                    onFound(foundConcert)
                } else {
                    scope.launch(block = EventCoroutine(eventId, onFound, null, 20))
                }
            }
            else -> run { // stamp
                val stamp = p1  as PassportStamp
                val matchedConcerts = concertsState.value + stampsState.value
                val foundConcert =
                    matchedConcerts.find { it.id == stamp.id }
                if (foundConcert != null) {
                    onFound(foundConcert)
                } else {
                    scope.launch(block = EventCoroutine(stamp, onFound, null, 21))
                }
            }
        }
    }
}
