/*
 * Models a request to become co-creator of an event, keeping event and user names beside their
 * IDs; a new request starts pending with a random id and the current creation time.
 */
package com.lanroria.promusica.models

import java.util.Date
import java.util.UUID

/**
 * Zadost o udeleni role soautora eventu.
 */
data class CoCreatorRequest(
    val id: String = UUID.randomUUID().toString(),
    val eventID: String,
    val eventTitle: String,
    val eventDate: Date,
    val requestingUserID: String,
    val requestingUserName: String,
    val originalCreatorID: String,
    val originalCreatorName: String,
    var status: CoCreatorRequestStatus = CoCreatorRequestStatus.PENDING,
    val createdAt: Date = Date(),
    var respondedAt: Date? = null,
    var responseNote: String? = null,
) {
    /**
     * Returns a changed copy rather than altering this request: id and createdAt are kept,
     * respondedAt becomes now. reject works the same way.
     */
    fun approve(note: String? = null) = copy(
        status = CoCreatorRequestStatus.APPROVED,
        respondedAt = Date(),
        responseNote = note
    )

    fun reject(note: String? = null) = copy(
        status = CoCreatorRequestStatus.REJECTED,
        respondedAt = Date(),
        responseNote = note
    )

    val isPending: Boolean get() = status == CoCreatorRequestStatus.PENDING
}
