package com.lanroria.promusica.models

import java.util.Date

data class UserRestrictions(
    var canCreateEvents: Boolean = true,
    var canSendMessages: Boolean = true,
    var eventsRequireReview: Boolean = false,
    var maxEventsPerWeek: Int? = null,
    var restrictedUntil: Date? = null,
    var restrictionReason: String? = null
) {
    fun isCurrentlyRestricted(): Boolean {
        // An active restrictedUntil counts as restricted even when all flags are permissive; a
        // past or null date falls through to canCreateEvents. This gates event creation
        // (User.canCreateEventsNow), which restricted messaging or required review don't stop.
        restrictedUntil?.let { until ->
            if (Date().before(until)) return true
        }
        return !canCreateEvents
    }
}
