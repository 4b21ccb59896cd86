package app.firebase

/**
 * One row of the community leaderboard (CommunityService): the listener's auth id, name, monogram
 * and photo, the points and stamps shown for the chosen time range, and the 1-based rank.
 */
data class RankedUser(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val monogram: String,
    @JvmField val profileImageURL: String?,
    @JvmField val approxPoints: Int,
    @JvmField val stampsCount: Int,
    @JvmField val rank: Int,
)
