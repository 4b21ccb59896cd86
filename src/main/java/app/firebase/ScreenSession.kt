package app.firebase

import java.util.Date

/** A screen the user is on, with the time it was entered. */
data class ScreenSession(
    val name: String,
    val eventId: String?,
    val startedAt: Date,
    val accumulatedMs: Long = 0L
)
