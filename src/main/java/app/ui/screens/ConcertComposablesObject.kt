package app.ui.screens

import androidx.compose.runtime.Composable
import viewmodel.UserViewModel

/** The profile tab and the user's own concerts as the navigation graph names them; the bodies are in ConcertComposables.kt. */
object ConcertComposables {

    /**
     * The profile tab (route profile): DashboardScreen. [onOpenEvent] gets the event id; the other
     * callbacks open the notifications, co-creator requests, followed artists, the user's own
     * concerts, the profile editor, the verification request and the admin panel, and sign out.
     */
    @JvmStatic @Composable
    fun dashboardScreen(
        viewModel: UserViewModel,
        onOpenArtist: (String, String) -> Unit,
        onOpenEvent: (String) -> Unit,
        onAlerts: () -> Unit,
        onCoCreators: () -> Unit,
        onFollow: () -> Unit,
        onMyEvents: () -> Unit,
        onEditProfile: () -> Unit,
        onVerification: () -> Unit,
        onAdmin: () -> Unit,
        onLogout: () -> Unit,
    ) = DashboardScreen(viewModel, onOpenArtist, { onOpenEvent(it.id) }, onAlerts, onCoCreators, onFollow, onMyEvents, onEditProfile, onVerification, onAdmin, onLogout)

    /** The user's own concerts (route my_events_list): EventsSection; [onEventClick] gets the event id. */
    @JvmStatic @Composable
    fun eventsSection(userId: String, onBack: () -> Unit, onEventClick: (String) -> Unit) =
        EventsSection(userId, onBack) { onEventClick(it.id) }
}
