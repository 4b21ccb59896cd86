/*
 * Lists the five kinds of challenge as a plain enum.
 */
package com.lanroria.promusica.models

/**
 * Druhy vyzev.
 */
enum class ChallengeKind {
    COMPOSER,
    EPOCH,
    CUSTOM,
    ATTENDANCE,
    KEYWORD
}
