// Library names: the material3 TextField and TextFieldDefaults.colors (n0.n6_2.c) under invented
// names of app.feed.ui (app/ui2/ReviewFormContent). textField's arguments are value, onValueChange,
// modifier, enabled, readOnly, textStyle, placeholder, the five unused slots R8 left (label, icons,
// supporting text), singleLine, maxLines, minLines, shape and colors; the default mask marks
// enabled, readOnly, textStyle and the line settings as left at the library's defaults.
// outlinedTextField is material3's OutlinedTextField as n0.w6_2.a (app/editorial/ComposeContentLambda).
package app.feed.ui

import androidx.compose.material3.TextField as Material3TextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import r0.compose

object TextField {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        placeholder: Any?, label: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Material3TextField(
            value, onValueChange, modifier ?: Modifier,
            placeholder = placeholder as (@Composable () -> Unit)?,
            shape = shape, colors = colors,
        )
    }

    /** material3's OutlinedTextField in R8's short argument list: n0.w6_2.a. */
    @JvmStatic fun outlinedTextField(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.w6_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder, leadingIcon, trailingIcon, supportingText,
        keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, default)
}

object TextFieldDefaults {
    @JvmStatic fun colors(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, composer: Composer, default: Int,
    ): TextFieldColors = n0.n6_2.c(
        focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
        focusedIndicatorColor, unfocusedIndicatorColor, composer, default,
    )
}
