package app.firebase

/** Profil uživatele, kterého lze sledovat. */
data class FollowableProfile(
    val authUserId: String,
    val displayName: String,
    val profileImageURL: String?,
    val roleLabel: String,
)
