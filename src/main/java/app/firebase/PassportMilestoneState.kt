package app.firebase

import java.util.Date

/**
 * unlockedDate is nullable, which allows a milestone that is not yet unlocked to carry no date.
 */
data class PassportMilestoneState(
    val milestone: PassportMilestone,
    val current: Int,
    val unlocked: Boolean,
    val unlockedDate: Date?
)
