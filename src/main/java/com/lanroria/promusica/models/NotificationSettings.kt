package com.lanroria.promusica.models

/**
 * NotificationSettings - Data model for user notification preferences
 */
data class NotificationSettings(
    // Master switch
    var pushEnabled: Boolean = true,

    // Event notifications
    var newEventsEnabled: Boolean = true,
    var newEventsInMyCities: Boolean = true,
    var newEventsFromFollowed: Boolean = true,

    // Reminders
    var remindersEnabled: Boolean = true,
    var reminderDayBefore: Boolean = true,
    var reminderHoursBefore: Int = 2,

    // Event changes
    var eventChangesEnabled: Boolean = true,
    var eventCancellations: Boolean = true,
    var eventTimeChanges: Boolean = true,
    var eventVenueChanges: Boolean = true,

    // Watchdog
    var watchdogEnabled: Boolean = true,
    var watchdogInstant: Boolean = false,
    var watchdogDigest: WatchdogDigestFrequency = WatchdogDigestFrequency.DAILY,

    // Ratings & Reviews
    var ratingRemindersEnabled: Boolean = true,

    // Messages
    var messagesEnabled: Boolean = true,

    // Marketing
    var newsletterEnabled: Boolean = false,
    var marketingEnabled: Boolean = false,

    // Quiet hours
    var quietHoursEnabled: Boolean = false,
    var quietHoursStart: Int = 22, // 10 PM
    var quietHoursEnd: Int = 8,     // 8 AM

    // Social
    var mentionsEnabled: Boolean = true,
    var eventCommentsEnabled: Boolean = true,
    var reactionsEnabled: Boolean = true,
    var newFollowersEnabled: Boolean = true
)
