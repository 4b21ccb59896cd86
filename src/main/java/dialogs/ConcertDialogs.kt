package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.ui2.ProfileEditContent
import com.lanroria.promusica.models.CoCreatorRequest
import data.CoCreatorDetails
import viewmodels.AppViewModel
import viewmodels.UserViewModel

// The concert screen's sheets and dialogs as app/screens/ConcertScreenLambda (kinds 3, 7 and 8) calls them.

/**
 * The sheet of a sent co-creator request: the event, its organizer, the user's message and the
 * request's state; [onDismiss] closes it. Messages of the sheet show in [snackbarHostState].
 */
@Composable
fun CoCreatorSentLabel(request: CoCreatorRequest, details: CoCreatorDetails, viewModel: AppViewModel, snackbarHostState: SnackbarHostState, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(AppDimens.contentPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Text("Žádost odeslána", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        Text(request.eventTitle, color = AppColors.textPrimary)
        Text("Pořadatel: ${request.originalCreatorName}", fontSize = 13.sp, color = AppColors.textSecondary)
        if (details.message.isNotBlank()) Text(details.message, fontSize = 13.sp, color = AppColors.textSecondary)
        Text(request.status.displayName, fontSize = 13.sp, color = AppColors.accent)
        SnackbarHost(snackbarHostState)
        TextButton(onClick = onDismiss) { Text("Zavřít") }
    }
}

/** Asks to confirm [value] under the title [name]; [onConfirm] or [onDismiss] answers. */
@Composable
fun ConfirmationDialog(value: String, name: String, userViewModel: UserViewModel, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(name) },
        text = { Text(value) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Potvrdit") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Zrušit") } },
    )
}

/** The profile editor (ProfileEditContent) of the signed-in user in [modifier]'s place; [onBack] leaves it. */
@Composable
fun ProfileEditor(viewModel: AppViewModel, userViewModel: UserViewModel, onSelect: (Any?) -> Unit, onBack: () -> Unit, modifier: Modifier) {
    Box(modifier) { ProfileEditContent(userViewModel, onBack) }
}
