package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanroria.promusica.models.ConcertEvent
import r0.compose
import viewmodel.UserViewModel

/** The profile tab and the user's own concerts as the navigation graph names them; the bodies are in ConcertComposables.kt. */
object ConcertComposables {

    /**
     * The profile tab (route profile): DashboardScreen. [onOpenEvent] gets the event id; the other
     * callbacks open the notifications, co-creator requests, followed artists, the user's own
     * concerts, the profile editor, the settings, the verification request and the admin panel,
     * and sign out.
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
        onSettings: () -> Unit,
        onVerification: () -> Unit,
        onAdmin: () -> Unit,
        onLogout: () -> Unit,
    ) = DashboardScreen(viewModel, onOpenArtist, { onOpenEvent(it.id) }, onAlerts, onCoCreators, onFollow, onMyEvents, onEditProfile, onSettings, onVerification, onAdmin, onLogout)

    /** The user's own concerts (route my_events_list): EventsSection; [onEventClick] gets the event id. */
    @JvmStatic @Composable
    fun eventsSection(userId: String, onBack: () -> Unit, onEventClick: (String) -> Unit) =
        EventsSection(userId, onBack) { onEventClick(it.id) }

    /** A section's card (SectionContainer) for content laid out as a column. */
    @JvmStatic @Composable
    fun sectionContainer(content: @Composable ColumnScope.() -> Unit) = SectionContainer { Column(content = content) }

    /** A count with its label (StatBadge) under the name its decompiled caller uses. */
    @JvmStatic @Composable
    fun statBadge(count: Int, label: String) = StatBadge(count, label)

    /** Decompiled form (count, changed, label, composer): a count with its label (StatItem). */
    @JvmStatic
    fun statItem(count: Int, changed: Int, label: String, composer: androidx.compose.runtime.Composer) = composer.compose { StatItem(count, label) }

    /** A concert row (ConcertEventCard) under the name its decompiled restart lambda uses. */
    @JvmStatic @Composable
    fun ConcertEventCard(event: ConcertEvent, onClick: () -> Unit) = app.ui.screens.ConcertEventCard(event, onClick)

    /**
     * A section card listing [items], each a concert row that hands its event to [onSelect], with
     * thin dividers between rows; an empty list says so.
     */
    @JvmStatic @Composable
    fun ConcertEventList(items: List<ConcertEvent>, onSelect: (ConcertEvent) -> Unit) = SectionContainer {
        if (items.isEmpty()) EmptyStateText("Žádné nadcházející koncerty.")
        items.forEachIndexed { index, event ->
            ConcertEventCard(event) { onSelect(event) }
            if (index < items.size - 1) HorizontalDivider(Modifier.padding(horizontal = 14.dp), color = Color.Black.copy(alpha = 0.05f))
        }
    }
}
