/*
 * Maps each reaction kind to a string key and to its emoji, Material icon, display label and tint
 * color, and parses that key back into the enum.
 */
package com.lanroria.promusica.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.SentimentDissatisfied
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.SentimentVerySatisfied
import androidx.compose.material.icons.filled.Support
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * fromString matches against value, so changing one means strings written with the old value no
 * longer resolve to any entry.
 */
enum class ReactionType(val value: String) {
    LIKE("like"),
    LOVE("love"),
    CARE("care"),
    HAHA("haha"),
    WOW("wow"),
    SAD("sad"),
    ANGRY("angry");

    /**
     * Each when below lists every entry without an else, so adding an entry fails to compile until
     * all four properties cover it.
     */
    val emoji: String
        get() = when (this) {
            LIKE -> "👍"
            LOVE -> "❤️"
            HAHA -> "😂"
            WOW -> "😮"
            SAD -> "😢"
            ANGRY -> "😡"
            CARE -> "🥰"
        }

    val icon: ImageVector
        get() = when (this) {
            LIKE -> Icons.Filled.ThumbUp
            LOVE -> Icons.Filled.Favorite
            HAHA -> Icons.Filled.SentimentVerySatisfied
            WOW -> Icons.Filled.SentimentSatisfied
            SAD -> Icons.Filled.SentimentDissatisfied
            ANGRY -> Icons.Filled.SentimentVeryDissatisfied
            CARE -> Icons.Filled.Support
        }

    val label: String
        get() = when (this) {
            LIKE -> "To se mi líbí"
            LOVE -> "Srdce"
            HAHA -> "Haha"
            WOW -> "Wow"
            SAD -> "Mrzí mě to"
            ANGRY -> "Štve mě to"
            CARE -> "Podpora"
        }

    val iconColor: Color
        get() = when (this) {
            LIKE -> Color(0xFF2563EB)
            LOVE -> Color(0xFFE11D48)
            HAHA -> Color(0xFFF59E0B)
            WOW -> Color(0xFF7B5EA7)
            SAD -> Color(0xFF5F82A8)
            ANGRY -> Color(0xFFD63C1F)
            // CARE shares HAHA's color, so the two differ only by icon, emoji and label.
            CARE -> Color(0xFFF59E0B)
        }

    companion object {
        /**
         * Returns null for a null argument or any string not exactly equal, case included, to some
         * entry's value; for example "Like" gives null while "like" gives LIKE.
         */
        fun fromString(value: String?): ReactionType? {
            return entries.find { it.value == value }
        }
    }
}
