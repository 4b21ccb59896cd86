package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the report card's two buttons (ScreenContent kind 0). */
object ScreenLambdas {
    @JvmField val primaryActionContent: @Composable RowScope.() -> Unit = { Text("Vyřešit") }

    @JvmField val dangerActionContent: @Composable RowScope.() -> Unit = { Text("Zamítnout") }
}
