package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.editorial.AppColors

/** Shared slot contents of the app's small dialogs and notices. */
object SharedComposables {
    /** The label of a notice's dismiss button. */
    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("Rozumím", color = AppColors.accent) }
}
