/*
 * Holds an event's verification and report state in mutable fields, and combines some of them into
 * one trust verdict.
 */
package com.lanroria.promusica.models

// Trust and verification flags for the event
data class EventTrustFlags(
    var isVenueVerified: Boolean = false,
    var isCreatorVerified: Boolean = false,
    var hasReports: Boolean = false,
    var reportCount: Int = 0,
    var weightedReportScore: Double = 0.0,
    var requiresReview: Boolean = false,
    var reviewNote: String? = null,
    var suspiciousFlags: List<String> = emptyList()
) {
    fun isTrusted(): Boolean {
        // Venue verification, reportCount and weightedReportScore are not read here. A verified
        // creator still fails if hasReports is set, a review is pending or any suspicious flag
        // exists.
        return isCreatorVerified && !hasReports && suspiciousFlags.isEmpty() && !requiresReview
    }
}
