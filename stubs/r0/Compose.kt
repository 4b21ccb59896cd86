// Library names: the one way a forwarder or bridge that receives the composer as an argument runs
// a real @Composable (stubs/README.md, "Forwarding to a real @Composable").
package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with this composer. [content] is a real composable lambda (a ComposableLambda with
 * its own restart group), invoked in its compiled form (composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
