/*
 * Holds one leaderboard row: a user's identity, optional point and stamp totals, and attended IDs.
 */
package app.firebase

data class LeaderboardEntry(
    val authId: String,
    val displayName: String,
    val profileImageURL: String?,
    val storedPoints: Int?,
    val storedStamps: Int?,
    val attendedIDs: ArrayList<String>
)
