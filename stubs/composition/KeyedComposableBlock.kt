// Library names: a composable lambda made outside composition (composableLambdaInstance) in the
// constructor form KeyedComposableBlock(key, block, tracked) that Kotlin callers use (as z0.a_2).
package composition

import androidx.compose.runtime.internal.ComposableLambda

fun KeyedComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = z0.a_2(key, block, tracked)
