package app.ui.screens

/** The callbacks of the dashboard's "Více" menu (RoleSection). */
data class ProfileMenuActions(
    val onEditProfile: () -> Unit,
    val onVerification: () -> Unit,
    val onAdmin: () -> Unit,
    val onLogout: () -> Unit
)
