package feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Fields of the detail forms. */
object DetailFormComposables {
    /** A one-line field holding [state]; each edit goes to [onStateChanged]. */
    @Composable
    fun selectionField(state: String, onStateChanged: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(state, onStateChanged as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true)
    }
}
