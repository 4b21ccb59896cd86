package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** A message field: [value] with its selection; each edit goes to [onValueChange]. */
@Composable
fun ChatAdminScreen(value: TextFieldValue, onValueChange: (Any?) -> Unit) {
    // The whole TextFieldValue, selection included, goes to onValueChange, so the caller keeps the
    // cursor position along with the text.
    OutlinedTextField(value, { onValueChange(it) }, Modifier.fillMaxWidth(), placeholder = { Text("Zpráva") })
}
