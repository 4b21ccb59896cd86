/*
 * Ranks titles by point thresholds in ascending declared order, which forPoints and getNext both
 * rely on.
 */
package com.lanroria.promusica.models

enum class PassportTitle(val minPoints: Int, val displayName: String) {
    VISITOR(0, "Návštěvník"),
    SUPPORTER(100, "Příznivec"),
    ADMIRER(250, "Obdivovatel"),
    LOVER(500, "Milovník"),
    EXPERT(1000, "Znalec"),
    CURATOR(2500, "Nadšenec"),
    PATRON(5000, "Mecenáš"),
    ART_PATRON(7000, "Patron umění");

    companion object {
        fun forPoints(points: Int): PassportTitle {
            // Scans from the highest threshold down, so 600 points gives LOVER; negative points
            // fall back to VISITOR.
            return entries.reversed().firstOrNull { points >= it.minPoints } ?: VISITOR
        }
    }

    fun getNext(): PassportTitle? {
        val idx = entries.indexOf(this)
        // ART_PATRON, the last entry, has no next title.
        return if (idx + 1 < entries.size) entries[idx + 1] else null
    }
}
