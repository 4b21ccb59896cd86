/*
 * Pairs a challenge kind with a target string and a count.
 */
package app.firebase

import com.lanroria.promusica.models.ChallengeKind

data class Picked(
    val kind:   ChallengeKind,
    val target: String,
    val count:  Int)
