package app.clip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editorial.AppDimens

/** The selection row under the name app/ui/screens/ScreenLambda (kind 5) gives it. */
object ClipModifiers {

    /** The [values] as chips, the one at [selected] chosen; a tap on the row runs [onClick]. */
    @JvmStatic @Composable
    fun SelectionRow(selected: Int, values: List<Float>, onClick: () -> Unit, modifier: Modifier) {
        // The row and every chip share onClick, so any tap runs the same action, and the action is
        // not told which value was tapped.
        Row(modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            values.forEachIndexed { index, value ->
                FilterChip(selected = index == selected, onClick = onClick, label = { Text(if (value % 1f == 0f) "${value.toInt()}" else "$value") })
            }
        }
    }
}
