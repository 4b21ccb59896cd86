/*
 * A comment bar for one event: a share button, a text field whose draft lives in local state, and
 * a send button. Tapping send passes the draft to onSend and then empties the field. The
 * keyboard's send action calls onSubmit and does not read the draft.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import com.lanroria.promusica.models.User

/**
 * An event's comment bar (app/screens/ConcertScreenLambda kind 4): a field for [user]'s comment,
 * started with [text], a share button ([onShare]) and a send button that hands the typed comment
 * to [onSend] and empties the field; the keyboard's send action runs [onSubmit].
 */
@Composable
fun ArticleEntry(eventId: String, text: String, user: User, onSend: (String) -> Unit, onShare: () -> Unit, onSubmit: () -> Unit) {
    // The draft is keyed on eventId and text, so typing survives recomposition. If either key
    // changes, the draft resets to the new text, so a draft typed for one event is dropped when
    // the bar shows another.
    var draft by remember(eventId, text) { mutableStateOf(text) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = "Sdílet", tint = AppColors.textSecondary) }
        // weight(1f) lets the field take all the width left between the two buttons.
        OutlinedTextField(
            value = draft,
            onValueChange = { draft = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("Komentář jako ${user.displayName}") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSubmit() }),
        )
        // Send is enabled only when the draft has a non-whitespace character, so "  " keeps it
        // disabled. onSend gets the draft untrimmed, before the field is cleared.
        IconButton(onClick = { onSend(draft); draft = "" }, enabled = draft.isNotBlank()) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Odeslat", tint = AppColors.accent)
        }
    }
}
