/*
 * Player state that holds the queued event's id and prints as Queued(eventId=…).
 */
package app.feed2

data class QueuedEvent(var eventId: String) : PlayerState() {
    override fun toString(): String = "Queued(eventId=$eventId)"
}
