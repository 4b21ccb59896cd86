package com.lanroria.promusica.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One weekly challenge with its kind, target, date range and counts, deriving a display title and
 * a Czech week label.
 */
data class WeeklyChallenge(
    val id: String,
    val kind: ChallengeKind,
    val target: String,
    val weekStart: Date,
    val weekEnd: Date,
    val weekNumber: Int,
    val eventCount: Int,
    val detail: String? = null,
    val goal: Int = 1,
) {
    val displayTitle: String get() = when (kind) {
        ChallengeKind.COMPOSER -> "Skladatel týdne · $target"
        ChallengeKind.EPOCH    -> "Epocha týdne · $target"
        else -> target
    }
    val weekLabel: String get() {
        // Builds a new formatter on each call; a week from 3 to 9 March renders as "3. 3. – 9.
        // 3.".
        val fmt = SimpleDateFormat("d. M.", Locale("cs", "CZ"))
        return "${fmt.format(weekStart)} – ${fmt.format(weekEnd)}"
    }
}
