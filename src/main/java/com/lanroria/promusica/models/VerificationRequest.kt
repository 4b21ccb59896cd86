/*
 * Holds one verification submission: a random UUID id, the submitting user, the chosen method with
 * optional evidence, and review fields that default to null.
 */
package com.lanroria.promusica.models

import java.util.Date
import java.util.UUID

data class VerificationRequest(
    val id: String = UUID.randomUUID().toString(),
    val userID: String,
    val authUserId: String = "",
    var method: VerificationMethod,
    var evidenceURL: String? = null,
    var evidenceText: String? = null,
    var status: VerificationRequestStatus = VerificationRequestStatus.PENDING,
    var submittedAt: Date = Date(),
    var reviewedAt: Date? = null,
    var reviewNote: String? = null,
    var rejectionReason: String? = null,
)
