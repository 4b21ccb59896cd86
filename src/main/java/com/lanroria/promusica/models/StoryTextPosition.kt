/*
 * Maps text placements to stored string values and back, with CENTER as the fallback.
 */
package com.lanroria.promusica.models

// ============================================================================
// Story Text Position
// Posiciones con valor string
// ============================================================================

enum class StoryTextPosition(val value: String) {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    companion object {
        fun fromValue(value: String?): StoryTextPosition {
            // A null or unmatched string, such as "Top" with a capital, yields CENTER.
            return StoryTextPosition.entries.find { it.value == value } ?: CENTER
        }
    }
}
