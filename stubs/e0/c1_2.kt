// Library names: androidx.compose.foundation.text.KeyboardOptions' $default constructor under the
// R8 name e0.c1_2, in its decompiled constructor form as R8 cut it: (keyboardType, imeAction, mask),
// the mask in KeyboardOptions' bit order (keyboardType bit 2, imeAction bit 3). The inline-class
// values arrive as their Ints (KeyboardType 1 Text ... 9 Decimal, ImeAction 0 None ... 7 Done).
package e0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import libnames.defaulted

/**
 * Unlisted Ints become Unspecified here; the real inline classes would keep any value.
 */
fun c1_2(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (default.defaulted(2)) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (default.defaulted(3)) ImeAction.Unspecified else imeActionOf(imeAction),
)

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
