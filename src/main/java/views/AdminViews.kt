package views

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The admin's management pieces that app.editorial.ComposableLambdaDispatcher draws (its only
 * caller), with the click lambdas it builds for them.
 */

/** A post in the admin's post list: the feed's card, whose menu edits or deletes it; a tap on comments opens it. */
@Composable
fun FeedPostCard(post: FeedPost, onOpen: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) =
    FeedComposables.FeedPostCard(post, true, true, {}, onOpen, {}, onEdit, onOpen, {}, onDelete)

/** A tappable row: icon, title and a muted subtitle. */
@Composable
fun IconInfoRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also reacts to taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppDimens.contentPadding, AppDimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative and has no content description, because the title carries the
        // meaning.
        Icon(icon, contentDescription = null, tint = AppColors.accent)
        Column {
            Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A management screen: back arrow and title over its content. */
@Composable
private fun ManagementScreen(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
            Text(title, style = MaterialTheme.typography.titleLarge, color = AppColors.textPrimary)
        }
        // The content is laid out in the same column, below the header row.
        content()
    }
}

/** The events to manage, newest first; a tap selects the event and opens it ([onOpen]). */
@Composable
fun EventManagement(eventViewModel: EventViewModel, @Suppress("UNUSED_PARAMETER") userViewModel: UserViewModel, onBack: () -> Unit, onOpen: () -> Unit) =
    ManagementScreen("Správa koncertů", onBack) {
        // collectAsState recomposes the list whenever the events change.
        val events by eventViewModel.events.collectAsState()
        // The formatter is remembered, so it is built once and not on every recomposition. The
        // pattern gives day, month and year without leading zeros, in Czech.
        val format = remember { SimpleDateFormat("d. M. yyyy", Locale("cs")) }
        LazyColumn {
            // The list is sorted again on each recomposition, with the newest start date first.
            items(events.sortedByDescending { it.startDate }) { event ->
                Column(Modifier.fillMaxWidth().clickable { eventViewModel.selectedEvent.value = event; onOpen() }.padding(AppDimens.contentPadding, AppDimens.spacingSmall)) {
                    Text(event.title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(format.format(event.startDate), color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

/** The feed's posts to manage: opening or editing hands the post to [onAction]; deleting removes it. */
@Composable
fun FeedManagement(feedViewModel: FeedViewModel, @Suppress("UNUSED_PARAMETER") userViewModel: UserViewModel, onBack: () -> Unit, onAction: (Any?) -> Unit) =
    ManagementScreen("Správa příspěvků", onBack) {
        val posts by feedViewModel.posts.collectAsState()
        // The scope belongs to this composition, so a delete still running is cancelled when the
        // screen leaves.
        val scope = rememberCoroutineScope()
        LazyColumn {
            items(posts) { post ->
                FeedPostCard(post, { onAction(post) }, { onAction(post) }) { scope.launch { feedViewModel.deletePost(post.id) } }
            }
        }
    }

/** Reads the users collection (name, e-mail), sorted by name. */
private suspend fun loadUsers(): List<User> =
    FirebaseFirestore.getInstance().collection("users").get().await().documents.map { doc ->
        User(id = doc.id, displayName = doc.getString("displayName").orEmpty(), email = doc.getString("email"))
    }.sortedBy { it.displayName }

/** The users to manage; a tap hands the user's id and name to [onAction]. */
@Composable
fun UserManagement(@Suppress("UNUSED_PARAMETER") userViewModel: UserViewModel, @Suppress("UNUSED_PARAMETER") eventViewModel: EventViewModel, onBack: () -> Unit, onAction: (Any?, Any?) -> Unit) =
    ManagementScreen("Správa uživatelů", onBack) {
        var users by remember { mutableStateOf<List<User>>(emptyList()) }
        // The Unit key loads the users once per entry into the composition. Any failure shows an
        // empty list.
        LaunchedEffect(Unit) { users = runCatching { loadUsers() }.getOrDefault(emptyList()) }
        LazyColumn {
            items(users) { user ->
                Column(Modifier.fillMaxWidth().clickable { onAction(user.id, user.displayName) }.padding(AppDimens.contentPadding, AppDimens.spacingSmall)) {
                    Text(user.displayName, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(user.email.orEmpty(), color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

/** One user's details (name, e-mail, verification), read by id; "Hotovo" is [onDone]. */
@Composable
fun UserDetail(userViewModel: UserViewModel, userId: String, onBack: () -> Unit, onDone: () -> Unit) =
    ManagementScreen("Uživatel", onBack) {
        var user by remember { mutableStateOf<User?>(null) }
        // The user is read again whenever userId changes. A failed lookup leaves only the button
        // visible.
        LaunchedEffect(userId) { user = runCatching { userViewModel.repository.findUserById(userId) }.getOrNull() }
        Column(Modifier.padding(AppDimens.contentPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Until the user has loaded, only "Hotovo" is shown.
            user?.let {
                Text(it.displayName, style = MaterialTheme.typography.titleMedium, color = AppColors.textPrimary)
                Text(it.email.orEmpty(), color = AppColors.textSecondary)
                Text(it.verificationStatus.displayName, color = AppColors.textMuted)
            }
            TextButton(onClick = onDone) { Text("Hotovo", color = AppColors.accent) }
        }
    }

/** The image editor's state (the dispatcher hands it through). */
class ImageEditorState

/** The picked image with "Použít" (hands the bitmap to [onResult]) and "Zrušit". */
@Composable
fun ImageEditor(bitmap: Bitmap, @Suppress("UNUSED_PARAMETER") state: ImageEditorState, onResult: (Any?) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the image all the space left above the buttons.
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.weight(1f).fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            TextButton(onClick = onDismiss) { Text("Zrušit", color = AppColors.textMuted) }
            TextButton(onClick = { onResult(bitmap) }) { Text("Použít", color = AppColors.accent) }
        }
    }
}

/** Users waiting for a decision: a tap on the name selects, "Schválit" confirms, "Zamítnout" rejects. */
@Composable
fun UserList(users: List<Any?>, onSelect: (Any?) -> Unit, onConfirm: (Any?) -> Unit, onReject: (Any?) -> Unit) {
    LazyColumn {
        items(users) { user ->
            Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding, AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
                // An item that is not a User shows its toString.
                Text((user as? User)?.displayName ?: user.toString(), Modifier.weight(1f).clickable { onSelect(user) }, color = AppColors.textPrimary)
                TextButton(onClick = { onConfirm(user) }) { Text("Schválit", color = AppColors.success) }
                TextButton(onClick = { onReject(user) }) { Text("Zamítnout", color = AppColors.danger) }
            }
        }
    }
}

/**
 * These are button labels; RowScope matches a button's content slot.
 */
val verificationRequestLabel: @Composable RowScope.() -> Unit = { Text("Ověřit") }
val verifiedUserActionLabel: @Composable RowScope.() -> Unit = { Text("Odebrat ověření") }
val destructiveActionLabel: @Composable RowScope.() -> Unit = { Text("Smazat účet") }
val eventActionLabel: @Composable RowScope.() -> Unit = { Text("Smazat koncert") }

/** A text field's change: kind 9 writes the text into the state [captured1]. */
class InputActions(@JvmField val kind: Int) : (String) -> Unit {
    /**
     * captured1 must hold a MutableState<String> before the first call, or the cast throws. kind
     * is not checked.
     */
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (captured1 as MutableState<String>).value = text
    }
}

/** Kind 0 closes the dialog whose flag [captured1] holds; kind 1 empties the text state [captured1]. */
class DialogCallbacks(@JvmField val kind: Int) : () -> Unit {
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 0 takes the text path, so captured1 must then be a
        // MutableState<String>.
        if (kind == 0) (captured1 as MutableState<Boolean>).value = false else (captured1 as MutableState<String>).value = ""
    }
}

/** Kind 27 closes the sheet whose flag [captured1] holds. */
class DismissActions(@JvmField val kind: Int) : () -> Unit {
    /**
     * captured1 must hold a MutableState<Boolean>. kind is not checked.
     */
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (captured1 as MutableState<Boolean>).value = false
    }
}

/** Kind 4 hands the chosen item to the callback [captured1]. */
class SelectActions(@JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * captured1 must hold a one-argument function. kind is not checked.
     */
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (captured1 as (Any?) -> Any?).invoke(item)
    }
}

/** Kind 12 stores the edited pair (old value, new value) in the state [captured1]. */
class PairActions(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * The state receives the pair as (first, second). kind is not checked.
     */
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        (captured1 as MutableState<Any?>).value = first to second
    }
}
