/*
 * Maps stored target strings to whether a report concerns a user or an event.
 */
package com.lanroria.promusica.models

/// Enum for report target type
enum class ReportTargetType(val value: String) {
    USER("user"),
    EVENT("event");

    companion object {
        fun fromString(value: String?): ReportTargetType {
            // Null or unmatched strings fall back to USER.
            return values().find { it.value == value } ?: USER
        }
    }
}
