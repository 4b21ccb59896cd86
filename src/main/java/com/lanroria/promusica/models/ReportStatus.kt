/*
 * Maps stored status strings to report review states; fromString matches on value and returns
 * PENDING for null or unknown input.
 */
package com.lanroria.promusica.models

/// Enum for report status
enum class ReportStatus(val value: String) {
    PENDING("pending"),
    UNDER_REVIEW("under_review"),
    RESOLVED("resolved"),
    DISMISSED("dismissed");

    companion object {
        fun fromString(value: String?): ReportStatus {
            return values().find { it.value == value } ?: PENDING
        }
    }
}
