/*
 * Pairs an existing ConcertEvent with the reason it matched and a numeric match score.
 */
package com.lanroria.promusica.models

data class DuplicateEventMatch(
    val id: String,
    val existingEvent: ConcertEvent,
    val matchReason: DuplicateMatchReason,
    val matchScore: Double
) {
    /**
     * Copies the existing event's id into this match's id, so the caller passes no separate id.
     */
    constructor(existingEvent: ConcertEvent, matchReason: DuplicateMatchReason, matchScore: Double) :
        this(existingEvent.id, existingEvent, matchReason, matchScore)
}
