// Library names: material3's HorizontalDivider under the invented holder
// material.ActionButtonComposables.divider (modifier, colour) that the dashboard's lists
// (app/ui/screens/ScreenContentLambda2.kt) draw between rows.
package material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ActionButtonComposables {
    @Composable
    fun divider(modifier: Modifier, color: Color) = HorizontalDivider(modifier, color = color)
}
