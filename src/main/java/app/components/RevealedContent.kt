package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of the button that shows hidden content (ContentLambda kind 1, among the other button
 * labels of that class). Its only caller tells no more than the name.
 */
@Composable
fun RevealedContent() {
    // Only the label; the tap and what it shows belong to the button around it.
    Text("Zobrazit")
}
