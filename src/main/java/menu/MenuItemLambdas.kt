package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The slots of the menu item that opens the co-creator info sheet (app/ui2/CollaboratorInfoLambda). */
object MenuItemLambdas {
    val label: @Composable () -> Unit = { Text("O spolutvůrcích") }
    /**
     * The icon has no content description because the label beside it already names the entry.
     */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Info, contentDescription = null) }
}
