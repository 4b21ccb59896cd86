package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.editorial.AppColors
import app.feed2.FeedComposables
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import settings.SettingsRepository
import viewmodel.FeedViewModel

/*
 * Pieces that app.editorial.ComposableLambdaDispatcher (its only caller) draws under package
 * screens, with the click lambdas it builds for them.
 */

/** A feed post as the feed shows it: its own when [userId] wrote it; reacting goes to the feed model, comments to [onClick]. */
@Composable
fun FeedPostItem(post: FeedPost, feedViewModel: FeedViewModel, onClick: () -> Unit, userId: String) =
    FeedComposables.FeedPostCard(post, post.authorID == userId, false, { feedViewModel.setReaction(post.id, userId, it) }, onClick, {}, {}, onClick)

/** A dialog with [title] and a text field for [query] (the user's name as its hint), a clear icon and "Zavřít". */
@Composable
fun ProfileEditDialog(title: String, query: String, user: User?, onQueryChange: (String) -> Unit, onClose: () -> Unit, onClear: () -> Unit) =
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                query, onQueryChange,
                placeholder = { Text(user?.displayName.orEmpty()) },
                trailingIcon = { if (query.isNotEmpty()) IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = "Vymazat") } },
                singleLine = true,
            )
        },
        confirmButton = { TextButton(onClick = onClose) { Text("Zavřít", color = AppColors.accent) } },
    )

/** The discussion menu's entry label. */
val discussionActionLabel: @Composable RowScope.() -> Unit = { Text("Nahlásit") }

/** Kind 4, an option picked in a sheet: hands it to [captured1] and closes the sheet whose flag [captured2] holds. */
class SelectionActions(@JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Both fields must be set before invoke. A null or wrongly typed value fails the cast and
     * throws.
     */
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null

    /**
     * The option is handed on before the sheet closes. If the callback throws, the sheet stays
     * open.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?) {
        (captured1 as (Any?) -> Any?).invoke(option)
        (captured2 as MutableState<Boolean>).value = false
    }
}

/**
 * Kind 5, the verification switch: saves the new value through the settings [captured1]; the
 * saving flag [captured2] is set until the save ends.
 */
class ToggleActions(@JvmField val kind: Int) : (Boolean) -> Unit {
    /**
     * captured1 must hold a SettingsRepository and captured2 a MutableState<Boolean> before
     * invoke.
     */
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        // The flag is raised before the write starts.
        val saving = captured2 as MutableState<Boolean>
        // The completion callback clears the flag whether the write succeeded or failed. A failed
        // save therefore looks like a finished one.
        saving.value = true
        (captured1 as SettingsRepository).setVerifiedOnly(checked) { saving.value = false }
    }
}
