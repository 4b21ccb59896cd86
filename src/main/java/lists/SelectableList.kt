package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.editorial.AppColors

/** The items with a check box each, checked when in [selectedItems]; a tap on the row toggles it ([onToggle]). */
@Composable
fun SelectableList(items: List<Any?>, selectedItems: List<Any?>, onToggle: (Any?) -> Unit, modifier: Modifier) =
    Column(modifier) {
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().clickable { onToggle(item) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item in selectedItems, onCheckedChange = { onToggle(item) })
                Text(item.toString(), color = AppColors.textPrimary)
            }
        }
    }
