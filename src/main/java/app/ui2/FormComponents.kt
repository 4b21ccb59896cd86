package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the verification request dialog (VerificationContent): approve and reject. */
object FormComponents {
    @JvmField val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Schválit") }
    @JvmField val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Zamítnout") }
}
