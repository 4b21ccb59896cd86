/*
 * Holds raw activity and report counters for an account and derives ratios from them; every field
 * is mutable with zero defaults, so the ratios reflect the counters whenever they are read.
 */
package com.lanroria.promusica.models

import java.util.Date

// ============================================================================
// Trust Metrics
// ============================================================================

data class TrustMetrics(
    // Actividad de la cuenta
    var accountAgeDays: Int = 0,
    var completedEventsCount: Int = 0,
    var cancelledEventsCount: Int = 0,
    var modifiedEventsCount: Int = 0,
    var totalEventsCreated: Int = 0,

    // Participación en la comunidad
    var receivedReportsCount: Int = 0,
    var validReportsCount: Int = 0,
    var reportsMadeCount: Int = 0,
    var validReportsMadeCount: Int = 0,
    var followersCount: Int = 0,
    var verifiedFollowersCount: Int = 0,
    var linkedVerifiedCount: Int = 0,  // Contador de cuentas verificadas vinculadas

    // Última actividad
    var lastActivityDate: Date? = null
) {
    // Calcula los ratios
    val eventSuccessRate: Double
        get() = if (totalEventsCreated > 0) completedEventsCount.toDouble() / totalEventsCreated else 0.0

    /**
     * Share of received reports marked valid, or 0.0 when none were received; for example, 2 of 8
     * gives 0.25.
     */
    val reportValidityRate: Double
        get() = if (receivedReportsCount > 0) validReportsCount.toDouble() / receivedReportsCount else 0.0

    /**
     * True when account age and event counts are zero; the report, follower and date fields are
     * not checked.
     */
    val isEmpty: Boolean
        get() = accountAgeDays == 0 && completedEventsCount == 0 && cancelledEventsCount == 0 && totalEventsCreated == 0
}
