package com.lanroria.promusica.models

/**
 * Request review states with their stored strings; null or unrecognised strings parse as PENDING.
 */
enum class VerificationRequestStatus(val value: String) {
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected");

    companion object {
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: PENDING
    }
}
