/*
 * Maps co-creator request states to stored keys and Czech labels, with a nullable lookup and a
 * lookup that has a default.
 */
package com.lanroria.promusica.models

/**
 * Status zadosti o soautorskou roli.
 */
enum class CoCreatorRequestStatus(val value: String, val displayName: String) {
    PENDING("pending", "Ceka na schvaleni"),
    APPROVED("approved", "Schvaleno"),
    REJECTED("rejected", "Zamitnuto");

    companion object {
        fun fromString(value: String): CoCreatorRequestStatus? =
            entries.find { it.value == value }

        /**
         * Unlike fromString, an unknown key such as "done" gives PENDING instead of null.
         */
        fun fromValue(value: String): CoCreatorRequestStatus =
            entries.firstOrNull { it.value == value } ?: PENDING
    }
}
