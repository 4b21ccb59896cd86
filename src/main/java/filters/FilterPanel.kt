package filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import app.editorial.AppDimens

/** A filter's chosen option (ComposableLambdaDispatcher kinds 17 and 21 hand it to the panel). */
class FilterState(@JvmField var selected: Any? = null)

/** The filter's options as chips, the chosen one marked; a tap hands the option to [onSelect], "Zavřít" is [onDismiss]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterPanel(filterState: FilterState, options: List<Any?>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) =
    Column(Modifier.padding(AppDimens.contentPadding)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            options.forEach { option ->
                FilterChip(selected = option == filterState.selected, onClick = { onSelect(option) }, label = { Text(option.toString()) })
            }
        }
        TextButton(onClick = onDismiss) { Text("Zavřít", color = AppColors.accent) }
    }
