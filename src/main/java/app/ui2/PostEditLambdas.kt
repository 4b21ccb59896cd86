package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The post editor's slot contents that PostEditContent names. */
object PostEditLambdas {
    /** The description field's placeholder. */
    val descriptionPlaceholder: @Composable () -> Unit = { Text("Co máte nového?") }
}
