/*
 * Holds the approve and reject button labels and two form composables that take an explicit
 * composer and changed value and draw inside composer.compose. The forms keep no text of their
 * own: every field shows the string it is given and reports edits through a callback. The caller
 * therefore owns the state and must write changes back for typing to show.
 */
package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.editorial.AppDimens
import r0.compose

/** Button labels of the verification request dialog (VerificationContent): approve and reject. */
object FormComponents {
    @JvmField val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Schválit") }
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Zamítnout") }

    /**
     * Decompiled form (label, icon, options, selected, onSelected, onToggle, onTextChange, hint,
     * composer, changed): a text field under [label] holding [selected], with the [options] to pick
     * beneath it and a button ([onToggle]) at its end.
     */
    @JvmStatic
    fun SelectionField(
        label: String, icon: ImageVector, options: List<*>, selected: String, onSelected: (Any?) -> Any?, onToggle: () -> Any?,
        onTextChange: (String) -> Any?, hint: String, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // The field reports each keystroke to onTextChange but does not update itself. The
            // trailing arrow calls only onToggle, and the chip row below is drawn whatever
            // onToggle does.
            OutlinedTextField(
                selected, { onTextChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, placeholder = { Text(hint) },
                leadingIcon = { Icon(icon, contentDescription = null) },
                trailingIcon = { IconButton(onClick = { onToggle() }) { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) } },
                singleLine = true,
            )
            // The chips scroll sideways instead of wrapping, so a long option list stays on one
            // line.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // A chip is selected when its option's toString equals selected, so option 2024 is
                // highlighted when selected is "2024". onSelected gets the option itself, not its
                // text. An empty list gives an empty row.
                options.forEach { option -> FilterChip(option.toString() == selected, { onSelected(option) }, { Text(option.toString()) }) }
            }
        }
    }

    /**
     * Decompiled form (three texts each with its change callback, options, onSubmit, composer,
     * changed): three text fields and the button that sends them.
     */
    @JvmStatic
    fun InputFields(
        firstText: String, onFirstTextChange: (String) -> Any?, secondText: String, onSecondTextChange: (String) -> Any?,
        thirdText: String, onThirdTextChange: (String) -> Any?, inputOptions: InputOptions, onSubmit: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Pairing each text with its own callback draws the fields in order first, second,
            // third. All three share the one keyboardOptions.
            listOf(firstText to onFirstTextChange, secondText to onSecondTextChange, thirdText to onThirdTextChange).forEach { (text, onChange) ->
                OutlinedTextField(text, { onChange(it) }, Modifier.fillMaxWidth(), keyboardOptions = inputOptions.keyboardOptions)
            }
            // onSubmit gets no values, so the caller reads the three texts from its own state.
            Button(onClick = { onSubmit() }, modifier = Modifier.fillMaxWidth()) { Text("Uložit") }
        }
    }
}
