package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import ca.WidgetKit

/** A form's single-line text field: the app's text field, the label shown as its placeholder. */
@Composable
fun FormTextField(value: String, onValueChange: (String) -> Unit, label: String, leadingIcon: ImageVector?) =
    WidgetKit.textField(value, onValueChange, null, label, leadingIcon, 1, 1, null, true, false, true, 1, 52f, currentComposer, 0, 0, 0)

/** The app's text field with a placeholder, a leading icon and a keyboard type (text or e-mail, as the text field's codes 1 and 6). */
@Composable
fun AppTextField(value: String, onValueChange: (String) -> Unit, placeholder: String, leadingIcon: ImageVector?, keyboardType: KeyboardType) =
    WidgetKit.textField(value, onValueChange, null, placeholder, leadingIcon, if (keyboardType == KeyboardType.Email) 6 else 1, 1, null, true, false, true, 1, 52f, currentComposer, 0, 0, 0)

/** Icon of the organizer role (its UserRole.icon "event"). */
fun organizerIcon(): ImageVector = Icons.Filled.Event
