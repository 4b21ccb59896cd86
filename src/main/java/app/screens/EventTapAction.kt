package app.screens

import com.lanroria.promusica.models.ConcertEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The tap callback of an event text's tap detector (ta/f8_2 kind 3, its only creator, which
 * nothing creates): kind 4 holds the text, the event, its repository, a scope, a sheet state and a
 * controller. What the tap does is shown nowhere in the tree, so it does nothing yet.
 */
class EventTapAction(private val kind: Int) : (Any?) -> Unit {
    var text: String? = null
    var controller: b1.z_2? = null
    var event: ConcertEvent? = null
    var scope: CoroutineScope? = null
    var state: r0.u2_2<*>? = null
    var repository: app.firebase.EventRepository? = null

    /**
     * The tap offset is ignored and none of the captured fields are read, so a tap has no effect.
     */
    override fun invoke(offset: Any?) {}
}
