package app.ui2

import androidx.compose.foundation.text.KeyboardOptions

/** The keyboard of the three text fields of [FormComponents.InputFields]. */
class InputOptions(@JvmField val keyboardOptions: KeyboardOptions = KeyboardOptions.Default)
