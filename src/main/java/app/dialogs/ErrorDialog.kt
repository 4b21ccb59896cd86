package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

/**
 * A message dialog: [label] over [title], [message] (when there is one), the [confirmText] button
 * running [onConfirm] (in the danger colour when [destructive]) and, when [dismissText] is given, a
 * second button that dismisses.
 */
@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    label: String,
    title: String,
    message: String?,
    confirmText: String,
    dismissText: String?,
    destructive: Boolean,
    onConfirm: () -> Unit,
) {
    // Tapping outside and the second button both call onDismiss. onConfirm does not close the
    // dialog by itself. A null message leaves the text slot empty, and a null dismissText drops
    // the second button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Column {
                // The small, letter-spaced label sits above the bold title, both in the title
                // slot.
                Text(label, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = AppColors.accent, letterSpacing = 1.5.sp)
                Text(title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            }
        },
        text = message?.let { { Text(it, color = AppColors.textSecondary) } },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText, color = if (destructive) AppColors.danger else AppColors.accent) }
        },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it, color = AppColors.textSecondary) } } },
    )
}
