/*
 * Ties each music epoch to a string key, a Czech display name, a one-letter emblem, an ink and
 * paper color pair and a sort rank. Each value is computed on every access by an exhaustive when
 * expression, so a new entry needs a branch in every property.
 */
package com.lanroria.promusica.models

import androidx.compose.ui.graphics.Color
import k1.u_2

// Music epochs with their display names, emblems and colors
enum class MusicEpoch(val key: String) {
    BAROQUE("baroque"),
    CLASSICAL("classical"),
    ROMANTIC("romantic"),
    CONTEMPORARY("contemporary"),
    UNKNOWN("unknown");

    val displayName: String
        get() = when (this) {
            BAROQUE -> "Baroko"
            CLASSICAL -> "Klasicismus"
            ROMANTIC -> "Romantismus"
            CONTEMPORARY -> "Soudobá hudba"
            UNKNOWN -> "Neznámá epocha"
        }

    val emblem: String
        get() = when (this) {
            BAROQUE -> "B"
            CLASSICAL -> "K"
            ROMANTIC -> "R"
            CONTEMPORARY -> "S"
            UNKNOWN -> "?"
        }

    /**
     * Each ink color contrasts with the same entry's paper color: dark ink on the light baroque
     * and classical papers, and light ink on the dark romantic and contemporary ones.
     */
    val inkColor: Color
        get() = when (this) {
            BAROQUE -> Color(0xFF40270D)
            CLASSICAL -> Color(0xFF4D331A)
            ROMANTIC -> Color(0xFFF2E8DA)
            CONTEMPORARY -> Color(0xFFF2F2F2)
            // predefined library color constant
            UNKNOWN -> Color(u_2.e.toULong())
        }

    val paperColor: Color
        get() = when (this) {
            BAROQUE -> Color(0xFFD1A66B)
            CLASSICAL -> Color(0xFFE8DCC4)
            ROMANTIC -> Color(0xFF7A2F3E)
            CONTEMPORARY -> Color(0xFF44566B)
            UNKNOWN -> Color(0xFF8C8C8C)
        }

    /**
     * The ranks are not contiguous, and UNKNOWN at 99 sorts after every named epoch when entries
     * are ordered by this value.
     */
    val sortOrder: Int
        get() = when (this) {
            BAROQUE -> 0
            CLASSICAL -> 1
            ROMANTIC -> 2
            CONTEMPORARY -> 4
            UNKNOWN -> 99
        }

}
