package app.ui.screens

/**
 * One avatar of the dashboard's "Sledování" row: a followed account (id = its auth id) or a
 * favourite artist known only by name (empty id), with the name and image to show.
 */
data class FollowingEntry(
    val id: String,
    val displayName: String,
    val profileImageUrl: String?
)
