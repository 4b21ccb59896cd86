// Library names: material3's DatePicker under the invented holder name material.FeedContentKt (the
// date picker of a DatePickerDialog's content): FeedContent(state, modifier, dateFormatter, title,
// headline, showModeToggle, colors, composer, changed); null modifier, formatter and colours are the
// defaults, null title and headline slots are left out, as the real function takes them.
package material

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import r0.compose

object FeedContentKt {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun FeedContent(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Any?, headline: Any?,
        showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int,
    ) = composer.compose {
        DatePicker(
            state, modifier ?: Modifier, dateFormatter ?: remember { DatePickerDefaults.dateFormatter() },
            title as (@Composable () -> Unit)?, headline as (@Composable () -> Unit)?, showModeToggle, colors ?: DatePickerDefaults.colors(),
        )
    }
}
