package app.firebase

import java.util.Date

/**
 * unlockedAt is nullable, which allows a milestone that is not yet unlocked to carry no date.
 */
data class PassportMilestoneState(
    val milestone: PassportMilestone,
    val progress: Int,
    val isUnlocked: Boolean,
    val unlockedAt: Date?
)
