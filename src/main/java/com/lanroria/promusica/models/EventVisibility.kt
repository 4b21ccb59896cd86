/*
 * Maps stored visibility strings to an enum with Czech display labels.
 */
package com.lanroria.promusica.models

enum class EventVisibility(val value: String) {
    VISIBLE("visible"),
    HIDDEN("hidden");

    val displayName: String
        get() = when (this) {
            VISIBLE -> "Viditelné"
            HIDDEN -> "Skryto"
        }

    companion object {
        fun fromString(value: String): EventVisibility {
            // Matching is case-sensitive, and any unknown string falls back to VISIBLE.
            return entries.find { it.value == value } ?: VISIBLE
        }
    }
}
