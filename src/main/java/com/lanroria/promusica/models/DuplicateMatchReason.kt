/*
 * Lists duplicate-match reasons, each with a stored value and Czech display text.
 */
package com.lanroria.promusica.models

enum class DuplicateMatchReason(val value: String) {
    SAME_PERFORMER_SAME_DATE("same_performer_same_date");

    /**
     * These when expressions must cover every constant, so adding a reason requires adding its
     * text here.
     */
    val displayName: String
        get() = when (this) {
            SAME_PERFORMER_SAME_DATE -> "Stejný interpret ve stejný den"
        }

    val description: String
        get() = when (this) {
            SAME_PERFORMER_SAME_DATE -> "Tento interpret již má koncert v tento den. Možná vytváříte duplicitní záznam?"
        }
}
