/*
 * Immutable value holding an organizer's id, name, optional image URL and two counts.
 */
package app.firebase

data class OrganizerProfile(
    val authId: String,
    val displayName: String,
    val profileImageURL: String?,
    val upcomingCount: Int,
    val totalCount: Int
)
