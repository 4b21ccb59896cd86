// Library names: the KeyboardOptions constructor in its decompiled form (e0.c1_2) under the
// invented name text.KeyboardSettings.
package text

import androidx.compose.foundation.text.KeyboardOptions

fun KeyboardSettings(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = e0.c1_2(keyboardType, imeAction, default)
