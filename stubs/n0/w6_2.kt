// Library names: material3's OutlinedTextField under R8's name n0.w6_2. The decompiled argument list
// lacks the parameters R8 found always left at their defaults (label, prefix, suffix, isError,
// visualTransformation, interactionSource); the mask keeps the real bit positions:
//   a OutlinedTextField(value, onValueChange, modifier, enabled 3, readOnly 4, textStyle 5,
//     placeholder 7, leadingIcon 8, trailingIcon 9, supportingText 12, keyboardOptions 15,
//     keyboardActions 16, singleLine 17, maxLines 18, minLines 19, shape, colors)
package n0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import libnames.defaulted
import libnames.slot
import r0.compose

object w6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        val single = !default.defaulted(17) && singleLine
        // A null value shows as empty text, where the library's value parameter is non-null.
        OutlinedTextField(
            value ?: "", onValueChange as (String) -> Unit, modifier ?: Modifier,
            enabled = default.defaulted(3) || enabled, readOnly = !default.defaulted(4) && readOnly,
            textStyle = textStyle ?: LocalTextStyle.current, placeholder = placeholder?.slot(), leadingIcon = leadingIcon?.slot(),
            trailingIcon = trailingIcon?.slot(), supportingText = supportingText?.slot(),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = single, maxLines = if (default.defaulted(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.defaulted(19)) 1 else minLines, shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
