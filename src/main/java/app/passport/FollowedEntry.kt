/*
 * Holds a followed account's id, name, upcoming count and optional image URL.
 */
package app.passport

data class FollowedEntry(
    val id: String,
    val name: String,
    val upcomingCount: Int,
    val profileImageURL: String?
)
