// Library names: androidx.compose.runtime.internal.ComposableLambda under the obfuscated name z0.a_2
// that the first commit's Kotlin files use, with its constructor-form call z0.a_2(key, block, tracked)
// (composableLambdaInstance), and the composition-local map under z0.e_2. Java callers name the real
// class and call composableLambdaInstance (stubs/README.md, "Composable lambdas and slots").
package z0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda
typealias e_2 = androidx.compose.runtime.CompositionLocalMap

/** A composable lambda outside composition: composableLambdaInstance(key, tracked, block). */
fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
