package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import viewmodel.AppNotification
import viewmodel.NotificationViewModel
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

    /** Edits [user]'s name and about text in a dialog; [onSave] gets both, [onDismiss] closes it. */
    @JvmStatic @Composable
    fun UserEditor(user: User, onSave: (String?, String?) -> Unit, onDismiss: () -> Unit) {
        // Keyed on the user's id, so the fields reset when a different user is shown but not when
        // the same user's data changes.
        var name by remember(user.id) { mutableStateOf(user.displayName) }
        // A missing bio starts as an empty field.
        var about by remember(user.id) { mutableStateOf(user.bio.orEmpty()) }
        // Saving trims both fields and turns a blank one into null, e.g. "  Jan " becomes "Jan"
        // and "   " becomes null. The dialog stays on screen while the caller keeps composing it.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Upravit profil") },
            text = {
                Column {
                    OutlinedTextField(name, { name = it }, label = { Text("Jméno") })
                    OutlinedTextField(about, { about = it }, label = { Text("O mně") })
                }
            },
            confirmButton = { TextButton(onClick = { onSave(name.trim().ifEmpty { null }, about.trim().ifEmpty { null }) }) { Text("Uložit") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Zrušit") } },
        )
    }

    /** A dialog under [title] with one text field; [onConfirm] gets the text, [onDismiss] closes it. */
    @JvmStatic @Composable
    fun TextInputDialog(title: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        // This state has no key. The text survives recomposition but starts empty each time the
        // dialog enters composition.
        var text by remember { mutableStateOf("") }
        // Confirm stays disabled while the text is blank. onConfirm gets the text untrimmed,
        // spaces included.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { OutlinedTextField(text, { text = it }) },
            confirmButton = { TextButton(onClick = { onConfirm(text) }, enabled = text.isNotBlank()) { Text("Potvrdit") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Zrušit") } },
        )
    }

    /**
     * The user's notifications, newest first: a tap marks one read and hands its type and target
     * (the post, story, event or sender id) to [onOpen]; an empty list says so, with [onBack] to leave.
     */
    @JvmStatic @Composable
    fun NotificationList(viewModel: NotificationViewModel, onOpen: (String, String) -> Unit, onBack: () -> Unit) {
        // The list recomposes whenever the view model emits a new list.
        val notifications by viewModel.notifications.collectAsState()
        // Keyed on the view model, so listening starts once per view model rather than on every
        // recomposition.
        LaunchedEffect(viewModel) { viewModel.startListening() }
        @Suppress("UNCHECKED_CAST")
        val list = notifications as List<AppNotification>
        if (list.isEmpty()) {
            Column { EmptyStateText("Žádná oznámení."); TextButton(onClick = onBack) { Text("Zpět") } }
        }
        LazyColumn {
            // Keying rows by id keeps each row's state with its notification when the list
            // reorders. Ids must be unique within the list.
            items(list, key = { it.id }) { notification ->
                app.ui2.ArticleEntry.NotificationRow(notification) {
                    // Only unread notifications are marked, so opening a read one again writes
                    // nothing.
                    if (!notification.isRead) viewModel.markAsRead(notification)
                    // The target is the first id present, in the order post, story, event, sender.
                    // E.g. a notification with an event and a sender opens with the event id.
                    onOpen(notification.type, notification.postID ?: notification.storyID ?: notification.eventID ?: notification.senderID)
                }
            }
        }
    }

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
        // The empty text sits in the same card, and the loop below draws nothing for an empty
        // list.
        if (items.isEmpty()) EmptyStateText("Žádné nadcházející koncerty.")
        items.forEachIndexed { index, event ->
            ConcertEventCard(event) { onSelect(event) }
            // Dividers go only between rows: three rows get two dividers, one row gets none.
            if (index < items.size - 1) HorizontalDivider(Modifier.padding(horizontal = 14.dp), color = Color.Black.copy(alpha = 0.05f))
        }
    }
}
