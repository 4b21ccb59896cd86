package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import ca.WidgetKit

/** A form's single-line text field: the app's text field, the label shown as its placeholder. */
@Composable
fun FormTextField(value: String, onValueChange: (String) -> Unit, label: String, leadingIcon: ImageVector?) =
    WidgetKit.textField(value, onValueChange, null, label, leadingIcon, 1, 1, null, true, false, true, 1, 52f, currentComposer, 0, 0, 0)

/** Icon of the organizer role (its UserRole.icon "event"). */
fun organizerIcon(): ImageVector = Icons.Filled.Event
