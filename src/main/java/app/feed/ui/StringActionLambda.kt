/*
 * Builds one of three composables that show key as text, each attaching semantics from a
 * SelectionCallback built with key, label and a number picked by variant.
 */
package app.feed.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

fun StringActionLambda(variant: Int, key: String, label: String): @Composable () -> Unit {
    // Variants 0 and 1 pass themselves on; any other value, such as 5 or -1, passes 2.
    return when (variant) {
        0 -> @Composable {
            Text(
                text = key,
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(key, label) {
                        // remember keys on key and label, so the callback is rebuilt only when one
                        // of them changes between recompositions.
                        SelectionCallback(0, key, label)
                    }
                )
            )
        }
        1 -> @Composable {
            Text(
                text = key,
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(key, label) {
                        SelectionCallback(1, key, label)
                    }
                )
            )
        }
        else -> @Composable {
            Text(
                text = key,
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(key, label) {
                        SelectionCallback(2, key, label)
                    }
                )
            )
        }
    }
}
