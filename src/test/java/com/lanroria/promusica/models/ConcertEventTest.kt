/*
 * Checks ConcertEvent's model rules without Android: the history a new event starts with, the
 * term-based searchScore, and how EventType.fromString parses stored values and enum names.
 */
package com.lanroria.promusica.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class ConcertEventTest {
    /**
     * One event with a composer, a title and a venue city to score against; the other fields keep
     * their defaults.
     */
    private fun event() = ConcertEvent(
        creatorID = "u1",
        title = "Novoroční koncert",
        startDate = Date(),
        venue = Venue(name = "Rudolfinum", address = "Alšovo nábřeží 12", city = "Praha", country = "CZ"),
        programItems = listOf(ProgramItem(composer = "Antonín Dvořák", title = "Symfonie č. 9", orderIndex = 0)),
        performerNames = listOf("Česká filharmonie")
    )

    @Test
    fun newEventRecordsItsCreationByTheCreator() {
        // A freshly built event already holds one CREATED entry by its creatorID.
        val history = event().history
        assertEquals(1, history.size)
        assertEquals(EventChangeType.CREATED, history[0].changeType)
        assertEquals("u1", history[0].changedBy)
    }

    @Test
    fun searchScoresBestFieldPerTermIgnoringDiacritics() {
        val e = event()
        assertEquals(10, e.searchScore("dvorak"))          // exact composer word
        assertEquals(5, e.searchScore("dvo"))              // composer prefix: half, rounded up
        assertEquals(16, e.searchScore("dvorak novorocni")) // composer 10 + title 6
        assertEquals(0, e.searchScore("praha"))            // city alone (3) is below 4
        assertEquals(0, e.searchScore("dvorak mozart"))    // every term must match
        assertEquals(0, e.searchScore("   "))
    }

    @Test
    fun eventTypeParsesStoredValueAndName() {
        assertEquals(EventType.FILM_MUSIC, EventType.fromString("film_music"))
        assertEquals(EventType.OPERA, EventType.fromString("OPERA"))
        // An unknown value gives null, not a default type.
        assertNull(EventType.fromString("jazz"))
        // Round trip: each entry's stored value parses back to that same entry.
        assertTrue(EventType.entries.all { EventType.fromString(it.value) == it })
    }
}
