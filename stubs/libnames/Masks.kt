// Library names: reading the decompiled `default` masks and unboxed inline values in the Kotlin
// forwarders (stubs/README.md, "Forwarding to a real @Composable"): a parameter whose bit is set
// is given the real default, its placeholder argument (0L, 0, false, null) is not used.
package libnames

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** True when parameter [bit] is left at its default in the decompiled mask. */
fun Int.defaulted(bit: Int): Boolean = this and (1 shl bit) != 0

fun Int.color(bit: Int, value: Long, default: Color = Color.Unspecified): Color = if (defaulted(bit)) default else value.toColor()
fun Int.textUnit(bit: Int, value: Long): TextUnit = if (defaulted(bit)) TextUnit.Unspecified else value.toTextUnit()
fun Int.dp(bit: Int, value: Float, default: Dp): Dp = if (defaulted(bit)) default else value.dp

fun Int.toTextOverflow(): TextOverflow = when (this) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A decompiled content lambda (ComposableLambda or Function2 (composer, changed)) as a real slot. */
@Suppress("UNCHECKED_CAST")
fun Any.slot(): @Composable () -> Unit = this as @Composable () -> Unit

/** A decompiled scoped content lambda (ComposableLambda or Function3 (scope, composer, changed)) as a real slot. */
fun <S> Any.scopedSlot(): @Composable S.() -> Unit = composableAs()

/**
 * This object as the function type T without Kotlin's arity check. A ComposableLambda implements
 * Function2 up to Function21, and `as` to a function type checks the first arity it finds (2), so a
 * ComposableLambda cast with `as` to a slot with parameters (Function3 and up) fails; a plain JVM
 * cast holds.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.composableAs(): T = this as T

/**
 * Runs a composable that returns a value (ButtonDefaults.buttonColors(...), ...) with this composer,
 * the way the decompiled caller did: inside its own group, changed = 0.
 */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.runtime.Composer.value(block: @Composable () -> T): T =
    (block as (androidx.compose.runtime.Composer, Int) -> T).invoke(this, 0)
