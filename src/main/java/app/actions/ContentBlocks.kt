package app.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.ComposableLambdas
import libnames.slot
import r0.compose

/**
 * Composable contents that the decompiled screens hand to buttons and sections, by [kind]; written
 * from their callers (the scope argument is not used). 8: the create form's save button label
 * (app/ui2/SettingsScreenContent); 12: the edit form's save button label
 * (app/ui2/ConcertEventContentLambda); both read [state], the saving flag. 14, 15, 16: the profile
 * form's name, about and web fields on [state], with the first commit's placeholders
 * (ComposableLambdas 5, 6, 7); 25: the report's send button label, a spinner while [state] (sending).
 */
@Suppress("UNCHECKED_CAST")
class ContentBlocks(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @JvmField var state: MutableState<*>? = null

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        // Kinds not listed compose nothing.
        when (kind) {
            // Only a literal true shows the progress text; a null state shows the idle label.
            8 -> Text(if (state?.value == true) "Vytvářím…" else "Vytvořit koncert")
            12 -> Text(if (state?.value == true) "Ukládám…" else "Uložit změny")
            // One field serves three kinds. Kind 15 (about) is multi-line with a 120 dp minimum
            // height; 14 and 16 stay single-line.
            14, 15, 16 -> {
                // The state must hold a String, or the cast fails when the field is composed.
                val field = state as MutableState<String>
                // The placeholder is ComposableLambdas(kind - 9): 14→5, 15→6, 16→7. Renumbering
                // either side breaks the pairing.
                OutlinedTextField(
                    field.value, { field.value = it },
                    Modifier.fillMaxWidth().then(if (kind == 15) Modifier.heightIn(min = 120.dp) else Modifier),
                    placeholder = ComposableLambdas(kind - 9).slot(), singleLine = kind != 15,
                )
            }
            // Only a literal true shows the spinner; otherwise the send label shows.
            25 -> if (state?.value == true) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp) else Text("Odeslat nahlášení")
        }
    }
}
