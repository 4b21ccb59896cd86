/*
 * Runs as a zero-argument function. Variant 0 counts source values per matching ReactionType, and
 * any other variant returns source.size.
 */
package app.concert.ui

import com.lanroria.promusica.models.ReactionType
import lookup.EnumLookup

class ReactionCounter(val source: EnumLookup, val variant: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                // A linked map keeps types in first-seen order. For example, raw values of type A,
                // B, A give {A=2, B=1}.
                val counts = linkedMapOf<ReactionType, Int>()
                for (raw in source.values) {
                    // Raw values that match no ReactionType's value are skipped, not counted.
                    val type = ReactionType.values().firstOrNull { it.value == raw } ?: continue
                    counts[type] = (counts[type] ?: 0) + 1
                }
                counts
            }
            else -> {
                source.size
            }
        }
    }
}
